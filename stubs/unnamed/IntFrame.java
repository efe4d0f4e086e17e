// Stand-in for the bundled animation copy's int keyframe (renamed by the build, served nowhere): a fraction and a value.
package unnamed;

public class IntFrame {
    public float fraction;
    public int value;

    public IntFrame() {
    }

    public IntFrame(float fraction, int value) {
        this.fraction = fraction;
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
