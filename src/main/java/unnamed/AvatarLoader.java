/*
 * Loads avatar bitmaps for queued requests and hands them to each request's listeners. fetch sends
 * one query for the request's id and size through photoService and returns the response, or null
 * on a ServiceException. onUpdated decodes that response, crops it square, stores it in cache and
 * notifies listeners; on a server error with no image it instead asks cache for another avatar
 * through a FallbackAvatarListener. onRemoved tells listeners no avatar will come, and
 * motivationShown is shared by all requests of one loader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.RemoteException;

import androidx.collection.LongSparseArray;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.SetAvatarMotivationDialogFragment;

import java.util.Iterator;

public final class AvatarLoader extends AdRequestState {

    public AvatarCache cache;
    /** the negated error code the server gave an avatar id, which is the id of its stand-in */
    public LongSparseArray pendingRequests;
    public RequestClient photoService;
    public AvatarRequestQueue requestQueue;
    public boolean paused;
    public AvatarRequest request;
    public boolean motivationShown;

    /**
     * The request's size is passed as both width and height, since stored avatars are square. A
     * RemoteException from one listener is swallowed so the remaining listeners are still called.
     */
    public static void notifyListeners(AvatarRequest request, Bitmap avatar) {
        long avatarId = request.avatarId;
        int avatarSize = request.size;
        Iterator it = request.listeners.iterator();
        while (it.hasNext()) {
            AvatarListener listener = (AvatarListener) it.next();
            try {
                listener.onAvatarLoaded(avatarId, avatarSize, avatarSize, avatar);
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public final void onRemoved(AdRequest2 request) {
        if (request == null) {
            return;
        }
        Iterator it = request.listeners.iterator();
        while (it.hasNext()) {
            try {
                ((AvatarListener)it.next()).onAvatarLoaded(((AvatarRequest)request).avatarId, -1, -1, null);
            } catch (RemoteException ex) {
            }
        }
    }

    @Override
    public final void onUpdated(final AdRequest2 req, Object resp) {
        AvatarResponse res = (AvatarResponse) resp;
        // res is dereferenced without a null check, so onUpdated needs a non-null response; the
        // raw bytes are kept to be stored in cache next to the bitmap.
        byte[] avatarData = res.data.toByteArray();
        Bitmap bitmap = UiUtils.decodeBitmap(avatarData);
        // resize image if not square
        if (bitmap != null && bitmap.getWidth() != bitmap.getHeight()) {
            // Crops to the shorter side, e.g. 200x150 gives a 150x150 centred crop;
            // OPTIONS_RECYCLE_INPUT lets extractThumbnail recycle the original.
            int minSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap scaled = ThumbnailUtils.extractThumbnail(bitmap, minSize, minSize, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            if (bitmap != scaled) {
                bitmap.isRecycled();
            }
            bitmap = scaled;
        }

        final AvatarRequest request = (AvatarRequest) req;
        ErrorInfo errorInfo = res.error;
        Bitmap avatar = bitmap;
        final int avatarSize = request.size;
        long avatarId = request.avatarId;
        if (avatar == null && errorInfo != null) {
            // With error code -5, for example, the value 5 is recorded and then used as the first
            // argument to cache.requestAvatar.
            long retryDelay = -errorInfo.code;
            pendingRequests.put(avatarId, -errorInfo.code);
            if (request.avatarId == photoService.getUserInfo().userId) {
                // the own avatar is missing: once, suggest the user set one
                AppService appService = photoService.appService;
                BaseApplication app = (BaseApplication)appService.getApplication();
                // motivationShown stays true for the life of this loader, so the notification is
                // offered at most once even if the own avatar fails repeatedly.
                if (app.shouldShowAvatarMotivationDialog() && !motivationShown) {
                    motivationShown = true;
                    appService.notificationHelper.showNotification(
                            SetAvatarMotivationDialogFragment.class, null, "", appService.getString(R.string.set_avatar_motivation_dialog_title), DialogParams.create(13), Long.MAX_VALUE);
                }
            }
            // Returns early without notifying listeners here; the request, size, error and value
            // are handed to FallbackAvatarListener instead.
            cache.requestAvatar(retryDelay, avatarSize, avatarSize, false, new FallbackAvatarListener(this, request, avatarSize, errorInfo, retryDelay));
            return;
        } else if (avatar != null) {
            cache.store(avatarId, avatarSize, avatarSize, avatar, avatarData);
        }
        // Reached with a decoded bitmap, or with null when decoding failed and the response had no
        // error, in which case listeners get a null avatar.
        notifyListeners(request, avatar);
    }

    @Override
    public final Object fetch(AdRequest2 request) {
        AvatarRequest ar = (AvatarRequest) request;
        AvatarQuery query = new AvatarQuery(1);
        int i = ar.size;
        query.hasSize = true;
        query.size = i;
        query.hasId = true;
        query.id = ar.avatarId;
        try {
            AvatarQueryMessage message = new AvatarQueryMessage();
            message.hasQuery = true;
            message.query = query;
            AvatarResponse avatarResponse = (AvatarResponse) photoService.sendRequest(message, AvatarResponse.class);
            return avatarResponse;
        } catch (ServiceException e) {
            return null;
        }
    }

}
