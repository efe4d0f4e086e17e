/*
 * Implements many unrelated callback interfaces in one class: extractor factories for three media
 * libraries, bundle creators, a JSON response parser, a window-insets listener, a feature callback
 * and a component request handler. Each method forwards straight to one fixed library or helper
 * call. In the methods that switch, adapterType, fixed at construction, chooses the target, and
 * the other methods ignore it.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;

import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.gson.JsonElement;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.account.AccountService;
import com.vungle.ads.internal.ui.AdActivity;

import io.bidmachine.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class MultiServiceAdapter implements ComponentRequestHandler, ExtractorsFactory,
        io.bidmachine.media3.extractor.ExtractorsFactory, androidx.media3.extractor.ExtractorsFactory,
        ApiResponseParser, FeatureManager.Callback, OnApplyWindowInsetsListener, Bundleable.Creator,
        androidx.media3.common.Bundleable.Creator {
    /**
     * The cases are 1, 2 and 3 for the three AC-3 extractor choices and 7 to 24 for the parsers;
     * every switch has a default, so any other value still gets a result.
     */
    public final int adapterType;

    public MultiServiceAdapter(int adapterType) {
        this.adapterType = adapterType;
    }

    @Override
    public Object handleRequest(ComponentRequest request) {
        // Forwards the request unchanged and returns whatever AbtRegistrar.a returns.
        return AbtRegistrar.a(request);
    }

    @Override
    public Extractor[] createAndroidxExtractors() {
        // Type 3 passes the androidx Ac3Extractor class, and every other type the Ac4Extractor
        // class, to PrivateCall with a method name, a null receiver for a static call and no
        // parameter types.
        switch (adapterType) {
            case 3:
                return PrivateCall.call(androidx.media3.extractor.ts.Ac3Extractor.class, "lambda$static$0", null, new Class<?>[] {});
            default:
                return PrivateCall.call(androidx.media3.extractor.ts.Ac4Extractor.class, "lambda$static$0", null, new Class<?>[] {});
        }
    }

    @Override
    public io.bidmachine.media3.extractor.ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        switch (adapterType) {
            default:
                // The switch has only a default, so every type delegates here and passes this
                // adapter as the factory the helper works on.
                return ExtractorUtils2.applyFlag(this, z);
        }
    }

    @Override
    public androidx.media3.common.Bundleable fromMedia3Bundle(Bundle bundle) {
        // Rebuilds the media3 AdPlaybackState from the bundle through its static fromBundle.
        return AdPlaybackState.fromBundle(bundle);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AdActivity.a(view, windowInsetsCompat);
    }

    @Override
    public void onCompleted(boolean success) {
        ActivityLifecycleTracker.c(success);
    }

    @Override
    public Object parseResponse(JsonElement json) {
        // Types 7 to 24 each map to a different AccountService method, e.g. 7 goes to i and 24 to
        // r; every other value, including 0 to 6, falls through to f.
        switch (adapterType) {
            case 7:
                return AccountService.i(json);
            case 8:
                return AccountService.q(json);
            case 9:
                return AccountService.h(json);
            case 10:
                return AccountService.m(json);
            case 11:
                return AccountService.k(json);
            case 12:
                return AccountService.g(json);
            case 13:
                return AccountService.c(json);
            case 14:
                return AccountService.p(json);
            case 15:
                return AccountService.n(json);
            case 16:
                return AccountService.e(json);
            case 17:
                return AccountService.l(json);
            case 18:
                return AccountService.j(json);
            case 19:
                return AccountService.d(json);
            case 20:
                return AccountService.s(json);
            case 21:
                return AccountService.b(json);
            case 22:
                return AccountService.a(json);
            case 23:
                return AccountService.o(json);
            case 24:
                return AccountService.r(json);
            default:
                return AccountService.f(json);
        }
    }

    @Override
    public io.bidmachine.media3.extractor.ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        switch (adapterType) {
            default:
                return ExtractorUtils2.withSubtitleParser(this, factory);
        }
    }

    @Override
    public Extractor[] createAndroidxExtractors(Uri uri, Map map) {
        switch (adapterType) {
            default:
                // Passes this adapter, the URI and the header map to ExtractorsUriHelper, which
                // builds the androidx extractors.
                return ExtractorsUriHelper.createExtractors(this, uri, map);
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Looks up the static fromBundle method on the ExoPlayer ads AdPlaybackState class, with a
        // single Bundle parameter type, through PrivateCall and passes the bundle in.
        return PrivateCall.call(com.google.android.exoplayer2.source.ads.AdPlaybackState.class, "fromBundle", null, new Class<?>[] {android.os.Bundle.class}, bundle);
    }

    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExoPlayerExtractors() {
        // Type 1 uses the ExoPlayer AC-3 extractor class, and every other type the AC-4 one.
        switch (adapterType) {
            case 1:
                return PrivateCall.call(com.google.android.exoplayer2.extractor.ts.Ac3Extractor.class, "lambda$static$0", null, new Class<?>[] {});
            default:
                return PrivateCall.call(com.google.android.exoplayer2.extractor.ts.Ac4Extractor.class, "lambda$static$0", null, new Class<?>[] {});
        }
    }

    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExoPlayerExtractors(Uri uri, Map map) {
        switch (adapterType) {
            default:
                // Unlike the no-argument overload, this does not depend on the type.
                return DefaultExtractorsHelper.createExtractors(this, uri, map);
        }
    }

    @Override
    public io.bidmachine.media3.extractor.Extractor[] createExtractors() {
        // Type 2 picks the AC-3 extractors and every other type the AC-4 extractors.
        switch (adapterType) {
            case 2:
                return io.bidmachine.media3.extractor.ts.Ac3Extractor.a();
            default:
                return io.bidmachine.media3.extractor.ts.Ac4Extractor.a();
        }
    }

    @Override
    public io.bidmachine.media3.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        switch (adapterType) {
            default:
                return ExtractorUtils2.createExtractors(this, uri, map);
        }
    }
}
