// Stand-in for an obfuscated task of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package unnamed;

public class eu4 implements Runnable {
    public eu4(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
