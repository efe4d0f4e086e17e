package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

/**
 * The gammon login screen: play as a guest, or log in with login and password.
 */
public class GammonLoginActivity extends BaseLoginActivity {

    public EditText loginEditor;
    public EditText passwordEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        loginEditor = (EditText) findViewById(R.id.login_editor);
        passwordEditor = (EditText) findViewById(R.id.login_password_editor);
        errorText = (TextView) findViewById(R.id.login_error);
        String login = getConfiguration().getLogin();
        if (login != null) {
            loginEditor.setText(login);
        }
        findClickableView(R.id.btn_login_guest);
        findClickableView(R.id.btn_login);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login_guest) {
            setAuthStrategy(BaseApplication.AuthStrategy.GUEST);
            startLogin(true);
        } else if (id == R.id.btn_login) {
            String login = loginEditor.getText().toString().trim();
            String password = passwordEditor.getText().toString();
            if (login.isEmpty() || password.isEmpty()) {
                showError(getString(R.string.login_enter_login_and_password));
                return;
            }
            getConfiguration().setLoginAndPassword(login, password);
            setAuthStrategy(BaseApplication.AuthStrategy.INTERNAL);
            startLogin(true);
        } else {
            super.onClick(v);
        }
    }
}
