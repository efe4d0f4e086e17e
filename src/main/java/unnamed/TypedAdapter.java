/*
 * Gathers many single-method callbacks from media, ad, VK SDK, analytics and window-inset
 * libraries into one class, so one instance can go wherever any of these interfaces is wanted. The
 * kind fixed at construction picks the branch only in apply, parseResponse and decode; every other
 * method acts the same for all kinds. Several methods hand work to library methods through
 * PrivateCall, passing the declaring class, the method name, null and the exact parameter types.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.AudioAttributes;
import androidx.media3.datasource.DataSpec;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.gson.JsonElement;
import com.renlano.client.android.app.activities.BaseActivity;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.auth.AuthService;
import com.vk.sdk.api.board.BoardService;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.C2;
import io.bidmachine.AdCridThreadHandler;
import io.bidmachine.Executable;
import io.bidmachine.media3.exoplayer.image.BitmapFactoryImageDecoder;
import io.bidmachine.media3.exoplayer.source.BundledExtractorsAdapter;
import io.bidmachine.media3.extractor.Extractor;

import java.util.List;

public final class TypedAdapter
        implements Bundleable.Creator,
        ApiResponseParser,
        OnApplyWindowInsetsListener,
        Executable,
        BitmapFactoryImageDecoder.BitmapDecoder,
        androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.BitmapDecoder,
        ValueMapper,
        ChunkExtractor.Factory,
        FunctionWithThrowable,
        CacheKeyFactory,
        io.bidmachine.media3.datasource.cache.CacheKeyFactory,
        androidx.media3.datasource.cache.CacheKeyFactory,
        RangeValueMapper {
    // Selects which behaviour the shared methods apply and parseResponse use.
    public final int kind;

    public TypedAdapter(int adapterKind) {
        this.kind = adapterKind;
    }

    @Override
    public Object apply(Object value) {
        // Kind 22 turns a media3 Bundleable into its Bundle and kind 24 passes an Extractor to
        // BundledExtractorsAdapter.a; every other kind casts the value to ActivityManager for
        // C2.b, so a value of another type throws ClassCastException.
        switch (kind) {
            case 22:
                return ((androidx.media3.common.Bundleable) value).toBundle();
            case 24:
                return BundledExtractorsAdapter.a((Extractor) value);
            default:
                return C2.b((ActivityManager) value);
        }
    }

    @Override // com.vk.sdk.api.ApiResponseParser
    public Object parseResponse(JsonElement jsonDocument) {
        // Each listed kind picks one static parser; unlisted kinds, for example 3 or 22, fall
        // through to BoardService.h, so a new kind needs its own case.
        switch (kind) {
            case 2:
                return AuthService.a(jsonDocument);
            case 7:
                return BoardService.m(jsonDocument);
            case 8:
                return BoardService.e(jsonDocument);
            case 9:
                return BoardService.a(jsonDocument);
            case 10:
                return BoardService.o(jsonDocument);
            case 11:
                return BoardService.g(jsonDocument);
            case 12:
                return BoardService.b(jsonDocument);
            case 13:
                return BoardService.j(jsonDocument);
            case 14:
                return BoardService.n(jsonDocument);
            case 15:
                return BoardService.k(jsonDocument);
            case 16:
                return BoardService.c(jsonDocument);
            case 17:
                return BoardService.l(jsonDocument);
            case 18:
                return BoardService.f(jsonDocument);
            case 19:
                return BoardService.i(jsonDocument);
            case 20:
                return BoardService.d(jsonDocument);
            default:
                return BoardService.h(jsonDocument);
        }
    }

    /** The 4-hour bonus of a level range (CareerLevelBonusesActivity's first bonus row). */
    @Override // unnamed.RangeValueMapper
    public Integer map(RangeEntry entry) {
        // Returns the entry's key unchanged, whatever kind is.
        return entry.key;
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public String buildCacheKey(com.google.android.exoplayer2.upstream.DataSpec dataSpec) {
        // Each of the three overloads, chosen by the DataSpec class, delegates to its own
        // library's DEFAULT key factory, so keys match what that library would produce itself.
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    @Override // io.bidmachine.media3.datasource.cache.CacheKeyFactory
    public String buildCacheKey(io.bidmachine.media3.datasource.DataSpec dataSpec) {
        return io.bidmachine.media3.datasource.cache.CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        return androidx.media3.datasource.cache.CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    /**
     * Ignores kind: the argument must be an AdCridThreadHandler, which gets destroyed.
     */
    @Override // io.bidmachine.Executable
    public void execute(Object obj) {
        ((AdCridThreadHandler) obj).destroy();
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(
            int trackType, Format format, boolean enableEmsgTrack,
            List muxedCaptionFormats, TrackOutput playerEmsgTrackOutput,
            PlayerId playerId) {
        // Hands BundledChunkExtractor's method lambda$static$0 the six arguments; the Class array
        // must list their types in the same order, or the target cannot be matched.
        return PrivateCall.call(com.google.android.exoplayer2.source.chunk.BundledChunkExtractor.class, "lambda$static$0", null, new Class<?>[] {int.class, com.google.android.exoplayer2.Format.class, boolean.class, java.util.List.class, com.google.android.exoplayer2.extractor.TrackOutput.class, com.google.android.exoplayer2.analytics.PlayerId.class}, trackType, format, enableEmsgTrack, muxedCaptionFormats, playerEmsgTrackOutput, playerId);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Rebuilds an ExoPlayer2 AudioAttributes from the Bundle through that class's
        // lambda$static$0, looked up by its single Bundle parameter.
        return PrivateCall.call(com.google.android.exoplayer2.audio.AudioAttributes.class, "lambda$static$0", null, new Class<?>[] {android.os.Bundle.class}, bundle);
    }

    // media3's own fromBundle (its classes no longer implement Bundleable)
    public Object fromBundle_2(Bundle bundle) {
        // Not an interface override, so callers must call fromBundle_2 by name; kind plays no
        // part.
        return AudioAttributes.fromBundle(bundle);
    }

    @Override // BitmapFactoryImageDecoder.BitmapDecoder
    public Bitmap decode(byte[] obj, int i) {
        // Kind 5 uses the io.bidmachine decoder factory and every other kind uses the androidx
        // one; i is the length of the data.
        switch (kind) {
            case 5:
                // This factory takes the length first and the bytes second, the reverse of
                // decode's own parameters.
                return BitmapFactoryImageDecoder.Factory.a(i, obj);
            default:
                // Calls the androidx factory's lambda$new$0 with parameter types byte[] then int,
                // matching the argument order.
                return PrivateCall.call(androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.Factory.class, "lambda$new$0", null, new Class<?>[] {byte[].class, int.class}, obj, i);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The mask joins system bars and display cutout, giving the larger inset per side; for
        // example a 24-pixel status bar and a 48-pixel navigation bar yield padding 0, 24, 0, 48.
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
        // Returning CONSUMED leaves child views with no insets from this dispatch, so the padding
        // set above applies once.
        return WindowInsetsCompat.CONSUMED;
    }
}
