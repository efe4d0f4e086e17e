/*
 * Posts a UiActionRunnable to a fragment button when a popup closes: mode 0 uses smileButton with
 * code 27, and any other mode uses phraseButton with code 28.
 */
package unnamed;

import android.widget.PopupWindow;

import com.renlano.client.android.app.activities.GammonGameFragment;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final int mode;
    public final GammonGameFragment fragment;

    public PopupDismissListener(GammonGameFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        switch (mode) {
            case 0:
                // The runnable gets this listener, which gives it the fragment and the mode.
                fragment.smileButton.post(new UiActionRunnable(this, 27));
                break;
            default:
                fragment.phraseButton.post(new UiActionRunnable(this, 28));
                break;
        }
    }
}
