// Stand-in for an ad SDK's video progress tracker (renamed by the build, served nowhere): only the members the SDK dispatchers use.
package unnamed;

public class VideoProgressTracker {
    public Ad ad;
    public Player player;

    public interface Player {
        long currentPositionMs();
    }

    public interface Bridge {
        void sendEvent(String name, String json, Object view, Object location, Object adType);
    }

    public static class ViewBase {
        public Object b;
    }

    public static class Ad {
        public long durationMs;
        public Bridge eventBridge;
        public ViewBase viewBase;
        public Object location;
        public Object adTypeName;

        public void onProgress(float duration, float position) {
        }
    }
}
