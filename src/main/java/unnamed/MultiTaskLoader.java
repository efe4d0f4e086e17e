/*
 * Runs one of several background jobs on an AsyncTaskLoader-style base, and taskType chooses the
 * job in loadInBackground. The source field holds the object the job works on and is cast to the
 * type that case expects. Remote calls that fail with RemoteException give a null result, and the
 * invite case always returns TRUE.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.dto.common.id.UserId;
import com.vk.sdk.api.apps.AppsService;
import com.vk.sdk.api.apps.dto.AppsSendRequestType;

import java.io.IOException;

public final class MultiTaskLoader extends BaseAsyncLoader {
    public final int taskType;
    /**
     * Must match taskType, because a mismatched pair fails with ClassCastException. The
     * context-only constructor leaves it null, and of the cases only case 2 checks for null.
     */
    public Object source;

    public MultiTaskLoader(Context context, int taskType) {
        super(context);
        this.taskType = taskType;
    }

    public MultiTaskLoader(BaseAppServiceActivity activity, SyncSource source) {
        super(activity);
        // The SyncSource path always runs case 4.
        taskType = 4;
        BaseApplication app = activity.app;
        this.source = source;
    }

    public MultiTaskLoader(Object authService, int i, Activity activity) {
        super(activity);
        taskType = i;
        source = authService;
    }

    public final Object loadInBackground() {
        switch (taskType) {
            case 0:
                try {
                    return ((IFriendsOperations) source).clearAll();
                } catch (RemoteException ignored) {
                }
                // Cases 0 to 2 swallow RemoteException and end at the shared return null below.
                break;

            case 1:
                try {
                    return ((AuthService2) source).requestPlatformAccountLinks();
                } catch (RemoteException ignored) {
                }
                break;

            case 2:
                IPaymentService paymentService = (IPaymentService) source;
                if (paymentService != null) {
                    try {
                        return paymentService.getPaymentInfo();
                    } catch (RemoteException ignored) {
                    }
                }
                break;

            case 3:
                // Passes the loader's own context to the provider.
                return ((ContextProvider) source).createFor(getContext());

            case 4:
                synchronized (((SyncSource) source).lock) {
                    return null;
                }

            default:
                VkUser inviter = (VkUser) source;
                VKScope[] scopes = VkConfig.SCOPES;
                try {
                    // Blocks on the VK request, which is acceptable here because this runs on the
                    // loader's background thread.
                    VK.executeSync(new AppsService().appsSendRequest(
                            new UserId(inviter.userId), null, AppsSendRequestType.INVITE, "invite_friend", null, false));
                } catch (InterruptedException | IOException | VKApiException e) {
                    Log.e("st4", "can't invite user " + inviter.userId, e);
                }
                // TRUE comes back even when the invite failed and was only logged.
                return Boolean.TRUE;
        }
        return null;
    }
}
