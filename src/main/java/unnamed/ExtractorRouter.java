/*
 * One class implements many single-method interfaces from several media and API libraries. The int
 * kind fixed at construction picks which static target a method forwards to. apply,
 * createExtractors_2, evaluate, parseResponse and the no-argument createExtractors switch on kind.
 * The Uri-taking overloads and the two setters hand this instance to default helper classes. A
 * caller must choose a kind that fits the interface it calls through, because a mismatched kind
 * silently takes that method's default branch instead of failing.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp3.Mp3Extractor;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.gson.JsonElement;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.newsfeed.NewsfeedService;

import io.bidmachine.Function;
import io.bidmachine.ads.networks.nast.NastParams;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class ExtractorRouter implements ExtractorsFactory, androidx.media3.extractor.ExtractorsFactory, Id3Decoder.FramePredicate, io.bidmachine.media3.extractor.metadata.id3.Id3Decoder.FramePredicate, androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate, ValueMapper, com.google.android.exoplayer2.extractor.ExtractorsFactory, Function, ApiResponseParser {
    /**
     * The recognised values differ by method: for example 5, 7, 10 and 11 for apply, and 13 to 28
     * for parseResponse.
     */
    public final int kind;

    @Override
    public Object apply(Object obj) {
        // Kinds 5 and 7 pass the Track to the processMoovAtom methods of the exoplayer2 and media3
        // Mp4Extractor through PrivateCall.call. Kinds 10 and 11 call other static methods, and
        // every other kind falls to NastParams.a.
        switch (this.kind) {
            case 5:
                // The Class array gives the named method's parameter types and must stay in step
                // with the argument passed after it.
                return PrivateCall.call(com.google.android.exoplayer2.extractor.mp4.Mp4Extractor.class, "lambda$processMoovAtom$1", null, new Class<?>[] {com.google.android.exoplayer2.extractor.mp4.Track.class}, (Track) obj);
            case 7:
                return PrivateCall.call(androidx.media3.extractor.mp4.Mp4Extractor.class, "lambda$processMoovAtom$2", null, new Class<?>[] {androidx.media3.extractor.mp4.Track.class}, (androidx.media3.extractor.mp4.Track) obj);
            case 10:
                return io.bidmachine.media3.extractor.mp4.Mp4Extractor.c((io.bidmachine.media3.extractor.mp4.Track) obj);
            case 11:
                return NastParams.b(obj);
            default:
                return NastParams.a(obj);
        }
    }

    @Override
    public Extractor[] createExtractors_2() {
        // Kind 1 reaches the media3 Mp3Extractor. Every other kind reaches the media3
        // Mp4Extractor, not only the one meant for it.
        switch (this.kind) {
            case 1:
                return PrivateCall.call(androidx.media3.extractor.mp3.Mp3Extractor.class, "lambda$static$0", null, new Class<?>[] {});
            default:
                return PrivateCall.call(androidx.media3.extractor.mp4.Mp4Extractor.class, "lambda$static$1", null, new Class<?>[] {});
        }
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Kind 2 calls the exoplayer2 Mp3Extractor method and 3 the bidmachine one; all other
        // kinds call the media3 one. The five ints pass through unchanged.
        switch (this.kind) {
            case 2:
                return PrivateCall.call(com.google.android.exoplayer2.extractor.mp3.Mp3Extractor.class, "lambda$static$1", null, new Class<?>[] {int.class, int.class, int.class, int.class, int.class}, i, i2, i3, i4, i5);
            case 3:
                return io.bidmachine.media3.extractor.mp3.Mp3Extractor.b(i, i2, i3, i4, i5);
            default:
                return PrivateCall.call(androidx.media3.extractor.mp3.Mp3Extractor.class, "lambda$static$1", null, new Class<?>[] {int.class, int.class, int.class, int.class, int.class}, i, i2, i3, i4, i5);
        }
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        // Forwards to BidMachineExtractorsFactoryDefaults with this as the factory.
        // setSubtitleParserFactory and the bidmachine Uri-taking createExtractors follow the same
        // pattern.
        return BidMachineExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, z);
    }

    @Override
    public Object parseResponse(JsonElement json) {
        // Maps kinds 13 through 28 one-to-one onto static NewsfeedService methods. Any other kind,
        // such as 12 or 29, uses NewsfeedService.b.
        switch (this.kind) {
            case 13:
                return NewsfeedService.l(json);
            case 14:
                return NewsfeedService.o(json);
            case 15:
                return NewsfeedService.m(json);
            case 16:
                return NewsfeedService.c(json);
            case 17:
                return NewsfeedService.e(json);
            case 18:
                return NewsfeedService.r(json);
            case 19:
                return NewsfeedService.j(json);
            case 20:
                return NewsfeedService.n(json);
            case 21:
                return NewsfeedService.k(json);
            case 22:
                return NewsfeedService.d(json);
            case 23:
                return NewsfeedService.i(json);
            case 24:
                return NewsfeedService.p(json);
            case 25:
                return NewsfeedService.f(json);
            case 26:
                return NewsfeedService.q(json);
            case 27:
                return NewsfeedService.a(json);
            case 28:
                return NewsfeedService.g(json);
            default:
                return NewsfeedService.b(json);
        }
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return BidMachineExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public Extractor[] createExtractors_3(Uri uri, Map map) {
        // The Uri and the map are handed, together with this factory, to the media3 default
        // helper.
        return Media3ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors_4() {
        // Ignores kind, so every instance yields the exoplayer2 Mp4Extractor result.
        return PrivateCall.call(com.google.android.exoplayer2.extractor.mp4.Mp4Extractor.class, "lambda$static$0", null, new Class<?>[] {});
    }

    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors_5(Uri uri, Map map) {
        return ExoPlayerExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public io.bidmachine.media3.extractor.Extractor[] createExtractors() {
        // Kind 0 gives the bidmachine Mp3Extractor result, and any other kind gives the bidmachine
        // Mp4Extractor result.
        switch (this.kind) {
            case 0:
                return io.bidmachine.media3.extractor.mp3.Mp3Extractor.a();
            default:
                return io.bidmachine.media3.extractor.mp4.Mp4Extractor.b();
        }
    }

    @Override
    public io.bidmachine.media3.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        return BidMachineExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    /**
     * No range check is made, so an unrecognised kind takes the default branch of each switch.
     */
    public ExtractorRouter(int i) {
        this.kind = i;
    }
}
