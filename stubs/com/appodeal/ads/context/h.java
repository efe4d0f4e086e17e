// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.context;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class h {

    public static final h b = new h();

    /** The application's context once the SDK was started. */
    public final Holder a = new Holder();

    public static final class Holder extends ContextWrapper {
        Holder() {
            super(null);
        }

        public void setApplicationContext(Context context) {
            if (getBaseContext() == null) {
                attachBaseContext(context.getApplicationContext());
            }
        }

        // No activities are followed here: there is none to hand out.
        public Activity awaitResumedActivity() {
            return null;
        }
    }
}
