/*
 * Starts a login with one of six strategies: guest, login and password, Google, OK, Facebook or
 * VK. Every path ends with setAuthStrategy followed by startLogin(true). For the external
 * accounts, the click only starts the provider's sign-in. The answer comes back later, through the
 * AccountListener, Facebook or VK callbacks or through onActivityResult, and that answer either
 * starts the login or calls onLoginFailed. The Google helper keeps this screen as its listener
 * until the screen is destroyed.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAuthCallback;

import java.util.Arrays;

import unnamed.AccountListener;
import unnamed.GoogleAccountHelper;
import unnamed.HttpResponseUtils;
import unnamed.LoginCallback;
import unnamed.VkConfig;

/**
 * The gammon login screen: play as a guest, log in with login and password, or with a Google
 * account (signed in first; the app's Google helper tells this screen, then the GP login runs), an
 * OK account (its sign-in screen answers to a LoginCallback, then the OK login runs), or a Facebook
 * or VK account (their sign-in screens answer to this screen, then that login runs).
 */
public class GammonLoginActivity extends BaseLoginActivity implements AccountListener, FacebookCallback<LoginResult>, VKAuthCallback {

    public EditText loginEditor;
    public EditText passwordEditor;
    /**
     * It is created with the screen, so the same manager that Facebook's callback is registered on
     * is the one onActivityResult hands results to.
     */
    public final CallbackManager callbackManager = CallbackManager.Factory.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        loginEditor = (EditText) findViewById(R.id.login_editor);
        passwordEditor = (EditText) findViewById(R.id.login_password_editor);
        errorText = (TextView) findViewById(R.id.login_error);
        // The saved login, if any, fills the field; the password is never filled in.
        String login = getConfiguration().getLogin();
        if (login != null) {
            loginEditor.setText(login);
        }
        findClickableView(R.id.btn_login_guest);
        findClickableView(R.id.btn_login);
        findClickableView(R.id.btn_login_google);
        findClickableView(R.id.btn_login_ok);
        findClickableView(R.id.btn_login_facebook);
        findClickableView(R.id.btn_login_vk);
    }

    @Override
    public void onSignedIn() {
        // Google sign-in succeeded, so the GP login runs.
        setAuthStrategy(BaseApplication.AuthStrategy.GP);
        startLogin(true);
    }

    @Override
    public void onSignInFailed(boolean interactivePending) {
        // When an interactive sign-in is still pending, the failure is not reported yet, since the
        // user may still finish signing in.
        if (!interactivePending) {
            onLoginFailed();
        }
    }

    @Override
    public void onSuccess(LoginResult result) {
        // The Facebook sign-in succeeded; the login itself runs with the FACEBOOK strategy.
        setAuthStrategy(BaseApplication.AuthStrategy.FACEBOOK);
        startLogin(true);
    }

    @Override
    public void onCancel() {
        onLoginFailed();
    }

    @Override
    public void onLogin(String accessToken, long userId) {
        // VK answered with a token, which is not used here; the VK strategy's login runs.
        setAuthStrategy(BaseApplication.AuthStrategy.VK);
        startLogin(true);
    }

    @Override
    public void onLoginFailed(int errorCode) {
        onLoginFailed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is offered first to Facebook, then to VK, then to the OK helper, and the
        // first one that handles it stops the chain; only a result none of them claims reaches the
        // base class.
        if (!callbackManager.onActivityResult(requestCode, resultCode, data) && !VK.onActivityResult(requestCode, resultCode, data, this)
                && !HttpResponseUtils.handleActivityResult(requestCode, resultCode, data, this, new LoginCallback(this, 0))) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is cleared only while it is still this screen, so the helper keeps no
        // destroyed activity and a newer listener stays registered.
        if (app.componentHolder.listener == this) {
            app.componentHolder.listener = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login_guest) {
            setAuthStrategy(BaseApplication.AuthStrategy.GUEST);
            startLogin(true);
        } else if (id == R.id.btn_login) {
            // The login is trimmed, but the password is kept exactly as typed.
            String login = loginEditor.getText().toString().trim();
            String password = passwordEditor.getText().toString();
            if (login.isEmpty() || password.isEmpty()) {
                showError(getString(R.string.login_enter_login_and_password));
                return;
            }
            // The credentials are stored in the configuration before the INTERNAL login starts.
            getConfiguration().setLoginAndPassword(login, password);
            setAuthStrategy(BaseApplication.AuthStrategy.INTERNAL);
            startLogin(true);
        } else if (id == R.id.btn_login_google) {
            GoogleAccountHelper helper = app.componentHolder;
            helper.listener = this;
            // If the helper is already signed in with GP, the login goes on at once, with no new
            // sign-in.
            if (helper.signedIn && helper.authStrategy == BaseApplication.AuthStrategy.GP) {
                onSignedIn();
            } else {
                // The outcome comes back through onSignedIn or onSignInFailed, because the
                // listener was set just above.
                helper.trySilentSignIn(BaseApplication.AuthStrategy.GP, this);
            }
        } else if (id == R.id.btn_login_ok) {
            setAuthStrategy(BaseApplication.AuthStrategy.OK);
            // The strategy is set before the OK sign-in; its answer arrives in onActivityResult,
            // through the LoginCallback.
            HttpResponseUtils.getInstance(this).requestAuthorization(this, "okauth://ok" + getString(R.string.ok_app_id), HttpResponseUtils.OK_SCOPES);
        } else if (id == R.id.btn_login_facebook) {
            // The callback is registered on every press, just before the Facebook sign-in starts.
            LoginManager.getInstance().registerCallback(callbackManager, this);
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
        } else if (id == R.id.btn_login_vk) {
            VK.login(this, Arrays.asList(VkConfig.SCOPES));
        } else {
            // Any other view goes to the base login screen.
            super.onClick(v);
        }
    }
}
