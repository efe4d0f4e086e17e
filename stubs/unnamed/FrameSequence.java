// Stand-in for the bundled animation copy's keyframe set (renamed by the build, served nowhere): its frames, copied on request.
package unnamed;

import java.util.Arrays;

public abstract class FrameSequence {
    public final Object[] frames;

    public FrameSequence(Object[] frames) {
        this.frames = frames;
    }

    public abstract FrameSequence copy();

    @Override
    public String toString() {
        return Arrays.toString(frames);
    }
}
