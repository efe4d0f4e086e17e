/*
 * Changes only how the dialog is shown; everything else stays as Dialog does it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that keeps the screen immersive: a focusable dialog window would bring back the system
 * bars that the activity has hidden. The window is shown unfocusable, takes the activity's system
 * UI flags, and only then becomes focusable.
 */
public class ImmersiveDialog extends Dialog {
    public final Activity activity;

    public ImmersiveDialog(Activity activity, int theme) {
        super(activity, theme);
        this.activity = activity;
    }

    @Override
    public void show() {
        Window window = getWindow();
        // Without a window, or with immersive mode off, there are no hidden bars to protect, so
        // the dialog shows normally.
        if (window == null || !UiUtils.isImmersiveModeEnabled(activity)) {
            super.show();
            return;
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        // The activity's system UI flags are copied after super.show, once the dialog's window is
        // on screen.
        window.getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        // Clearing the flag last lets the dialog take key input such as back, after the bars have
        // been kept hidden.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
