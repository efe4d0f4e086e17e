/*
 * Packs one deferred action into a Runnable. A kind number, a target, an argument and a boolean
 * are captured at construction, and run() casts target and argument to the types that kind expects
 * before calling an SDK or app helper. Most kinds only forward the three values in a fixed order,
 * while kinds 1, 5 and 6 carry their own logic for the login launch, the notification delegate and
 * table settings. The four constructors store the same fields and differ only in parameter order.
 * A wrong type for the chosen kind fails with ClassCastException only when run() executes.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.renlano.client.android.app.FcmService;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.unity3d.mediation.LevelPlayAdInfo;

import io.appmetrica.analytics.impl.Lb;
import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

public final class DeferredTask implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public DeferredTask(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.flag = z;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean flag = this.flag;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                HyBidAdvertisingId.a((HyBidAdvertisingId.Listener) target, (String) argument, flag);
                return;
            case 1:
                LaunchActivity launchActivity = (LaunchActivity) target;
                String str = (String) argument;
                // Push extras are copied only when flag is false and the string is non-null and
                // ends with ACTION_PUSH. For example, flag false with a string ending in
                // .ACTION_PUSH copies the deep-link extras from the launch intent into the new
                // login intent, while flag true starts a plain login intent.
                boolean fromPush = !flag && str != null && str.endsWith("ACTION_PUSH");
                Intent intent = IntentFactory.createIntent("ACTION_LOGIN");
                if (fromPush) {
                    FcmService.copyDeepLinkExtras(launchActivity.getIntent(), intent);
                }
                launchActivity.startActivity(intent);
                return;
            case 2:
                Lb.a((Lb) target, (LocationControllerObserver) argument, flag);
                return;
            case 3:
                MRAIDView.j((MRAIDView) target, flag, (String) argument);
                return;
            case 4:
                // Processor's runOnExecuted lambda: tells the outer execution listeners.
                PrivateCall.call(Processor.class, "lambda$runOnExecuted$2", target, new Class<?>[] {WorkGenerationalId.class, boolean.class}, (WorkGenerationalId) argument, flag);
                return;
            case 5:
                Context context = (Context) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                try {
                    // The work runs only when the current binder caller has the app's own uid. Any
                    // other caller gets a logged error and no preference or delegate change.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    } else {
                        PreferencesProvider.getPreferences(context).edit().putBoolean("proxy_notification_initialized", true).apply();
                        NotificationManager systemService = context.getSystemService(NotificationManager.class);
                        if (flag) {
                            NotificationDelegates.setNotificationDelegate(systemService);
                        } else if ("com.google.android.gms".equals(systemService.getNotificationDelegate())) {
                            NotificationDelegates.clearNotificationDelegate(systemService);
                        }
                    }
                    return;
                } finally {
                    taskCompletionSource.trySetResult(null);
                }
            case 6:
                ActivityHost activityHost = (ActivityHost) target;
                ITableInfo iTableInfo = (ITableInfo) argument;
                // The resolver is replaced, not mutated: update receives the old resolver plus the
                // table message's settings, and its return value is stored back on the host. The
                // message must be TableData or the cast fails.
                activityHost.resolver = ConfigResolver.update((ConfigResolver) activityHost.resolver, ((TableData) iTableInfo.message).settings, (BaseAppServiceActivity) activityHost.activity, (GameActionsService) activityHost.service, null, flag);
                return;
            case 7:
                com.applovin.impl.c0.a((com.applovin.impl.c0) target, flag, (Runnable) argument);
                return;
            case 8:
                com.inmobi.media.d7.a((com.inmobi.media.d7) target, (com.inmobi.media.f7) argument, flag);
                return;
            case 9:
                com.ironsource.el.g(flag, (LevelPlayAdInfo) target, (com.ironsource.el) argument);
                return;
            case 10:
                com.applovin.impl.l2.A(flag, (MaxAdRevenueListener) target, (MaxAd) argument);
                return;
            case 11:
                com.applovin.impl.l2.H(flag, (MaxAdRequestListener) target, (String) argument);
                return;
            case 12:
                com.inmobi.media.u2.c((String) argument, flag, (com.inmobi.media.f5) target);
                return;
            default:
                com.ironsource.sdk.controller.v.r.b((com.ironsource.sdk.controller.v.r) target, flag, (String) argument);
                return;
        }
    }

    public DeferredTask(Object obj, boolean z, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
        this.argument = obj2;
    }

    /**
     * Fixes kind 12, so run() forwards to com.inmobi.media.u2.c with argument, flag and target in
     * that order.
     */
    public DeferredTask(String argument, boolean flag, com.inmobi.media.f5 target) {
        this.kind = 12;
        this.argument = argument;
        this.flag = flag;
        this.target = target;
    }

    public DeferredTask(boolean z, Object obj, Object obj2, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
        this.argument = obj2;
    }
}
