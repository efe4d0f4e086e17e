// Stand-in for the bundled libGDX texture view's render host (renamed by the build, served nowhere): the holder of
// its render thread.
package unnamed;

public class RendererHost {
    public final Holder holder = new Holder();

    public static class Holder {
        public WorkerThread2 thread;
    }
}
