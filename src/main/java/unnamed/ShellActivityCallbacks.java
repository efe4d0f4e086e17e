/*
 * Forwards scroll callbacks to the shell activity's UI thread. onScrolled and onScrollUpdated both
 * post a ViewUpdateRunnable carrying this object, the two ints and the number 5, while a stopped
 * scroll posts nothing.
 */
package unnamed;

import com.renlano.client.android.app.activities.ShellActivity;

public final class ShellActivityCallbacks extends FragmentCallback {

    /**
     * These start at zero and false, and nothing in this class writes them.
     */
    public int lastX = 0;
    public int lastY = 0;
    public boolean scrolling = false;
    public final ShellActivity activity;

    public ShellActivityCallbacks(ShellActivity shellActivity) {
        this.activity = shellActivity;
    }

    @Override
    public final void onScrolled(int i, int i2) {
        this.activity.runOnUiThread(new ViewUpdateRunnable(this, i, i2, 5));
    }

    @Override
    public final void onScrollUpdated(int i, int i2) {
        this.activity.runOnUiThread(new ViewUpdateRunnable(this, i, i2, 5));
    }

    @Override
    public final void onScrollStopped() {
    }
}
