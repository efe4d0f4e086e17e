/*
 * Keeps an app key and a Context and passes that same pair to one of two static calls, one for
 * each implemented interface. Each method returns whatever its call yields, unchanged.
 */
package unnamed;

import android.content.Context;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.shared.util.ApsAsyncUtil;

public final class ApsLoader implements ApsAsyncUtil.ApsReturnRunnable, com.my.tracker.obfuscated.c2 {
    public final String appKey;
    public final Context context;

    public ApsLoader(String appKey, Context context) {
        this.appKey = appKey;
        this.context = context;

    }

    @Override
    public Object a_6() {
        String key = appKey;
        return com.my.tracker.obfuscated.q2.f(context, key);
    }

    @Override
    public Object run() {
        String key = appKey;
        return Aps.c(context, key);
    }
}
