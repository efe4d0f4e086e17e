package unnamed;

import android.content.Context;

import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.base.R;

import org.json.JSONObject;

public final class LoginCallback implements JsonResponseListener {
    public final BaseLoginActivity activity;
    public final int kind;

    public LoginCallback(BaseLoginActivity baseLoginActivity, int i) {
        this.kind = i;
        this.activity = baseLoginActivity;
    }

    /**
     * Kind 0 reports failure; other kinds instead request authorization with an okauth URI built
     * from ok_app_id.
     */
    @Override
    public final void onError(String str) {
        switch (this.kind) {
            case 0:
                this.activity.onLoginFailed();
                return;
            default:
                HttpResponseUtils.getInstance(this.activity.getApplicationContext()).requestAuthorization(this.activity, "okauth://ok" + this.activity.getString(R.string.ok_app_id), HttpResponseUtils.OK_SCOPES);
                return;
        }
    }

    /**
     * Both branches store the auth result first, before continuing.
     */
    @Override
    public final void onSuccess(JSONObject jSONObject) {
        switch (this.kind) {
            case 0:
                HttpResponseUtils.storeAuthResult(jSONObject);
                this.activity.onLoginSucceeded();
                return;
            default:
                HttpResponseUtils.storeAuthResult(jSONObject);
                Context applicationContext = this.activity.getApplicationContext();
                // Other kinds then start an OkAuthThread whose results go to a kind-7
                // MultiTypeHandler.
                new OkAuthThread(HttpResponseUtils.OK_SCOPES, applicationContext, new MultiTypeHandler(this, 7)).start();
                return;
        }
    }
}
