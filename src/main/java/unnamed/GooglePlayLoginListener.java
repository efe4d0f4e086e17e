/*
 * Handles a dialog button by dismissing the dialog, switching the login activity to the GP auth
 * strategy and starting login; which button was pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseLoginActivity;

public final class GooglePlayLoginListener implements DialogInterface.OnClickListener {
    public final BaseLoginActivity activity;

    public GooglePlayLoginListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
        BaseApplication.AuthStrategy strategy = BaseApplication.AuthStrategy.GP;
        BaseLoginActivity activity = this.activity;
        // The strategy is set before login starts, so the login runs with it.
        activity.setAuthStrategy(strategy);
        activity.startLogin(true);
    }
}
