/*
 * Implements many factory and parser interfaces from three copies of the media library, plus a
 * Bundle creator, a value mapper and a JSON response parser, so one instance can be passed
 * wherever any of them is expected. The int kind chooses a branch only in apply,
 * getOutputTextFormat and parseResponse, and every other method ignores it. The kinds matched are
 * 10 and 11 for apply, 1 for getOutputTextFormat and 13 to 28 for parseResponse, and any other
 * value reaches that switch's default branch.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor;
import androidx.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.TrackOutput;

import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.gson.JsonElement;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.messages.MessagesService;

import io.bidmachine.media3.exoplayer.source.MediaPeriod;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor;
import io.bidmachine.media3.extractor.text.CuesWithTiming;
import io.bidmachine.media3.extractor.text.SubtitleParser;

import java.util.List;
import java.util.Map;

public final class DispatchingFactory implements Bundleable.Creator, io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor.Factory, com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory, androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory, ProgressiveMediaExtractor.Factory, com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory, androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory, HlsExtractorFactory, androidx.media3.exoplayer.hls.HlsExtractorFactory, io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory, ValueMapper, ApiResponseParser {
    /** Selects the target that the switching methods delegate to. */
    public final int kind;

    /**
     * Accepts any int without checks; an instance built for one method's kinds still answers every
     * other method, through that method's default branch.
     */
    public DispatchingFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Maps 10 and 11 to the primary and secondary ordering key of a CuesWithTiming, reading the
     * argument as that type.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 10:
                return CuesOrderingKeys.primaryKey((CuesWithTiming) obj);
            case 11:
                return CuesOrderingKeys.secondaryKey((CuesWithTiming) obj);
            default:
                // Every other kind reads the argument as a MediaPeriod, so an argument of another
                // type fails with ClassCastException.
                return io.bidmachine.media3.exoplayer.source.b.a((MediaPeriod) obj);
        }
    }

    /**
     * Builds an HLS chunk extractor for the androidx library by passing all arguments unchanged to
     * a static factory on MediaParserHlsMediaChunkExtractor.
     */
    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public androidx.media3.exoplayer.source.ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Passes the class, the method name string, a null third argument, the parameter types and
        // the player id to PrivateCall.call and returns its result; the Class array lists the
        // parameter types in the same order as the arguments after it.
        return PrivateCall.call(androidx.media3.exoplayer.source.MediaParserExtractorAdapter.class, "lambda$static$0", null, new Class<?>[] {androidx.media3.exoplayer.analytics.PlayerId.class}, playerId);
    }

    @Override
    public io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory experimentalParseSubtitlesDuringExtraction_2(boolean z) {
        // Hands this instance and the flag to HlsExtractorFactoryDefaults, which produces the
        // returned factory.
        return HlsExtractorFactoryDefaults.experimentalParseSubtitlesDuringExtraction(this, z);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Ignores kind, so every instance rebuilds MediaMetadata from the bundle.
        return MediaMetadata.fromBundle(bundle);
    }

    @Override
    public io.bidmachine.media3.common.Format getOutputTextFormat(io.bidmachine.media3.common.Format format) {
        switch (this.kind) {
            case 1:
                // Kind 1 uses the chunk extractor defaults and every other kind the HLS defaults,
                // both given this instance and the input format.
                return ChunkExtractorFactoryDefaults.getOutputTextFormat(this, format);
            default:
                return HlsExtractorFactoryDefaults.getOutputTextFormat(this, format);
        }
    }

    /**
     * Maps kinds 13 to 28 to sixteen different static parsers on MessagesService, each given the
     * raw JSON element.
     */
    @Override
    public Object parseResponse(JsonElement json) {
        switch (this.kind) {
            case 13:
                return MessagesService.j(json);
            case 14:
                return MessagesService.b(json);
            case 15:
                return MessagesService.d(json);
            case 16:
                return MessagesService.m(json);
            case 17:
                return MessagesService.A(json);
            case 18:
                return MessagesService.N(json);
            case 19:
                return MessagesService.G(json);
            case 20:
                return MessagesService.o(json);
            case 21:
                return MessagesService.D(json);
            case 22:
                return MessagesService.C(json);
            case 23:
                return MessagesService.y(json);
            case 24:
                return MessagesService.e(json);
            case 25:
                return MessagesService.k(json);
            case 26:
                return MessagesService.I(json);
            case 27:
                return MessagesService.z(json);
            case 28:
                return MessagesService.c(json);
            default:
                // Any kind outside 13 to 28, including the values that apply uses, reaches this
                // parser.
                return MessagesService.J(json);
        }
    }

    @Override
    public io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory setSubtitleParserFactory_2(SubtitleParser.Factory factory) {
        // Same pattern as the flag setter above: this instance and the subtitle parser factory go
        // to the HLS defaults.
        return HlsExtractorFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor createExtractor(Uri uri, com.google.android.exoplayer2.Format format, List list, com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster, Map map, com.google.android.exoplayer2.extractor.ExtractorInput extractorInput, com.google.android.exoplayer2.analytics.PlayerId playerId) {
        // The exoplayer2 HLS variant goes through PrivateCall, with seven parameter types that
        // mirror this method's arguments in order.
        return PrivateCall.call(com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor.class, "lambda$static$0", null, new Class<?>[] {android.net.Uri.class, com.google.android.exoplayer2.Format.class, java.util.List.class, com.google.android.exoplayer2.util.TimestampAdjuster.class, java.util.Map.class, com.google.android.exoplayer2.extractor.ExtractorInput.class, com.google.android.exoplayer2.analytics.PlayerId.class}, uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public androidx.media3.exoplayer.source.chunk.ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // The androidx chunk variant also goes through PrivateCall; the int and the boolean are
        // passed boxed and matched by the primitive types int.class and boolean.class.
        return PrivateCall.call(androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor.class, "lambda$static$0", null, new Class<?>[] {int.class, androidx.media3.common.Format.class, boolean.class, java.util.List.class, androidx.media3.extractor.TrackOutput.class, androidx.media3.exoplayer.analytics.PlayerId.class}, i, format, z, list, trackOutput, playerId);
    }

    @Override
    public ChunkExtractor.Factory experimentalParseSubtitlesDuringExtraction(boolean z) {
        // Chunk-extractor counterpart of the HLS helpers: this instance and the flag go to
        // ChunkExtractorFactoryDefaults.
        return ChunkExtractorFactoryDefaults.experimentalParseSubtitlesDuringExtraction(this, z);
    }

    @Override
    public ChunkExtractor.Factory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        // Passes this instance and the given subtitle parser factory to
        // ChunkExtractorFactoryDefaults.
        return ChunkExtractorFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public io.bidmachine.media3.exoplayer.hls.HlsMediaChunkExtractor createExtractor(Uri uri, io.bidmachine.media3.common.Format format, List list, io.bidmachine.media3.common.util.TimestampAdjuster timestampAdjuster, Map map, io.bidmachine.media3.extractor.ExtractorInput extractorInput, io.bidmachine.media3.exoplayer.analytics.PlayerId playerId) {
        // Same delegation as the androidx HLS extractor above, for the third library copy.
        return io.bidmachine.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public com.google.android.exoplayer2.source.ProgressiveMediaExtractor createProgressiveMediaExtractor(com.google.android.exoplayer2.analytics.PlayerId playerId) {
        // Builds a new adapter on each call, unlike the other variants, which go through static
        // helpers.
        return new com.google.android.exoplayer2.source.MediaParserExtractorAdapter(playerId);
    }

    @Override
    public com.google.android.exoplayer2.source.chunk.ChunkExtractor createProgressiveMediaExtractor(int i, com.google.android.exoplayer2.Format format, boolean z, List list, com.google.android.exoplayer2.extractor.TrackOutput trackOutput, com.google.android.exoplayer2.analytics.PlayerId playerId) {
        return PrivateCall.call(com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor.class, "lambda$static$0", null, new Class<?>[] {int.class, com.google.android.exoplayer2.Format.class, boolean.class, java.util.List.class, com.google.android.exoplayer2.extractor.TrackOutput.class, com.google.android.exoplayer2.analytics.PlayerId.class}, i, format, z, list, trackOutput, playerId);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(io.bidmachine.media3.exoplayer.analytics.PlayerId playerId) {
        // Delegates to a static factory method on that library's MediaParserExtractorAdapter.
        return io.bidmachine.media3.exoplayer.source.MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i, io.bidmachine.media3.common.Format format, boolean z, List list, io.bidmachine.media3.extractor.TrackOutput trackOutput, io.bidmachine.media3.exoplayer.analytics.PlayerId playerId) {
        return io.bidmachine.media3.exoplayer.source.chunk.MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }
}
