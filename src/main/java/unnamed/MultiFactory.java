/*
 * Implements several factory and parser interfaces in one class, with the int kind choosing what
 * apply, fromBundle_2, parseResponse and fromBundle produce. The bundle methods restore media3 or
 * ExoPlayer objects from a Bundle, parseResponse turns a JSON element into a VK API result, and
 * the no-argument extractor methods call PsExtractor factory code. The URI-aware extractor methods
 * and the two configuration setters delegate to helper classes with this factory. Kind is set
 * once; methods that ignore it behave the same for every instance.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ts.PsExtractor;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.gson.JsonElement;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.podcasts.PodcastsService;
import com.vk.sdk.api.polls.PollsService;
import com.vk.sdk.api.prettyCards.PrettyCardsService;

import io.bidmachine.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class MultiFactory implements Bundleable.Creator, com.google.android.exoplayer2.Bundleable.Creator, ApiResponseParser, ExtractorsFactory, io.bidmachine.media3.extractor.ExtractorsFactory, androidx.media3.extractor.ExtractorsFactory, CheckedFunction {
    // Selects which body the shared interface methods run
    public final int kind;

    /**
     * There is no range check; a kind that no case names falls to the default branch of whichever
     * switch runs.
     */
    public MultiFactory(int kind )
    {
        this.kind = kind;
    }

    /**
     * Kind 28 passes the string to RegistryXmlParser.b; any other kind parses it as a float, so
     * non-numeric text throws NumberFormatException and null throws NullPointerException.
     */
    @Override
    public Object apply( Object var) {
        switch ( this.kind) {
            case 28:
                return RegistryXmlParser.b((String) var);
            default:
                return Float.parseFloat((String) var);
        }


    }


    /**
     * Ignores kind and calls the media3 PsExtractor's private static factory method through
     * PrivateCall with no arguments.
     */
    @Override
    public Extractor[] createExtractors_2() {
        return PrivateCall.call(androidx.media3.extractor.ts.PsExtractor.class, "lambda$static$0", null, new Class<?>[] {});
    }

    /**
     * The returned factory comes from ExtractorUtils2.applyFlag, given this factory and the flag.
     */
    @Override
    public io.bidmachine.media3.extractor.ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean val) {
        return ExtractorUtils2.applyFlag(this, val);
    }

    /**
     * The returned factory comes from ExtractorUtils2.withSubtitleParser, given this factory and
     * the parser factory.
     */
    @Override
    public io.bidmachine.media3.extractor.ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParsingProvider) {
        return ExtractorUtils2.withSubtitleParser(this, subtitleParsingProvider);
    }

    /**
     * Leaves URI and header based selection to DefaultExtractorsHelper, passing this factory
     * along.
     */
    @Override
    public Extractor[] createExtractors_3(Uri uri, Map map) {
        return DefaultExtractorsHelper.createExtractors(this, uri, map);
    }

    /**
     * Kinds 0, 2, 4 and 6 map to media3 types; every other value, odd kinds included, restores a
     * Rating.
     */
    @Override
    public Bundleable fromBundle_2( Bundle bundle) {

        switch ( this.kind) {
            case 0:
                return new PlaybackException(bundle);
            case 2:
                return PlaybackParameters.fromBundle(bundle);
            case 4:
                return Player.Commands.fromBundle(bundle);
            case 6:
                return Player.PositionInfo.fromBundle(bundle);
            default:
                return Rating.fromBundle(bundle);
        }
    }

    /**
     * Kind 7 uses PodcastsService, 8 to 16 PollsService and 17 to 21 PrettyCardsService; any kind
     * outside 7 to 21 ends at PrettyCardsService.b.
     */
    @Override
    public Object parseResponse(JsonElement val) {
        switch (this.kind) {
            case 7:
                return PodcastsService.a( val);
            case 8:
                return PollsService.c( val);
            case 9:
                return PollsService.e( val);
            case 10:
                return PollsService.d( val);
            case 11:
                return PollsService.g( val);
            case 12:
                return PollsService.a( val);
            case 13:
                return PollsService.h( val);
            case 14:
                return PollsService.b( val);
            case 15:
                return PollsService.i( val);
            case 16:
                return PollsService.f( val);
            case 17:
                return PrettyCardsService.f( val);
            case 18:
                return PrettyCardsService.e( val);
            case 19:
                return PrettyCardsService.a( val);
            case 20:
                return PrettyCardsService.d( val);
            case 21:
                return PrettyCardsService.c( val);
            default:
                return PrettyCardsService.b( val);
        }
    }

    /**
     * Kinds 1, 3 and 5 restore ExoPlayer types by calling their static methods by name through
     * PrivateCall; any other value restores an ExoPlayer Rating.
     */
    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle( Bundle bundle) {
        switch ( this.kind) {
            case 1:
                return PrivateCall.call(com.google.android.exoplayer2.PlaybackParameters.class, "lambda$static$0", null, new Class<?>[] {android.os.Bundle.class}, bundle);
            case 3:
                return PrivateCall.call(com.google.android.exoplayer2.Player.Commands.class, "fromBundle", null, new Class<?>[] {android.os.Bundle.class}, bundle);
            case 5:
                return PrivateCall.call(com.google.android.exoplayer2.Player.PositionInfo.class, "fromBundle", null, new Class<?>[] {android.os.Bundle.class}, bundle);
            default:
                return PrivateCall.call(com.google.android.exoplayer2.Rating.class, "fromBundle", null, new Class<?>[] {android.os.Bundle.class}, bundle);
        }
    }

    /**
     * Ignores kind and calls the ExoPlayer PsExtractor's private static factory method through
     * PrivateCall.
     */
    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors_4() {
        return PrivateCall.call(com.google.android.exoplayer2.extractor.ts.PsExtractor.class, "lambda$static$0", null, new Class<?>[] {});
    }

    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors_5(Uri uri, Map map) {
        // Leaves URI and header based selection to ExoExtractorsHelper, passing this factory
        // along.
        return ExoExtractorsHelper.createExtractors(this, uri, map);
    }

    @Override
    public io.bidmachine.media3.extractor.Extractor[] createExtractors() {
        // Ignores kind and returns the array built by the bidmachine PsExtractor.a.
        return io.bidmachine.media3.extractor.ts.PsExtractor.a();
    }

    @Override
    public io.bidmachine.media3.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        // Leaves URI and header based selection to ExtractorUtils2.createExtractors, passing this
        // factory along.
        return ExtractorUtils2.createExtractors(this, uri, map);
    }
}
