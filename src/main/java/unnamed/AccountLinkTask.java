/*
 * Runs one of two background jobs for the account linking screen, chosen by kind at construction.
 * Kind 0 uses only the application's GoogleAccountHelper; kind 1 needs the fields set by the
 * longer constructor and makes one remote call.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;

/**
 * The account linking screen's background work, by kind: 0 renews the token of the Google
 * account the app is signed in with (the result is the app's GoogleAccountHelper, null without a
 * token); 1 links the guest account with another platform's account (the result is the server's
 * answer, null when it could not be asked).
 */
public final class AccountLinkTask extends BaseAsyncLoader {
    public final int kind;
    public AuthService2 service;
    public LinkType type;
    /** what the platform's sign-in gave: the account's id, its token, a secret and more */
    public String accountId;
    public String token;
    public String secret;
    public String extra;

    public AccountLinkTask(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    public AccountLinkTask(Context context, AuthService2 service, LinkType type, String accountId, String token,
            String secret, String extra) {
        // The long constructor always makes a linking task.
        this(context, 1);
        this.service = service;
        this.type = type;
        this.accountId = accountId;
        this.token = token;
        this.secret = secret;
        this.extra = extra;
    }

    @Override
    public final Object loadInBackground() {
        if (kind == 0) {
            // The application's componentHolder is the GoogleAccountHelper whose token is renewed.
            GoogleAccountHelper helper = ((BaseApplication) getContext().getApplicationContext()).componentHolder;
            helper.updateAccountToken();
            // A missing idToken after the renewal gives null rather than a helper without a token.
            return helper.idToken != null ? helper : null;
        }
        // A task of kind 1 built with the short constructor has no service, so it gives null.
        if (service == null) {
            return null;
        }
        try {
            // Sends the platform's wire number, not its enum constant.
            return service.createPlatformAccountLink(type.platform.getNumber(), accountId, token, secret, extra);
        } catch (RemoteException e) {
            Log.w("AccountLinkTask", "Can't link the account with " + type, e);
            return null;
        }
    }
}
