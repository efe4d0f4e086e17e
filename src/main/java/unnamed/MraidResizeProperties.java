/*
 * Holds MRAID resize settings as plain mutable fields, with toString giving a readable dump.
 */
package unnamed;

public final class MraidResizeProperties {
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public int customClosePosition;
    public boolean allowOffscreen;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MRAIDResizeProperties{");
        sb.append("width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", offsetX=");
        sb.append(this.offsetX);
        sb.append(", offsetY=");
        sb.append(this.offsetY);
        sb.append(", customClosePosition=");
        int i = this.customClosePosition;
        // Codes 1 to 7 map to TopLeft, TopCenter, TopRight, Center, BottomLeft, BottomCenter and
        // BottomRight; 5 prints BottomLeft, and 0 or any other value prints "null".
        sb.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? "null" : "BottomRight" : "BottomCenter" : "BottomLeft" : "Center" : "TopRight" : "TopCenter" : "TopLeft");
        sb.append(", allowOffscreen=");
        sb.append(this.allowOffscreen);
        sb.append('}');
        return sb.toString();
    }
}
