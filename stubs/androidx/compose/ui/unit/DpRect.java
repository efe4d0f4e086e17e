// Stand-in for Compose's DpRect (an ad SDK's Compose internals; Compose is not on the class path): four edges in dp.
package androidx.compose.ui.unit;

/**
 * There is no equals or hashCode, so equal edges still compare unequal. Compose's DpRect is a data
 * class with value equality.
 */
public final class DpRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public DpRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
