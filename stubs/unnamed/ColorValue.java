// Stand-in for the bundled libGDX copy's colour (Color, renamed by the build): red, green, blue and alpha.
package unnamed;

public class ColorValue {
    public float r;
    public float g;
    public float b;
    public float a;

    /**
     * libGDX's Color constructor clamps each value into 0 to 1; this stub does not.
     */
    public ColorValue(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
