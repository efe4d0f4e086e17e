/*
 * Packs several small callbacks into one class whose integer kind chooses the behaviour, so an
 * instance is meant for the interface its kind belongs to. onContentBought ignores kind and only
 * logs; parseResponse uses kinds 0 to 3, fromBundle kinds 9, 11, 15, 17, 19, 22 and 27,
 * fromBundle_2 kinds 10 to 24, and apply the rest. Each switch sends any unlisted kind to its
 * default branch, so a kind meant for one method still returns something, of another type, from
 * the others.
 */
package unnamed;

import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.util.Log;

import androidx.media3.common.ThumbRating;
import androidx.media3.common.TrackSelectionOverride;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.gson.JsonElement;
import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.fi.Function;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.streaming.StreamingService;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.exoplayer.source.TrackGroupArray;

public final class MultiTypeDispatcher implements ApiResponseParser, ContentBoughtListener, Function, Bundleable.Creator, ValueMapper {
    /**
     * Fixed at construction and read by every switch below; no range check is made, so unexpected
     * values reach the default branches.
     */
    public final int kind;

    public MultiTypeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // ContentBoughtListener
    public void onContentBought(boolean isBought) {
        Log.d("SuperJackpotActivity", "isContentBought: " + isBought);
    }

    @Override // com.vk.sdk.api.ApiResponseParser
    public Object parseResponse(JsonElement jsonElement) {
        // Kinds 0, 1 and 2 pick StreamingService.e, c and d; every other kind, including those
        // meant for other methods, goes to StreamingService.a.
        switch (this.kind) {
            case 0:
                return StreamingService.e(jsonElement);
            case 1:
                return StreamingService.c(jsonElement);
            case 2:
                return StreamingService.d(jsonElement);
            default:
                return StreamingService.a(jsonElement);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 9:
                // The exoplayer2 factories are reached through PrivateCall by looking up a static
                // method by name with a single Bundle parameter, passing null as the receiver.
                return PrivateCall.call(com.google.android.exoplayer2.ThumbRating.class, "fromBundle", null, new Class<?>[] {android.os.Bundle.class}, bundle);
            case 11:
                return PrivateCall.call(com.google.android.exoplayer2.Timeline.class, "fromBundle", null, new Class<?>[] {android.os.Bundle.class}, bundle);
            case 15:
                return PrivateCall.call(com.google.android.exoplayer2.Timeline.Period.class, "fromBundle", null, new Class<?>[] {android.os.Bundle.class}, bundle);
            case 17:
                return PrivateCall.call(com.google.android.exoplayer2.Timeline.Window.class, "fromBundle", null, new Class<?>[] {android.os.Bundle.class}, bundle);
            case 19:
                return PrivateCall.call(com.google.android.exoplayer2.source.TrackGroup.class, "lambda$static$0", null, new Class<?>[] {android.os.Bundle.class}, bundle);
            case 22:
                return PrivateCall.call(com.google.android.exoplayer2.source.TrackGroupArray.class, "lambda$static$0", null, new Class<?>[] {android.os.Bundle.class}, bundle);
            case 27:
                return PrivateCall.call(com.google.android.exoplayer2.trackselection.TrackSelectionOverride.class, "lambda$static$0", null, new Class<?>[] {android.os.Bundle.class}, bundle);
            // Kinds with no case here, for example 13, build TrackSelectionParameters from the
            // bundle, even though fromBundle_2 gives a media3 Timeline for that kind.
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }

    // media3's own fromBundle methods (its classes no longer implement Bundleable)
    public Object fromBundle_2(Bundle bundle) {
        // Unlike fromBundle, this returns media3 objects as plain Object; any kind without a case,
        // such as 9, yields a TrackSelectionOverride.
        switch (this.kind) {
            case 10:
                return ThumbRating.fromBundle(bundle);
            case 13:
                return androidx.media3.common.Timeline.fromBundle(bundle);
            case 16:
                return androidx.media3.common.Timeline.Period.fromBundle(bundle);
            case 18:
                return androidx.media3.common.Timeline.Window.fromBundle(bundle);
            case 21:
                return androidx.media3.common.TrackGroup.fromBundle(bundle);
            case 24:
                return androidx.media3.exoplayer.source.TrackGroupArray.fromBundle(bundle);
            default:
                return TrackSelectionOverride.fromBundle(bundle);
        }
    }

    @Override // com.smaato.sdk.core.util.fi.Function
    public Object apply(Object obj) {
        // Kinds 5 and 6 read the advertising id and the limit-ad-tracking flag, boxed as a
        // Boolean; 12, 14, 20 and 23 rebuild objects from a Bundle; 25 turns a TrackGroup into a
        // Bundle.
        switch (this.kind) {
            case 5:
                return ((GoogleAdvertisingClientInfo) obj).getAdvertisingId();
            case 6:
                return Boolean.valueOf(((GoogleAdvertisingClientInfo) obj).isLimitAdTrackingEnabled());
            case 7:
                return TextUtils.a((UrlQuerySanitizer.ParameterValuePair) obj);
            case 8:
                return TextUtils.b((UrlQuerySanitizer.ParameterValuePair) obj);
            case 12:
                return Timeline.Window.fromBundle((Bundle) obj);
            case 14:
                return Timeline.Period.fromBundle((Bundle) obj);
            case 20:
                return Format.fromBundle((Bundle) obj);
            case 23:
                return TrackGroup.fromBundle((Bundle) obj);
            case 25:
                return ((TrackGroup) obj).toBundle();
            // Any other kind treats obj as a TrackGroup and passes it to TrackGroupArray.a, so a
            // mismatched argument fails with ClassCastException.
            default:
                return TrackGroupArray.a((TrackGroup) obj);
        }
    }
}
