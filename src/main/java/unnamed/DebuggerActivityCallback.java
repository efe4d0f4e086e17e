/*
 * Routes an activity callback to one of two static helpers on com.applovin.impl.o, chosen by the
 * kind fixed at construction. Kind 0 treats the activity as the ad unit detail screen, and any
 * other value treats it as the waterfalls list screen. The stored settings and sdk are passed
 * through unchanged in both cases.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerActivityCallback implements com.applovin.impl.d.b {
    /**
     * Chooses the branch in a: 0 for the detail screen, every other value for the waterfalls list.
     */
    public final int kind;
    public final com.applovin.impl.l settings;
    public final com.applovin.impl.sdk.j sdk;

    public DebuggerActivityCallback(com.applovin.impl.l settings, com.applovin.impl.sdk.j sdk, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        switch(kind) {
            case 0: {
                com.applovin.impl.sdk.j sdk = this.sdk;
                // The cast throws ClassCastException if kind and the real activity type do not
                // agree.
                MaxDebuggerAdUnitDetailActivity detailActivity = (MaxDebuggerAdUnitDetailActivity)activity;
                com.applovin.impl.o.b(settings, sdk, detailActivity);
                break;
            }
            default: {
                com.applovin.impl.sdk.j sdk = this.sdk;
                MaxDebuggerAdUnitWaterfallsListActivity waterfallsActivity = (MaxDebuggerAdUnitWaterfallsListActivity)activity;
                com.applovin.impl.o.c(settings, sdk, waterfallsActivity);
                break;
            }
        }
    }
}
