/*
 * Factory used behind lazy defaults: invoke returns one value chosen by kind. The values range
 * from new dispatcher, storage, consent and settings objects to shared instances and debug
 * overrides read from debug preferences. Cases that call new give a fresh object on every invoke.
 * Sharing therefore depends on the caller wrapping the provider in a lazy, as the registry
 * defaults do for kind 0.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.AdTypeController;
import com.appodeal.ads.AdsSettings;
import com.appodeal.ads.ApiRequestHelper;
import com.appodeal.ads.BannerAdType;
import com.appodeal.ads.InterstitialAdType;
import com.appodeal.ads.NativeAdType;
import com.appodeal.ads.RewardedAdType;
import com.appodeal.ads.TournamentRequestBuilder;
import com.appodeal.ads.analytics.models.AppEvent;
import com.appodeal.ads.analytics.models.PublicApiEvent;
import com.appodeal.ads.modules.common.internal.domain.ParsePriceUseCase;
import com.appodeal.ads.modules.common.internal.service.ServiceInfo;
import com.appodeal.ads.storage.LocalStorage;
import com.appodeal.ads.storage.SharedStorage;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.utils.debug.DebugOption;
import com.appodeal.ads.utils.debug.DebugPreferences;
import com.appodeal.ads.utils.session.SessionTracker;
import com.appodeal.consent.ConsentManager;
import com.appodeal.consent.cache.ConsentCacheEntry;
import com.appodeal.consent.cache.ConsentCacheKey;
import com.ogury.ad.internal.d4;
import com.ogury.ad.internal.i8;

import io.sentry.m4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.bidon.sdk.BidonSdk;
import org.bidon.sdk.adapter.impl.AdEventFlowImpl;
import org.bidon.sdk.ads.banner.BannerManager;

import unnamed.ActivityProgressHelper;
import unnamed.Dispatchers2;
import unnamed.HttpResponseUtils;
import unnamed.SdkComponent;

public final class ServiceProvider implements Function0 {
    public final int kind;

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    // kind picks which value is created; debug overrides treat empty values as absent.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 is the dispatcher that the registry's lazy provider holds.
            case 0:
                return new ServiceDispatcher();
            case 1:
                return new ServiceInfo("sentry_analytics", "8.14.0", "0", m4.f());
            case 2:
                return HttpResponseUtils.forStore("shared_prefs");
            case 3:
                return new LocalStorage();
            case 4:
                return SharedStorage.instance;
            case 5:
                return SessionTracker.instance;
            case 6:
                String postBid = DebugPreferences.get(DebugOption.POST_BID);
                // An empty stored string counts as no override. The result is then null, which is
                // different from an explicit false.
                if (postBid != null && postBid.length() <= 0) {
                    postBid = null;
                }
                // Boolean.parseBoolean accepts only "true" in any letter case. A stored "TRUE"
                // gives true, while "yes" or "1" gives false.
                return postBid != null ? Boolean.valueOf(Boolean.parseBoolean(postBid)) : null;
            case 7:
                String testMode = DebugPreferences.get(DebugOption.TEST_MODE);
                if (testMode != null && testMode.length() <= 0) {
                    testMode = null;
                }
                // The same rule applies here: a missing or empty value gives null, and any text
                // other than true, in any case, gives false.
                return testMode != null ? Boolean.valueOf(Boolean.parseBoolean(testMode)) : null;
            case 8:
                String testActivity = DebugPreferences.get(DebugOption.TEST_ACTIVITY);
                if (testActivity != null && testActivity.length() <= 0) {
                    testActivity = null;
                }
                // The same rule applies again. For example, "True" yields true and "on" yields
                // false.
                return testActivity != null ? Boolean.valueOf(Boolean.parseBoolean(testActivity)) : null;
            case 9:
                String hostUrl = DebugPreferences.get(DebugOption.HOST_URL);
                if (hostUrl != null && hostUrl.length() <= 0) {
                    hostUrl = null;
                }
                // Trimming happens after the empty check. A value of three spaces passes that
                // check and comes back as an empty string, not null.
                return hostUrl != null ? StringsKt.trim(hostUrl).toString() : null;
            case 10:
                String logLevel = DebugPreferences.get(DebugOption.LOG_LEVEL);
                if (logLevel != null && logLevel.length() <= 0) {
                    logLevel = null;
                }
                if (logLevel != null) {
                    // valueOf is case sensitive and throws IllegalArgumentException for any text
                    // that is not an exact LogLevel name. A mistyped override therefore makes this
                    // invoke throw.
                    return Log.LogLevel.valueOf(logLevel);
                }
                return null;
            case 11:
                // Kinds 11 and 12 both return the same MemoryWarning instance.
                return AppEvent.MemoryWarning.INSTANCE;
            case 12:
                return AppEvent.MemoryWarning.INSTANCE;
            case 13:
                return PublicApiEvent.SdkApiInitialized.INSTANCE;
            case 14:
                return new ApiRequestHelper();
            case 15:
                // The five controllers come back in this fixed order, in a new list on each call.
                return CollectionsKt.listOf((Object[]) new AdTypeController[]{TournamentRequestBuilder.get(), InterstitialAdType.get(), RewardedAdType.get(), BannerAdType.get(), NativeAdType.get()});
            case 16:
                CoroutineDispatcher defaultScheduler = Dispatchers2.defaultDispatcher;
                // The scope is built on the IO dispatcher.
                return ActivityProgressHelper.createScope(Dispatchers.getIO());
            case 17:
                return new ParsePriceUseCase();
            case 18:
                return new AdsSettings();
            case 19:
                return ConsentManager.createLoader();
            case 20:
                return ConsentManager.createStorage();
            case 21:
                // The six consent cache keys are returned in this order, in a new array on each
                // call.
                return new ConsentCacheEntry[]{ConsentCacheKey.usPrivacy, ConsentCacheKey.gppString, ConsentCacheKey.gppSid, ConsentCacheKey.additionalConsent, ConsentCacheKey.gdprApplies, ConsentCacheKey.tcString};
            case 22:
                return d4.b();
            case 23:
                return i8.a();
            case 24:
                return i8.b();
            case 25:
                return new org.bidon.amazon.d();
            case 26:
                return new SdkComponent();
            case 27:
                return BidonSdk.a();
            case 28:
                return AdEventFlowImpl.a();
            default:
                // Every kind outside 0 to 28, negatives included, ends up here.
                return BannerManager.e();
        }
    }
}
