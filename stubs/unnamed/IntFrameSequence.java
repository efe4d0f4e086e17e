// Stand-in for the bundled animation copy's int keyframe set (renamed by the build, served nowhere).
package unnamed;

public class IntFrameSequence extends FrameSequence {
    public IntFrameSequence(IntFrame[] frames) {
        super(frames);
    }

    @Override
    public FrameSequence copy() {
        IntFrame[] copies = new IntFrame[frames.length];
        for (int i = 0; i < copies.length; i++) {
            IntFrame frame = (IntFrame) frames[i];
            copies[i] = new IntFrame(frame.fraction, frame.value);
        }
        return new IntFrameSequence(copies);
    }
}
