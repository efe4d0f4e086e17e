/*
 * Supplies a value from a no-argument Kotlin function, chosen by the index fixed at construction:
 * singletons, new helper objects, coroutine scopes, boxed constants, a URL pattern and app-event
 * markers. Some cases build a new object on every call while others return a shared field or
 * singleton, so callers that need a single instance must keep the result themselves. Index 29 and
 * every value not listed, negative ones included, return the Resume event.
 */
package unnamed;

import android.graphics.Rect;

import com.appodeal.ads.AppodealPackageAddedReceiver;
import com.appodeal.ads.adapters.applovin_max.ApplovinMaxNetwork;
import com.appodeal.ads.adapters.level_play.LevelPlayNetwork;
import com.appodeal.ads.analytics.models.AppEvent;
import com.appodeal.ads.ext.JsonObjectBuilderKt;
import com.appodeal.ads.modules.common.internal.adtype.AdType;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ValueFactory implements Function0 {
    public final int index;

    public ValueFactory(int index) {
        this.index = index;
    }

    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return com.ogury.ad.internal.a4.c();
            }
            case 1: {
                return com.ogury.ad.internal.a4.a();
            }
            case 2: {
                return com.ogury.ad.internal.a4.b();
            }
            case 3: {
                return AppodealPackageAddedReceiver.a();
            }
            case 4: {
                return new com.appodeal.ads.q0();
            }
            case 5: {
                return new com.appodeal.ads.regulator.n(com.appodeal.ads.context.h.b);
            }
            case 6: {
                return com.appodeal.ads.storage.m.b;
            }
            case 7: {
                return new com.appodeal.ads.networking.cache.c((com.appodeal.ads.storage.b)com.appodeal.ads.u1.c.getValue());
            }
            case 8: {
                return NamedInstances.create("networking");
            }
            case 9: {
                // Builds a new scope on each call from the context that getValue returns.
                return CoroutineScopeKt.CoroutineScope((CoroutineContext) com.appodeal.ads.m2.b_3.getValue());
            }
            case 10: {
                // Cases 10 and 11 differ only in the label passed along with a null ad type.
                return new com.appodeal.ads.analytics.breadcrumbs.b((AdType)null, "initRequest");
            }
            case 11: {
                return new com.appodeal.ads.analytics.breadcrumbs.b((AdType)null, "configRequest");
            }
            case 12: {
                return ApplovinMaxNetwork.a();
            }
            case 13: {
                // Cases 13 and 18 both return a boxed true.
                return true;
            }
            case 14: {
                CoroutineDispatcher config = Dispatchers2.defaultDispatcher;
                // Cases 14 and 15 both name the scope ApdIabAdapter but run on the main and IO
                // dispatchers respectively; each call makes a fresh scope.
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(new CoroutineName("ApdIabAdapter")));
            }
            case 15: {
                CoroutineDispatcher config = Dispatchers2.defaultDispatcher;
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(new CoroutineName("ApdIabAdapter")));
            }
            case 16: {
                return LevelPlayNetwork.a();
            }
            case 17: {
                return new com.appodeal.ads.adapters.ironsource.a(1);
            }
            case 18: {
                return true;
            }
            case 19: {
                return new com.appodeal.ads.adapters.yandex.d();
            }
            case 20: {
                // Builds a JSON object by running the builder lambda with index 14.
                return JsonObjectBuilderKt.jsonObject(new IndexedBuilderLambda(14));
            }
            case 21: {
                return new com.appodeal.ads.bidon.b();
            }
            case 22: {
                // Matches http or https, ignoring case, followed by a host of letters, digits,
                // dots and hyphens, a dot, a top-level part of two or more letters, and an
                // optional path that starts with a slash and holds no whitespace.
                return new Regex("^https?://[a-z0-9.-]+\\.[a-z]{2,}(?:/\\S*)?$", RegexOption.IGNORE_CASE);
            }
            case 23: {
                return new com.appodeal.ads.context.d(com.appodeal.ads.context.h.b);
            }
            case 24: {
                return new com.appodeal.ads.context.k();
            }
            case 25: {
                CoroutineDispatcher config = Dispatchers2.defaultDispatcher;
                // Same pattern as case 14, with its own scope name, on the main dispatcher.
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(new CoroutineName("ApdRequestCallbacks")));
            }
            case 26: {
                return AppEvent.Pause.INSTANCE;
            }
            case 27: {
                // Cases 27 and 28 read this static field first, which makes the JVM initialise its
                // class; the returned event does not depend on the value read.
                Rect rect = com.appodeal.ads.f3.d;
                return AppEvent.AdViewDetach.INSTANCE;
            }
            case 28: {
                Rect rect = com.appodeal.ads.f3.d;
                return AppEvent.AdViewAttach.INSTANCE;
            }
        }
        return AppEvent.Resume.INSTANCE;
    }
}
