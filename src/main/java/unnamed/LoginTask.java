/*
 * Handles the outcome of a login attempt for LoginProgressActivity. onProgressUpdate shows the
 * current stage text; onPostExecute turns a Boolean result into starting AppService and closing
 * the activity with a success result, or into an error path picked by the service's login error
 * code; onCancelled stops AppService again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.LoginProgressActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

public final class LoginTask extends ConnectionTask {

    public final LoginProgressActivity activity;

    public LoginTask(LoginProgressActivity activity) {
        this.activity = activity;
    }

    @Override // ConnectionTask
    public final void onPostExecute(Object obj) {
        int i;
        LoginProgressActivity loginProgressActivity = this.activity;
        Boolean boolV = (Boolean) obj;
        // True skips to the service start below; null closes the activity as canceled; false goes
        // on to read the error code.
        if (boolV == null || !boolV.booleanValue()) {
            if (boolV == null || boolV.booleanValue()) {
                loginProgressActivity.setResult(0);
                loginProgressActivity.finish();
                return;
            }
            // An unbound service or a failed remote call gives code 0, which takes the same branch
            // as a real code 0 and shows the kick dialog without a cause type.
            if (serviceBound) {
                try {
                    i = service.getLoginErrorCode();
                } catch (RemoteException e) {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if (i == 11) {
                Intent intent = IntentFactory.createIntent("ACTION_SHOW_KICK_DIALOG");
                intent.putExtra("kickCauseType", KickCauseType.USER_BAN);
                intent.putExtra("kickCauseMessage", message);
                loginProgressActivity.startActivity(intent);
            } else if (i == 10) {
                IConnectionConfiguration.obtain(loginProgressActivity.app).run();
            } else if (i != 19) {
                if (i == 0) {
                    Intent intent = IntentFactory.createIntent("ACTION_SHOW_KICK_DIALOG");
                    intent.putExtra("kickCauseMessage", message);
                    loginProgressActivity.startActivity(intent);
                } else if (i < 0 || i == 1) {
                    if (loginProgressActivity.appService != null) {
                        loginProgressActivity.postToApp(new DispatchRunnable(loginProgressActivity, 25));
                    } else {
                        Log.w("LoginProgressActivity", "can't log out from server because app service is null");
                    }
                    UiUtils.handleLogout(loginProgressActivity);
                } else {
                    // Any other code, for example 5, ends the activity as canceled and returns the
                    // message in the result Intent.
                    Intent intent = new Intent();
                    intent.putExtra("message", message);
                    loginProgressActivity.setResult(0, intent);
                    loginProgressActivity.finish();
                }
            }
            return;
        }
        int i2 = Build.VERSION.SDK_INT;
        // SDK 26 through 33 start AppService through startForegroundServiceCompat; older and newer
        // versions use a plain startService.
        if (i2 < 26 || i2 > 33) {
            loginProgressActivity.getApplicationContext().startService(AppService.getServiceIntent(loginProgressActivity.getApplicationContext()));
        } else {
            ServiceUtils.startForegroundServiceCompat(loginProgressActivity.getApplicationContext(), AppService.getServiceIntent(loginProgressActivity.getApplicationContext()));
        }
        loginProgressActivity.setResult(-1);
        loginProgressActivity.finish();
    }

    @Override // ConnectionTask
    public final void onProgressUpdate(Object[] progress) {
        String str;
        // The progress array must itself be an Integer[], not just hold Integers, or the cast
        // throws; any value other than 0 must be a valid index into loginprogress_states.
        int id = ((Integer[]) progress)[0];
        LoginProgressActivity loginProgressActivity = this.activity;
        if (id == 0) {
            str = "" + loginProgressActivity.getResources().getString(R.string.loginprogress_connecting);
        } else {
            String[] stringArray = loginProgressActivity.getResources().getStringArray(R.array.loginprogress_states);
            str = stringArray[((Integer[]) progress)[0].intValue()];
        }
        loginProgressActivity.statusText.setText(str);
    }

    @Override // ConnectionTask
    public final void onCancelled() {
        super.onCancelled();
        Context context = this.activity;
        // Stops the AppService that a successful login starts, built through the same
        // getServiceIntent call.
        context.getApplicationContext().stopService(AppService.getServiceIntent(context.getApplicationContext()));
    }
}
