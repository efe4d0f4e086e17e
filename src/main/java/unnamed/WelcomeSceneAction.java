/*
 * An action for scene transitions that either prepares a scene's root and fades it in, or stops
 * that fade, depending on the kind.
 */
package unnamed;

import androidx.transition.Scene;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.WelcomeDialog;

/**
 * Enter (kind 0) and exit (kind 1) action of one scene of the welcome intro. Entering wires the
 * scene's next button to the dialog and fades the scene in with the typing sound; leaving stops
 * the fade.
 */
public final class WelcomeSceneAction implements Runnable {
    public final WelcomeDialog dialog;
    public final Scene scene;
    public final int kind;

    public WelcomeSceneAction(WelcomeDialog dialog, Scene scene, int kind) {
        this.dialog = dialog;
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Both branches act on the scene's root view.
        ViewGroup root = scene.getSceneRoot();
        switch (kind) {
            case 0:
                ViewUtils.setClickListenerById(root, R.id.btn_next, dialog);
                // Alpha is set to 0 first so the fade always starts from transparent, even when
                // the scene is entered again.
                root.setAlpha(0f);
                // The root goes to full opacity over 300 ms, and TransitionCallback kind 7
                // receives the animator's events.
                root.animate().alpha(1f).setDuration(300).setListener(new TransitionCallback(dialog, 7));
                return;
            default:
                // Every kind other than 0 comes here. Cancelling the running fade and then forcing
                // alpha to 1 leaves the root fully visible instead of stuck part of the way
                // through the fade.
                root.animate().cancel();
                root.setAlpha(1f);
        }
    }
}
