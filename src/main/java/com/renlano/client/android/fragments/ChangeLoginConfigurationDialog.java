/*
 * Points the client at a different server. The editors open with the host and port of the first
 * configured server. Each of the three buttons writes a new server list to the connection
 * configuration and then closes the dialog. The configuration is looked up with the application
 * when the host is a BaseActivity, and with null otherwise.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DialogShowListener;

public class ChangeLoginConfigurationDialog extends ImmersiveDialogFragment implements View.OnClickListener {

    public EditText urlEditText;
    public EditText portEditText;
    public Button saveButton;
    public Button restoreDefaultButton;
    public Button devServerButton;

    @Override
    public final void onClick(View view) {
        Activity activity = getActivity();
        IConnectionConfiguration connectionConfiguration = IConnectionConfiguration.get(activity instanceof BaseActivity
                ? ((BaseActivity) activity).app : null);
        if (view == saveButton) {
            String url = urlEditText.getText().toString();
            int port;
            try {
                // A port that is not a number returns early, so nothing is saved and the dialog
                // stays open.
                port = Integer.parseInt(portEditText.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            connectionConfiguration.setServers(Collections.singletonList("cso://" + url + ":" + port));
            dismiss();
        } else if (view == restoreDefaultButton) {
            List<String> newValue = new ArrayList<>();
            // Rewrites each configured server as a cso URI with the same host and port.
            // Uri.getPort returns -1 for a URI without a port, which becomes ":-1".
            for (Uri server : (ArrayList<Uri>) connectionConfiguration.getServers()) {
                newValue.add("cso://" + server.getHost() + ":" + server.getPort());
            }
            connectionConfiguration.setServers(newValue);
            dismiss();
        } else if (view == devServerButton) {
            // The default server alone becomes the server list.
            connectionConfiguration.setServers(Collections.singletonList(connectionConfiguration.getDefaultServer().toString()));
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style must be set before super.onCreate, while the dialog has not been created yet.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.change_login_configuration, container);
        urlEditText = root.findViewById(R.id.editorUrl);
        portEditText = root.findViewById(R.id.editorPort);
        saveButton = root.findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        restoreDefaultButton = root.findViewById(R.id.restoreDefaultServer);
        restoreDefaultButton.setOnClickListener(this);
        devServerButton = root.findViewById(R.id.setDevelopmentServer);
        devServerButton.setOnClickListener(this);

        getDialog().setTitle(R.string.change_login_configuration);
        // Opens the soft keyboard with the dialog, ready for editing.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getDialog().setOnShowListener(new DialogShowListener(this, 1));

        Activity activity = getActivity();
        IConnectionConfiguration connectionConfiguration = IConnectionConfiguration.get(activity instanceof BaseActivity
                ? ((BaseActivity) activity).app : null);

        // the first configured server
        Uri defaultServerUri = (Uri) connectionConfiguration.getServers().get(0);
        String defaultServerAddress = defaultServerUri.getHost();
        int defaultServerPort = defaultServerUri.getPort();
        urlEditText.setText(defaultServerAddress);
        portEditText.setText(String.valueOf(defaultServerPort));
        return root;
    }
}
