// Stand-in for the Appodeal consent flow's result callback (not served by any registry).
package unnamed;

public interface ConsentResultCallback {
    void onResult(Object result);
}
