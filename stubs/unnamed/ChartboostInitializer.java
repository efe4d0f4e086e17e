// Stand-in for the Chartboost ad SDK's initializer (not served by any registry): only the members this code calls.
package unnamed;

public final class ChartboostInitializer {
    /** The SDK's state; the SDK is never started here, so no component is set. */
    public static final State sdkState = new State();

    public com.appodeal.ads.p0 components;

    public static final class State {
        public Component sdkComponent;
    }

    public interface Component {
        ContextHolder getContext();
    }
}
