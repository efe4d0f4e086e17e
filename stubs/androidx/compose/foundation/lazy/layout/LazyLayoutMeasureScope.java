// Stand-in for Compose's lazy-layout measure scope (an ad SDK's Compose internals; Compose is not on the class path): the density conversions the code calls.
package androidx.compose.foundation.lazy.layout;

public interface LazyLayoutMeasureScope {
    float getDensity();

    float getFontScale();

    float toPx_0680j_4(float dp);

    float toDp_u2uoSUM_2(float px);
}
