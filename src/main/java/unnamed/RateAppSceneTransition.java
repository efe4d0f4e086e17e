/*
 * Runnable that handles one of three scenes of a rate-app dialog, chosen by an integer fixed at
 * construction. Case 0 handles the five-star scene, case 1 the write-to-support scene, and any
 * other value the thank-you scene. Each case logs a rate_app enter_scene event and attaches the
 * dialog as click listener to that scene's buttons. The buttons are looked up under the scene
 * root, so the scene's views must exist when this runs.
 */
package unnamed;

import android.widget.EditText;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.RateAppAfterWinDialog;

public final class RateAppSceneTransition implements Runnable {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ RateAppAfterWinDialog f$0;

    public RateAppSceneTransition(RateAppAfterWinDialog rateAppAfterWinDialog, int i) {
        this.switching_field = i;
        this.f$0 = rateAppAfterWinDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                RateAppAfterWinDialog rateAppAfterWinDialog = this.f$0;
                rateAppAfterWinDialog.getBaseApplication().trackEvent("rate_app", "enter_scene", "5 stars selected");
                // Both buttons get the dialog as listener, so its click handling receives both ids
                // and must tell them apart.
                ViewUtils.setClickListenerById(rateAppAfterWinDialog.fiveStarsScene.getSceneRoot(), R.id.btn_open_market, rateAppAfterWinDialog);
                ViewUtils.setClickListenerById(rateAppAfterWinDialog.fiveStarsScene.getSceneRoot(), R.id.btn_cancel_open_market, rateAppAfterWinDialog);
                return;
            case 1:
                RateAppAfterWinDialog rateAppAfterWinDialog2 = this.f$0;
                rateAppAfterWinDialog2.getBaseApplication().trackEvent("rate_app", "enter_scene", "write to support");
                ViewUtils.setClickListenerById(rateAppAfterWinDialog2.writeMessageScene.getSceneRoot(), R.id.btn_send, rateAppAfterWinDialog2);
                ViewUtils.setClickListenerById(rateAppAfterWinDialog2.writeMessageScene.getSceneRoot(), R.id.btn_cancel_send, rateAppAfterWinDialog2);
                // commentsInput keeps its previous value until this case runs and looks it up in
                // the write-message scene.
                rateAppAfterWinDialog2.commentsInput = (EditText) rateAppAfterWinDialog2.writeMessageScene.getSceneRoot().findViewById(R.id.editorComments);
                return;
            default:
                RateAppAfterWinDialog rateAppAfterWinDialog3 = this.f$0;
                rateAppAfterWinDialog3.getBaseApplication().trackEvent("rate_app", "enter_scene", "thank you");
                // The thank-you scene wires only the single btn_ok button.
                ViewUtils.setClickListenerById(rateAppAfterWinDialog3.thankYouScene.getSceneRoot(), R.id.btn_ok, rateAppAfterWinDialog3);
                return;
        }
    }
}
