/*
 * Packs a call, an int mode and four object arguments into a Runnable so that it can be posted and
 * run later; run picks the target by kind. Kinds 0, 1 and 2 acquire an offline DRM license through
 * one of three libraries' OfflineLicenseHelper, passing the license bytes, a SettableFuture for
 * the outcome and a Format. Any other kind instead passes two view groups and an item to a static
 * helper on a view class. The fields are untyped, so each caller must supply objects in the order
 * and types that its kind casts them to.
 */
package unnamed;

import android.view.ViewGroup;

import com.inmobi.media.H7;
import com.inmobi.media.Q7;

import com.google.common.util.concurrent.SettableFuture;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;

public final class OfflineLicenseTask implements Runnable {
    /**
     * Values 0, 1 and 2 select a license helper; every other value falls past the switch to the
     * view path.
     */
    public final int kind;
    public final Object first;
    public final int mode;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public OfflineLicenseTask(int mode, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.mode = mode;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                OfflineLicenseHelper helper = (OfflineLicenseHelper)this.first;
                byte[] data = (byte[])this.second;
                SettableFuture result = (SettableFuture)this.third;
                Format format = (Format)this.fourth;
                OfflineLicenseHelper.a(helper, this.mode, data, result, format);
                return;
            }
            case 1: {
                androidx.media3.exoplayer.drm.OfflineLicenseHelper helper = (androidx.media3.exoplayer.drm.OfflineLicenseHelper)this.first;
                byte[] data = (byte[])this.second;
                SettableFuture result = (SettableFuture)this.third;
                androidx.media3.common.Format format = (androidx.media3.common.Format)this.fourth;
                // Called through PrivateCall by method name with an explicit parameter-type list,
                // which must match that method's declared signature for the lookup to find it.
                PrivateCall.call(androidx.media3.exoplayer.drm.OfflineLicenseHelper.class, "lambda$acquireFirstSessionOnHandlerThread$2", helper, new Class<?>[] {int.class, byte[].class, SettableFuture.class, androidx.media3.common.Format.class}, this.mode, data, result, format);
                return;
            }
            case 2: {
                com.google.android.exoplayer2.drm.OfflineLicenseHelper helper = (com.google.android.exoplayer2.drm.OfflineLicenseHelper)this.first;
                byte[] data = (byte[])this.second;
                SettableFuture result = (SettableFuture)this.third;
                com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format)this.fourth;
                // Same call as kind 1, made against the other library's classes, so the Format
                // type in the list differs.
                PrivateCall.call(com.google.android.exoplayer2.drm.OfflineLicenseHelper.class, "lambda$acquireFirstSessionOnHandlerThread$2", helper, new Class<?>[] {int.class, byte[].class, SettableFuture.class, com.google.android.exoplayer2.Format.class}, this.mode, data, result, format);
                return;
            }
        }
        Q7 view = (Q7)this.first;
        ViewGroup firstGroup = (ViewGroup)this.second;
        ViewGroup secondGroup = (ViewGroup)this.third;
        H7 item = (H7)this.fourth;
        Q7.a(view, this.mode, firstGroup, secondGroup, item);
    }
}
