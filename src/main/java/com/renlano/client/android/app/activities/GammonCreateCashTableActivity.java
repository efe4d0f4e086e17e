/*
 * Builds a cash table from the parameters the base activity loaded and an optional password, then
 * asks the game actions service to create it. onLoadFinished wraps the loaded parameters in a
 * GameParametersHelper. onClick collects them into a profile, disables the button and makes the
 * remote call on a background thread. The result goes back to the UI thread, where the button is
 * enabled again and onCreateTableResult handles the response. Nothing is sent until both the
 * parameters and appService are present.
 */
package com.renlano.client.android.app.activities;

import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;
import com.renlano.client.android.services.gameservice.ITableProfile;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.List;

import unnamed.DetailMessage;
import unnamed.AppService3;
import unnamed.GameParametersHelper;
import unnamed.GameResultParameter;
import unnamed.ParamUtils;
import unnamed.ParameterBound;

/**
 * Makes a backgammon cash table: the options the server offers (game type, stake, doubling) and
 * an optional password, which the players who come up to the table must give.
 */
public class GammonCreateCashTableActivity extends CreateCashTableActivity {

    /**
     * Stays null until onLoadFinished has seen non-null cashTableParams.
     */
    public GameParametersHelper parametersHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_cash_table);
        findClickableView(R.id.btnCreateTable);
    }

    /** No values are proposed: the server offers its options. */
    @Override
    public final List getTableParams() {
        return null;
    }

    @Override
    public final void onLoadFinished(Loader<ITableCreationParameterResponse> loader, ITableCreationParameterResponse data) {
        // The base activity fills cashTableParams, so it is checked only after the super call has
        // run.
        super.onLoadFinished(loader, data);
        if (cashTableParams != null) {
            parametersHelper = new GameParametersHelper(this);
            parametersHelper.setParameters(cashTableParams);
        }
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        // The base class handles the click first; the table is made only for the create button,
        // and only once both the parameters and the service are ready.
        if (v.getId() != R.id.btnCreateTable || cashTableParams == null || appService == null) {
            return;
        }
        // The profile's category is "CASH", and its params are the proto of each parameter from
        // ParamUtils.toGeneralizedParameters, in that order.
        final DetailMessage profile = new DetailMessage();
        profile.hasCategory = true;
        profile.category = "CASH";
        for (IParameter param : ParamUtils.toGeneralizedParameters(cashTableParams)) {
            profile.params.add((GameResultParameter) param.proto);
        }
        // The password is trimmed, so a field holding only spaces counts as no password and adds
        // no parameter.
        String password = ((EditText) findViewById(R.id.passwordEditor)).getText().toString().trim();
        if (!password.isEmpty()) {
            // The password travels as one more parameter, named "password", of type STRING, with
            // its text in the value's stringValue.
            GameResultParameter value = new GameResultParameter();
            value.hasName = true;
            value.name = "password";
            value.hasType = true;
            value.type = ParameterMessagesContainer.ParamType.STRING;
            value.hasValue = true;
            value.value = new ParameterBound();
            value.value.hasStringValue = true;
            value.value.stringValue = password;
            profile.params.add(value);
        }
        // The button stays disabled until the result arrives, which stops a second create request
        // while one is running.
        v.setEnabled(false);
        final View button = v;
        // The service is captured now, so the background task uses the same one the checks above
        // passed even if the field changes afterwards.
        final AppService3 service = appService;
        app.runInBackground(new Runnable() {
            @Override
            public void run() {
                // On a RemoteException the response stays null, and that null is what
                // onCreateTableResult gets.
                ICreateTableResponse response = null;
                try {
                    response = service.getGameActionsService().createTable(0, new ITableProfile(profile));
                } catch (RemoteException e) {
                    Log.w("CreateCashTable", "Can't create the table", e);
                }
                final ICreateTableResponse result = response;
                // The button and onCreateTableResult are touched only from the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        button.setEnabled(true);
                        onCreateTableResult(result);
                    }
                });
            }
        });
    }
}
