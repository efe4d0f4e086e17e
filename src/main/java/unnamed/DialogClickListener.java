package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.activities.RewardedVideoDialog;

/**
 * action 0 only dismisses. Any other value also opens the video ads screen, passing the dialog's
 * videoAdsType as the "type" extra.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final RewardedVideoDialog dialog;

    public DialogClickListener(RewardedVideoDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        RewardedVideoDialog dialog = this.dialog;
        switch (i) {
            case 0: {
                int dialogId = RewardedVideoDialog.DIALOG_ID;
                dialog.dismiss();
                return;
            }
            default: {
                int dialogId = RewardedVideoDialog.DIALOG_ID;
                dialog.dismiss();
                Intent intent = IntentFactory.createIntent("ACTION_SHOW_VIDEO_ADS");
                intent.putExtra("type", dialog.videoAdsType);
                dialog.startActivity(intent);
                return;
            }
        }
    }
}
