/*
 * Asks the BaseActivity to schedule hiding the system UI whenever a visibility change reports that
 * the fullscreen flag is cleared.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.BaseActivity;

/** When the system bars come back in immersive mode, they are hidden again after a while. */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final BaseActivity activity;

    public SystemUiVisibilityListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // A cleared FULLSCREEN bit means the status bar is visible again; while the bit is still
        // set, nothing is scheduled.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
            activity.scheduleUiHide();
    }
}
