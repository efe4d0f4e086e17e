/*
 * One object that serves as several kinds of callback: a runnable, a listener event, a
 * track-selection callback and a lazy value. lambdaid chooses the target for invoke and
 * onTracksSelected, while value and data are passed on as that target's first two arguments. get
 * and run ignore lambdaid: get passes data and a name string to VisibilityTrackerImpl.a, and run
 * passes value as a Context to ContextHelper.execute. Some targets are reached through PrivateCall
 * by class, method name and exact parameter types, rather than by direct call.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.SimpleBasePlayer;

import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.ui.TrackSelectionDialogBuilder;
import io.bidmachine.utils.ThrowableRunnable;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.Map;

public final class DeferredCall2 implements ThrowableRunnable, ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback, com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder.DialogCallback, LazyValue {
    /**
     * Selector for the target call; value must hold the type that target casts to, or a
     * ClassCastException is thrown.
     */
    public final int lambdaid;
    /**
     * Integer handed unchanged as the second argument to every target.
     */
    public final int data;
    public final Object value;

    /**
     * Constructor for the lazy-value path: lambdaid is fixed at 9 and value holds the name string
     * that get passes on.
     */
    public DeferredCall2(int data, String value) {
        this.lambdaid = 9;
        this.data = data;
        this.value = value;
    }

    @Override
    public Object get() {
        String validatorName = (String) this.value;
        return VisibilityTrackerImpl.a(this.data, validatorName);
    }

    @Override
    public void invoke(Object obj) {
        // Cases 1 to 5 pair a player library with the media source, media item or state held in
        // value; any other id, such as 7 or 9, falls to the default exoplayer2 target.
        switch (this.lambdaid) {
            case 1:
                io.bidmachine.media3.exoplayer.a.b((MediaSourceData) this.value, this.data, (Player.Listener) obj);
                return;
            case 2:
                // The parameter-type array must list the declared types in order, with int.class
                // for the primitive, so the named method can be matched.
                PrivateCall.call(androidx.media3.common.SimpleBasePlayer.class, "lambda$updateStateAndInformListeners$34", null, new Class<?>[] {androidx.media3.common.MediaItem.class, int.class, androidx.media3.common.Player.Listener.class}, (MediaItem) this.value, this.data, (androidx.media3.common.Player.Listener) obj);
                return;
            case 3:
                PrivateCall.call(com.google.android.exoplayer2.SimpleBasePlayer.class, "lambda$updateStateAndInformListeners$33", null, new Class<?>[] {com.google.android.exoplayer2.MediaItem.class, int.class, com.google.android.exoplayer2.Player.Listener.class}, (com.google.android.exoplayer2.MediaItem) this.value, this.data, (com.google.android.exoplayer2.Player.Listener) obj);
                return;
            case 4:
                io.bidmachine.media3.common.SimpleBasePlayer.a((io.bidmachine.media3.common.SimpleBasePlayer.State) this.value, this.data, (Player.Listener) obj);
                return;
            case 5:
                // The nested State class is named by its binary name with $, because it is given
                // as a string rather than a class literal.
                PrivateCall.call(SimpleBasePlayer.class, "lambda$updateStateAndInformListeners$32", null, new Class<?>[] {PrivateCall.type("androidx.media3.common.SimpleBasePlayer$State"), int.class, androidx.media3.common.Player.Listener.class}, this.value, this.data, (androidx.media3.common.Player.Listener) obj);
                return;
            default:
                PrivateCall.call(com.google.android.exoplayer2.SimpleBasePlayer.class, "lambda$updateStateAndInformListeners$31", null, new Class<?>[] {PrivateCall.type("com.google.android.exoplayer2.SimpleBasePlayer$State"), int.class, com.google.android.exoplayer2.Player.Listener.class}, this.value, this.data, (com.google.android.exoplayer2.Player.Listener) obj);
                return;
        }
    }

    @Override
    public void onTracksSelected(boolean z, Map map) {
        // 7 routes to the bidmachine dialog builder; every other id goes to the exoplayer2 one.
        switch (this.lambdaid) {
            case 7:
                TrackSelectionDialogBuilder.a((Player) this.value, this.data, z, map);
                return;
            default:
                PrivateCall.call(com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder.class, "lambda$new$0", null, new Class<?>[] {com.google.android.exoplayer2.Player.class, int.class, boolean.class, java.util.Map.class}, (com.google.android.exoplayer2.Player) this.value, this.data, z, map);
                return;
        }
    }

    @Override
    public void run() {
        ContextHelper.execute((Context) this.value, this.data);
    }

    /**
     * Argument order is value, then data, then the selector, unlike the field order.
     */
    public DeferredCall2(Object obj, int i, int i2) {
        this.lambdaid = i2;
        this.value = obj;
        this.data = i;
    }
}
