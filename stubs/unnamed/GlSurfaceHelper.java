// Stand-in for a library internal merged into ViewUpdateRunnable by the build (served nowhere): only the members this code calls.
package unnamed;

import android.opengl.GLSurfaceView;

public final class GlSurfaceHelper {
    public GLSurfaceView.Renderer renderer;
    /** The GL10 the renderer draws with. */
    public Object glContext;
}
