// Stand-in for the bundled animation copy's float keyframe set (renamed by the build, served nowhere).
package unnamed;

public class FloatFrameSequence extends FrameSequence {
    public FloatFrameSequence(FloatFrame[] frames) {
        super(frames);
    }

    @Override
    public FrameSequence copy() {
        FloatFrame[] copies = new FloatFrame[frames.length];
        for (int i = 0; i < copies.length; i++) {
            FloatFrame frame = (FloatFrame) frames[i];
            copies[i] = new FloatFrame(frame.fraction, frame.value);
        }
        return new FloatFrameSequence(copies);
    }
}
