/*
 * A single class fills in for many one-method callbacks across three media libraries, choosing its
 * behavior from an int kind fixed at construction. Methods that switch on kind send DRM key
 * events, preview surfaces, database parsers and extension constructors to the matching library.
 * The invoke overloads, createTracker and fromBundle ignore kind and always do the same thing. One
 * accept body serves all three Consumer interfaces, because their shared signature takes an
 * Object.
 */
package unnamed;

import android.os.Bundle;
import android.view.SurfaceView;

import androidx.media3.common.FlagSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.gson.JsonElement;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.database.DatabaseService;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

import java.lang.reflect.Constructor;

public final class DispatchListener implements ApiResponseParser, DebugViewProvider, io.bidmachine.media3.common.DebugViewProvider, androidx.media3.common.DebugViewProvider, ListenerSet.IterationFinishedEvent, androidx.media3.common.util.ListenerSet.IterationFinishedEvent, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, Consumer, com.google.android.exoplayer2.util.Consumer, androidx.media3.common.util.Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, io.bidmachine.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, HlsPlaylistTracker.Factory, Bundleable.Creator {
    /**
     * Chooses the branch in accept (12 to 20), getDebugPreviewSurfaceView (6 and 7), parseResponse
     * (0 to 4) and getConstructor (22 to 26). Any other value takes each method's default branch.
     */
    public final int kind;

    public DispatchListener(int kind) {
        this.kind = kind;
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public void accept(Object eventListener) {
        // The cases cover three DRM events across three libraries. For example, kind 13 sends
        // keys-restored to a bidmachine dispatcher and kind 14 sends it to an ExoPlayer one. Any
        // kind not listed, such as 21, sends it to an androidx dispatcher. A dispatcher of the
        // wrong library fails the cast.
        switch (this.kind) {
            case 12:
                // Kind 12 hands the dispatcher to DefaultDrmSession.b instead of sending an event
                // itself.
                DefaultDrmSession.b((DrmSessionEventListener.EventDispatcher) eventListener);
                break;
            case 13:
                ((DrmSessionEventListener.EventDispatcher) eventListener).drmKeysRestored();
                break;
            case 14:
                ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) eventListener).drmKeysRestored();
                break;
            case 15:
                ((androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) eventListener).drmKeysRemoved();
                break;
            case 16:
                ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) eventListener).drmKeysRemoved();
                break;
            case 17:
                ((DrmSessionEventListener.EventDispatcher) eventListener).drmKeysRemoved();
                break;
            case 18:
                ((androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) eventListener).drmKeysLoaded();
                break;
            case 19:
                ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) eventListener).drmKeysLoaded();
                break;
            case 20:
                ((DrmSessionEventListener.EventDispatcher) eventListener).drmKeysLoaded();
                break;
            default:
                ((androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) eventListener).drmKeysRestored();
                break;
        }
    }

    @Override
    public void invoke(Object eventListener, FlagSet flags) {
        // The overloads differ only by FlagSet type. This androidx one calls the collector's
        // lambda by name with a null target.
        PrivateCall.call(androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.class, "lambda$new$0", null, new Class<?>[] {androidx.media3.exoplayer.analytics.AnalyticsListener.class, androidx.media3.common.FlagSet.class}, (AnalyticsListener) eventListener, flags);
    }

    @Override
    public void invoke(Object eventListener, io.bidmachine.media3.common.FlagSet flags) {
        // The bidmachine collector exposes the same step as a static method, so it is called
        // directly.
        io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.k((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) eventListener, flags);
    }

    @Override
    public void invoke(Object eventListener, com.google.android.exoplayer2.util.FlagSet flags) {
        // Calls the ExoPlayer collector's lambda by name with a null target, passing the listener
        // and flags.
        PrivateCall.call(com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.class, "lambda$new$0", null, new Class<?>[] {com.google.android.exoplayer2.analytics.AnalyticsListener.class, com.google.android.exoplayer2.util.FlagSet.class}, (com.google.android.exoplayer2.analytics.AnalyticsListener) eventListener, flags);
    }

    @Override // com.google.android.exoplayer2.util.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        // Kinds 6 and 7 each use their own surface factory. Every other kind uses
        // DefaultPreviewSurface. The width and height are passed through unchanged.
        switch (this.kind) {
            case 6:
                return FirstPreviewSurface.create(i, i2);
            case 7:
                return SecondPreviewSurface.create(i, i2);
            default:
                return DefaultPreviewSurface.create(i, i2);
        }
    }

    @Override // com.vk.sdk.api.ApiResponseParser
    public Object parseResponse(JsonElement jsonElement) {
        // Kinds 0 to 4 pick a DatabaseService parser. Any other kind uses j.
        switch (this.kind) {
            case 0:
                return DatabaseService.h(jsonElement);
            case 1:
                return DatabaseService.f(jsonElement);
            case 2:
                return DatabaseService.e(jsonElement);
            case 3:
                return DatabaseService.i(jsonElement);
            case 4:
                return DatabaseService.c(jsonElement);
            default:
                return DatabaseService.j(jsonElement);
        }
    }

    @Override
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        // Ignores kind and builds a new tracker on each call from the three given parts.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public Constructor getConstructor() {
        // Kinds 22 to 24 pick the FLAC constructor of one of three libraries, and 25 on the MIDI
        // one. Every other kind gets androidx DefaultExtractorsFactory.b.
        switch (this.kind) {
            // a and b are the factory's FLAC and MIDI extension loaders' suppliers, in the order the
            // loaders are declared
            case 22:
                return PrivateCall.call(DefaultExtractorsFactory.class, "getFlacExtractorConstructor", null, new Class<?>[0]);
            case 23:
                return io.bidmachine.media3.extractor.DefaultExtractorsFactory.a();
            case 24:
                return PrivateCall.call(androidx.media3.extractor.DefaultExtractorsFactory.class, "getFlacExtractorConstructor", null, new Class<?>[0]);
            case 25:
                // Reached by name on the ExoPlayer factory with a null target.
                return PrivateCall.call(DefaultExtractorsFactory.class, "getMidiExtractorConstructor", null, new Class<?>[0]);
            case 26:
                // Kind 26 takes the bidmachine factory's b.
                return io.bidmachine.media3.extractor.DefaultExtractorsFactory.b();
            default:
                // Any other kind fetches the androidx factory's MIDI constructor by name.
                return PrivateCall.call(androidx.media3.extractor.DefaultExtractorsFactory.class, "getMidiExtractorConstructor", null, new Class<?>[0]);
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Ignores kind and always rebuilds track selector Parameters through their static lambda,
        // called by name.
        return PrivateCall.call(com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters.class, "lambda$static$0", null, new Class<?>[] {android.os.Bundle.class}, bundle);
    }
}
