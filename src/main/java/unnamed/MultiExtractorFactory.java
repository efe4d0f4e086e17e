/*
 * Packs many small callbacks into one class: the type code given at construction decides which
 * parser or extractor each method produces, while apply and handleError ignore it. The no-argument
 * extractor methods each test a different code for ADTS (4, 2 and 3) and fall back to AMR, and
 * parseResponse maps its own codes to ads, app widget and apps response parsers. The Uri-taking
 * createExtractors overloads and the BidMachine setters hand this instance to static helpers
 * instead of reading type themselves.
 */
package unnamed;

import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.ts.AdtsExtractor;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.gson.JsonElement;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.ads.AdsService;
import com.vk.sdk.api.appWidgets.AppWidgetsService;
import com.vk.sdk.api.apps.AppsService;
import com.yandex.div.internal.Assert;
import com.yandex.div.internal.AssertionErrorHandler;

import io.bidmachine.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class MultiExtractorFactory implements ApiResponseParser, ExtractorsFactory, io.bidmachine.media3.extractor.ExtractorsFactory, androidx.media3.extractor.ExtractorsFactory, Function, AssertionErrorHandler {
    /**
     * One code is shared by every method, and each method checks its own values; e.g. type 4 gives
     * ADTS from createExtractors_2 but AMR from createExtractors_4 and from createExtractors.
     */
    public final int type;

    public MultiExtractorFactory(int i) {
        this.type = i;
    }

    /**
     * Independent of type: always delegates to the AppLovin native ad helper, so the input must be
     * a com.applovin.impl.v4.
     */
    public Object apply(Object input) {
        return AppLovinNativeAdImpl.u((com.applovin.impl.v4) input);
    }

    /**
     * Media3 extractors: only type 4 selects ADTS, every other code selects AMR; both go through
     * PrivateCall on the extractor class with no arguments.
     */
    public Extractor[] createExtractors_2() {
        switch (this.type) {
            case 4:
                return PrivateCall.call(androidx.media3.extractor.ts.AdtsExtractor.class, "lambda$static$0", null, new Class<?>[] {});
            default:
                return PrivateCall.call(androidx.media3.extractor.amr.AmrExtractor.class, "lambda$static$0", null, new Class<?>[] {});
        }
    }

    public io.bidmachine.media3.extractor.ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return BidMachineExtractorsFactories.experimentalSetTextTrackTranscodingEnabled(this, z);
    }

    /**
     * Forwards every assertion error to Assert.a whatever the type.
     */
    public void handleError(AssertionError assertionError) {
        Assert.a(assertionError);
    }

    /**
     * Codes 0 and 1 use the ads service, 9 to 16 the app widgets service, 17 to 27 the apps
     * service; any other code, including 2 to 8, falls to AppsService.f. For example type 12
     * returns AppWidgetsService.a(jsonElement).
     */
    public Object parseResponse(JsonElement jsonElement) {
        switch (this.type) {
            case 0:
                return AdsService.K(jsonElement);
            case 1:
                return AdsService.r(jsonElement);
            case 9:
                return AppWidgetsService.f(jsonElement);
            case 10:
                return AppWidgetsService.h(jsonElement);
            case 11:
                return AppWidgetsService.g(jsonElement);
            case 12:
                return AppWidgetsService.a(jsonElement);
            case 13:
                return AppWidgetsService.e(jsonElement);
            case 14:
                return AppWidgetsService.c(jsonElement);
            case 15:
                return AppWidgetsService.b(jsonElement);
            case 16:
                return AppWidgetsService.d(jsonElement);
            case 17:
                return AppsService.i(jsonElement);
            case 18:
                return AppsService.k(jsonElement);
            case 19:
                return AppsService.a(jsonElement);
            case 20:
                return AppsService.l(jsonElement);
            case 21:
                return AppsService.c(jsonElement);
            case 22:
                return AppsService.e(jsonElement);
            case 23:
                return AppsService.j(jsonElement);
            case 24:
                return AppsService.b(jsonElement);
            case 25:
                return AppsService.d(jsonElement);
            case 26:
                return AppsService.h(jsonElement);
            case 27:
                return AppsService.g(jsonElement);
            default:
                return AppsService.f(jsonElement);
        }
    }

    public io.bidmachine.media3.extractor.ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return BidMachineExtractorsFactories.setSubtitleParserFactory(this, factory);
    }

    /**
     * Passes this factory to the Media3 helper together with the Uri and map, without reading type
     * here.
     */
    public Extractor[] createExtractors_3(Uri uri, Map map) {
        return Media3ExtractorsFactories.createExtractors(this, uri, map);
    }

    /**
     * ExoPlayer2 extractors: only type 2 selects ADTS, anything else selects AMR.
     */
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors_4() {
        switch (this.type) {
            case 2:
                return PrivateCall.call(com.google.android.exoplayer2.extractor.ts.AdtsExtractor.class, "lambda$static$0", null, new Class<?>[] {});
            default:
                return PrivateCall.call(com.google.android.exoplayer2.extractor.amr.AmrExtractor.class, "lambda$static$0", null, new Class<?>[] {});
        }
    }

    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors_5(Uri uri, Map map) {
        return ExoPlayerExtractorsFactories.createExtractors(this, uri, map);
    }

    /**
     * BidMachine extractors: only type 3 selects ADTS, anything else AMR, each through the class's
     * static a().
     */
    public io.bidmachine.media3.extractor.Extractor[] createExtractors() {
        switch (this.type) {
            case 3:
                return io.bidmachine.media3.extractor.ts.AdtsExtractor.a();
            default:
                return io.bidmachine.media3.extractor.amr.AmrExtractor.a();
        }
    }

    public io.bidmachine.media3.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        return BidMachineExtractorsFactories.createExtractors(this, uri, map);
    }
}
