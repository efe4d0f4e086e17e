// Stand-in for an obfuscated callback task of the Appodeal ad SDK (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

public final class FailureDispatchTask implements Runnable {
    public FailureDispatchTask(com.appodeal.ads.s0 callback, int kind) {
    }

    @Override
    public void run() {
    }
}
