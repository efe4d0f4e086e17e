// Stand-in for an ad SDK's yes/no callback, renamed by the build (not served by any registry).
package unnamed;

public interface BooleanCallback {
    void onResult(boolean value);
}
