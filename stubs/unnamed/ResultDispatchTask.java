// Stand-in for an obfuscated callback task of the Appodeal ad SDK (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

import org.json.JSONObject;

public final class ResultDispatchTask implements Runnable {
    public ResultDispatchTask(int kind, com.appodeal.ads.s0 callback, JSONObject result) {
    }

    @Override
    public void run() {
    }
}
