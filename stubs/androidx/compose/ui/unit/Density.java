// Stand-in for Compose's screen density (an ad SDK's Compose internals; Compose is not on the class path): pixels per dp and the font scale.
package androidx.compose.ui.unit;

/**
 * Only the two properties are declared. Compose's Density also provides the dp, sp and pixel
 * conversions.
 */
public interface Density {
    float getDensity();

    float getFontScale();
}
