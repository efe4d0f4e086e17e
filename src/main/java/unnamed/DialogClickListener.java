package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.activities.RewardedVideoDialog;

/**
 * As a view click listener of a RewardedVideoDialog: action 0 only dismisses, any other value also
 * opens the video ads screen, passing the dialog's videoAdsType as the "type" extra. As a dialog
 * button listener, action 11 quits the app from the lobby.
 */
public final class DialogClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        RewardedVideoDialog dialog = (RewardedVideoDialog) this.target;
        switch (i) {
            case 0: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                Intent intent = IntentFactory.createIntent("ACTION_SHOW_VIDEO_ADS");
                intent.putExtra("type", dialog.videoAdsType);
                dialog.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // action 11: the lobby's quit prompt was confirmed.
        UiUtils.quitApp((Activity) target);
    }
}
