/*
 * Takes the outcome of each platform's sign-in and of the link request; one class implements all
 * the callback interfaces and code picks its role. Every sign-in success goes into link, which
 * puts the credentials on the item and asks the fragment to send the link. The server's answer
 * comes back through onResult with code 3, which marks the item linked and redraws the list. Every
 * failure goes through fail, which shows a message only while the fragment is attached.
 */
package unnamed;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.client.android.services.userprofile.ICreatePlatformAccountLinkResponse;
import com.vk.api.sdk.auth.VKAuthCallback;

import org.json.JSONObject;

/**
 * One step of linking the guest account with a platform's account (item); code picks the step:
 * 0 the VK sign-in, 1 the OK sign-in, 2 the Facebook sign-in, 3 the server's answer to the link,
 * 7 the Google account's token. A sign-in that gave an account sends the link.
 */
public final class LinkTaskListener implements ResultCallback, AccountListener, VKAuthCallback, JsonResponseListener,
        FacebookCallback<LoginResult> {
    public final AccountLinkingFragment fragment;
    public final LinkItem item;
    public final int code;

    public LinkTaskListener(AccountLinkingFragment fragment, LinkItem item, int code) {
        this.fragment = fragment;
        this.item = item;
        this.code = code;
    }

    @Override
    public final void onResult(Object result) {
        // With code 7 the result is the Google helper after its token was renewed. A null result
        // means there is no account and counts as a plain failure.
        if (code == 7) {
            if (result == null) {
                fail(null);
                return;
            }
            GoogleAccountHelper account = (GoogleAccountHelper) result;
            link(account.accountId, account.idToken, null);
            return;
        }
        // A missing reply, a reply with no result, or a status other than OK fails, showing the
        // server's errorMessage when one was given. Codes other than 3 and 7 ignore onResult.
        if (code == 3) {
            AccountDetails answer = result == null ? null
                    : ((LinkCreateResponse) ((ICreatePlatformAccountLinkResponse) result).message).result;
            if (answer == null || answer.status != ProfileErrorCode.OK) {
                fail(answer == null ? null : answer.errorMessage);
                return;
            }
            // Only now is the platform shown as linked. notifyDataSetChanged rebinds the rows, so
            // this one becomes selected and disabled.
            item.selected = true;
            fragment.linkingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the link with what the platform's sign-in gave; what it didn't give goes as an empty
     * text, since the request marks the account id, token and secret present whatever they are.
     */
    public final void link(String accountId, String token, String secret) {
        item.title = accountId == null ? "" : accountId;
        item.subtitle = token == null ? "" : token;
        item.iconUrl = secret == null ? "" : secret;
        fragment.doCreateAccountLink(item);
    }

    public final void fail(String message) {
        // A detached fragment has no activity to show the message in, so the failure is dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        // A null or empty message falls back to the generic operation error text.
        fragment.showMessage(StringUtils.isEmpty(message) ? fragment.getString(R.string.operation_error) : message);
    }

    /** The Google account is signed in: its token is renewed, then linked. */
    @Override
    public final void onSignedIn() {
        AccountLinkingFragment.startAccountLinkTask(fragment, item);
    }

    @Override
    public final void onSignInFailed(boolean interactivePending) {
        // While an interactive sign-in is still pending the attempt isn't over, so no error is
        // shown yet.
        if (!interactivePending) {
            fail(null);
        }
    }

    @Override
    public final void onLogin(String accessToken, long userId) {
        // VK gives a numeric user id, sent as decimal text: 12345 becomes "12345".
        link(String.valueOf(userId), accessToken, null);
    }

    @Override
    public final void onLoginFailed(int errorCode) {
        fail(null);
    }

    @Override
    public final void onSuccess(JSONObject session) {
        // optString returns "" for a missing key, so a session without a secret still links, with
        // an empty secret.
        link(session.optString("uid"), session.optString("access_token"), session.optString("session_secret_key"));
    }

    @Override
    public final void onSuccess(LoginResult result) {
        link(result.getAccessToken().getUserId(), result.getAccessToken().getToken(), null);
    }

    @Override
    public final void onCancel() {
        fail(null);
    }

    @Override
    public final void onError(String error) {
        fail(error);
    }
}
