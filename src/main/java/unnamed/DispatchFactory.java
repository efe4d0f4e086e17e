/*
 * A single class fills in for many one-method callbacks: parsers, extractor factories, bundle
 * converters, a codec scorer and a function. It picks the actual target from an int kind fixed at
 * construction. Each interface method switches on kind and forwards to a static method on a
 * library class, some reached directly and some through PrivateCall.call by method name. A kind
 * outside a method's listed cases falls to that method's default branch. The Uri-and-map overloads
 * and the subtitle settings do not switch at all. They hand this instance to helper classes.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.extractor.mkv.MatroskaExtractor;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.gson.JsonElement;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.market.MarketService;

import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.StreamKey;
import io.bidmachine.media3.exoplayer.MediaExtractorCompat;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class DispatchFactory implements ApiResponseParser, ExtractorsFactory, io.bidmachine.media3.extractor.ExtractorsFactory, androidx.media3.extractor.ExtractorsFactory, ConsumerHolder, ValueMapper, CheckedFunction, Bundleable.Creator, androidx.media3.common.Bundleable.Creator {
    /**
     * Chooses the branch in every switch. The values each method reads differ: parseResponse reads
     * 0 to 3, apply reads 10, 11, 20, 22 and 24, getScore reads 8, fromBundle reads 12, 15, 18 and
     * 26, and fromAndroidxBundle reads 13, 14, 16, 17, 19, 21, 23 and 27. For example, kind 11 in
     * apply parses a String through MediaFileParser.d, while kind 11 in parseResponse falls to
     * MarketService.C.
     */
    public final int kind;

    public DispatchFactory(int i) {
        this.kind = i;
    }

    @Override // com.vk.sdk.api.ApiResponseParser
    public Object parseResponse(JsonElement jsonElement) {
        // Kinds 0 to 3 pick a MarketService parser. Any other kind uses C.
        switch (this.kind) {
            case 0:
                return MarketService.d(jsonElement);
            case 1:
                return MarketService.w(jsonElement);
            case 2:
                return MarketService.h(jsonElement);
            case 3:
                return MarketService.v(jsonElement);
            default:
                return MarketService.C(jsonElement);
        }
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public androidx.media3.extractor.Extractor[] createAndroidxExtractors() {
        // Invokes MatroskaExtractor's static lambda by name with a null target and no parameters.
        // Its result is returned as the extractor array.
        return PrivateCall.call(androidx.media3.extractor.mkv.MatroskaExtractor.class, "lambda$static$1", null, new Class<?>[] {});
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        return io.bidmachine.media3.extractor.mkv.MatroskaExtractor.b();
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public io.bidmachine.media3.extractor.ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        // Delegates to ExtractorUtils2, passing this instance together with the flag.
        return ExtractorUtils2.experimentalSetTextTrackTranscodingEnabled(this, z);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public androidx.media3.extractor.Extractor[] createAndroidxExtractors(Uri uri, Map map) {
        // Delegates to ExtractorsUriHelper with this instance, so extractor creation for a Uri
        // still goes through this factory.
        return ExtractorsUriHelper.createExtractors(this, uri, map);
    }

    @Override
    public Object apply(Object obj) {
        // The argument is cast to the type each kind expects. Passing a different type throws
        // ClassCastException.
        switch (this.kind) {
            case 10:
                return MediaExtractorCompat.a((io.bidmachine.media3.extractor.Extractor) obj);
            case 11:
                return MediaFileParser.d((String) obj);
            case 20:
                return StreamKey.fromBundle((Bundle) obj);
            case 22:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 24:
                // Kinds 20 and 24 together convert a StreamKey from and to a Bundle. Kinds 22 and
                // the default do the same for SubtitleConfiguration.
                return ((StreamKey) obj).toBundle();
            default:
                // Every unlisted kind lands here, and any object other than a
                // SubtitleConfiguration fails the cast.
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
        }
    }

    @Override
    public int getScore(Object obj) {
        // Only kind 8 scores with MediaCodecUtil.c. Every other kind, including those used by
        // other methods, scores with a.
        if (this.kind != 8) {
            return MediaCodecUtil.a((MediaCodecInfo) obj);
        }
        return MediaCodecUtil.c((MediaCodecInfo) obj);
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public io.bidmachine.media3.extractor.ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        // Delegates to ExtractorUtils2, passing this instance and the given factory.
        return ExtractorUtils2.setSubtitleParserFactory(this, factory);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Each case rebuilds an ExoPlayer type from a Bundle by calling its static fromBundle or
        // lambda by name with a null target. Kinds 12, 15, 18 and 26 select MediaItem,
        // ClippingConfiguration, LiveConfiguration and RequestMetadata. Any other kind selects
        // MediaMetadata.
        switch (this.kind) {
            case 12:
                return PrivateCall.call(com.google.android.exoplayer2.MediaItem.class, "fromBundle", null, new Class<?>[] {android.os.Bundle.class}, bundle);
            case 15:
                return PrivateCall.call(com.google.android.exoplayer2.MediaItem.ClippingConfiguration.class, "lambda$static$0", null, new Class<?>[] {android.os.Bundle.class}, bundle);
            case 18:
                return PrivateCall.call(com.google.android.exoplayer2.MediaItem.LiveConfiguration.class, "lambda$static$0", null, new Class<?>[] {android.os.Bundle.class}, bundle);
            case 26:
                return PrivateCall.call(com.google.android.exoplayer2.MediaItem.RequestMetadata.class, "lambda$static$0", null, new Class<?>[] {android.os.Bundle.class}, bundle);
            default:
                return PrivateCall.call(com.google.android.exoplayer2.MediaMetadata.class, "fromBundle", null, new Class<?>[] {android.os.Bundle.class}, bundle);
        }
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public androidx.media3.common.Bundleable fromAndroidxBundle(Bundle bundle) {
        // Calls the androidx types' public fromBundle directly. Any kind not listed builds a
        // SubtitleConfiguration.
        switch (this.kind) {
            case 13:
                return androidx.media3.common.MediaItem.fromBundle(bundle);
            case 14:
                return androidx.media3.common.MediaItem.AdsConfiguration.fromBundle(bundle);
            case 16:
                return androidx.media3.common.MediaItem.ClippingConfiguration.fromBundle(bundle);
            case 17:
                return androidx.media3.common.MediaItem.DrmConfiguration.fromBundle(bundle);
            case 19:
                return androidx.media3.common.MediaItem.LiveConfiguration.fromBundle(bundle);
            case 21:
                return androidx.media3.common.MediaItem.LocalConfiguration.fromBundle(bundle);
            case 23:
                return androidx.media3.common.StreamKey.fromBundle(bundle);
            case 27:
                return androidx.media3.common.MediaItem.RequestMetadata.fromBundle(bundle);
            default:
                return androidx.media3.common.MediaItem.SubtitleConfiguration.fromBundle(bundle);
        }
    }

    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExoPlayerExtractors(Uri uri, Map map) {
        // Delegates to DefaultExtractorsHelper with this instance.
        return DefaultExtractorsHelper.createExtractors(this, uri, map);
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Delegates to ExtractorUtils2 with this instance.
        return ExtractorUtils2.createExtractors(this, uri, map);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public com.google.android.exoplayer2.extractor.Extractor[] createExoPlayerExtractors() {
        // Fetches the ExoPlayer MatroskaExtractor's extractors through its static lambda, called
        // by name with no arguments.
        return PrivateCall.call(com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor.class, "lambda$static$0", null, new Class<?>[] {});
    }
}
