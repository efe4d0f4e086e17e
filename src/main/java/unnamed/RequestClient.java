/*
 * Handles the photo module's traffic. parseMessage decodes every incoming payload as an
 * AvatarQueryMessage, and handleMessage passes avatar responses and upload results on to
 * deliverResponse. PhotoBinder is what the screens call. An avatar request is answered from
 * avatarCache when the bitmap is already there and is otherwise queued on avatarLoader. upload
 * sends the image bytes and waits for an OperationResultData. On success it evicts the user's
 * cached bitmap and pending request, so the next request for that id goes to the server.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Timer;

/**
 * The photo service (id 13): avatars and images. Avatars are loaded one request at a time
 * (AvatarLoader) and kept in avatarCache; the user's own new avatar is uploaded through it.
 */
public final class RequestClient extends ServiceModule {

    public ImageCache avatarCache;
    public ImageCache imageCache;
    public AvatarLoader avatarLoader;
    public ImageLoader imageLoader;
    /** told when an image arrives */
    public PhotoServiceCallback callback;
    /** the timers of a pending request, its timeout and its retry: cancelled together */
    public Timer pendingTimeout;
    public Timer pendingRetry;

    public RequestClient(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    public final void setCallback(PhotoServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // Every message for this module is read as an AvatarQueryMessage. A payload that does not
        // parse throws InvalidProtocolBufferMicroException to the caller.
        return new AvatarQueryMessage().mergeFrom(data.toByteArray());
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        AvatarQueryMessage answer = (AvatarQueryMessage) message;
        // When both fields are set, only the avatar response is delivered.
        if (answer.hasAvatarResponse) {
            deliverResponse(answer.avatarResponse);
        } else if (answer.hasUploadResult) {
            deliverResponse(answer.uploadResult);
        }
        // A message with neither field returns false and so counts as not handled.
        return answer.hasAvatarResponse || answer.hasUploadResult;
    }

    @Override
    public final Object createBinder() {
        return new PhotoBinder(this);
    }

    /** Sends the user's new avatar; the avatar kept for the user is dropped once the server took it. */
    public final void upload(byte[] image) throws RemoteException {
        AvatarQueryMessage request = new AvatarQueryMessage();
        request.hasUpload = true;
        request.upload = new AvatarResponse();
        request.upload.hasData = true;
        request.upload.data = ByteStringMicro.copyFrom(image);
        OperationResultData result;
        try {
            // sendRequest returns the answer as an OperationResultData. A ServiceException is
            // rethrown as a RemoteException with the same message, so binder callers see only one
            // exception type.
            result = sendRequest(request, OperationResultData.class);
        } catch (ServiceException e) {
            throw new RemoteException(e.getMessage());
        }
        // A missing answer or any code other than OK counts as failure, NOT_ENOUGH_CASH included.
        // The exception text tells "no answer" apart from the server's message.
        if (result == null || result.code != ResultCode.OK) {
            throw new RemoteException("the avatar was not taken: " + (result == null ? "no answer" : result.message));
        }
        long userId = getUserInfo().userId;
        // Both entries are keyed by the user's id. After they are removed, the next requestAvatar
        // for that id misses the cache and goes to avatarLoader.
        avatarCache.remove(userId);
        avatarLoader.pendingRequests.remove(userId);
    }

    /** The module as the screens call it. */
    public static final class PhotoBinder extends Binder implements ImageService {
        public final RequestClient service;

        public PhotoBinder(RequestClient service) {
            this.service = service;
        }

        @Override
        public final void uploadImageBytes(byte[] image) throws RemoteException {
            service.upload(image);
        }

        /** Reads the picture at the address (a social profile's photo) and uploads it. */
        @Override
        public final void uploadImageFromUri(Uri uri) throws RemoteException {
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            // Any address that java.net.URL can open is read here on the calling thread, and the
            // whole picture is buffered in memory before upload.
            try (InputStream in = new URL(uri.toString()).openStream()) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, which ends the loop; each chunk of up to 8192
                // bytes is appended in order.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    image.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // The failure is logged and rethrown with the IO message, and nothing is uploaded.
                Log.w("RequestClient", "Can't read the picture " + uri, e);
                throw new RemoteException(e.getMessage());
            }
            service.upload(image.toByteArray());
        }

        /** A kept avatar is given at once; another is asked of the server. */
        @Override
        public final void requestAvatar(long avatarId, int size, AvatarListener listener) throws RemoteException {
            // Width and height are both size, so avatars are always asked for square.
            Bitmap kept = service.avatarCache.get(avatarId, size, size);
            if (kept != null) {
                // On a cache hit the listener is called at once on the caller's thread, before
                // requestAvatar returns.
                listener.onAvatarLoaded(avatarId, size, size, kept);
            } else {
                service.avatarLoader.request(new AvatarRequest(avatarId, size), listener);
            }
        }

        @Override
        public final IBinder asBinder() {
            // The object is its own binder because it extends Binder.
            return this;
        }
    }
}
