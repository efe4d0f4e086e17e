// Stand-in for the bundled animation copy's float keyframe (renamed by the build, served nowhere): a fraction and a value.
package unnamed;

public class FloatFrame {
    public float fraction;
    public float value;

    public FloatFrame() {
    }

    public FloatFrame(float fraction, float value) {
        this.fraction = fraction;
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
