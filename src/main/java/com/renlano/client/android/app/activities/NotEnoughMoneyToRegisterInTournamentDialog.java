/*
 * Builds an alert that offers to buy chips, opening the cashier's chips screen through
 * ACTION_SHOW_CASHIER_CHIPS, and a close button with no listener of its own.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.IntentFactory;

/**
 * Shown instead of registering in a career tournament round when the user's chips don't cover
 * its fee: it offers the cashier.
 */
public class NotEnoughMoneyToRegisterInTournamentDialog extends AppServiceDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(R.string.label_not_enough_chips);
        builder.setPositiveButton(R.string.cashier_title_buy_chips,
                (dialog, which) -> startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS")));
        builder.setNegativeButton(R.string.label_close, null);
        return builder.create();
    }
}
