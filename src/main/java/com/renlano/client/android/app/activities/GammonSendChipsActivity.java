/*
 * Gammon version of the chip-sending screen: picking a row animates a transfer from that row onto
 * the cash chips view, and showCashChips writes the balance as formatted text while keeping the
 * raw count in the view's tag.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

import unnamed.ActivityProgressHelper;
import unnamed.MoneyFormatter;
import unnamed.NotificationParams;
import unnamed.StringUtils;

public class GammonSendChipsActivity extends SendChipsActivity {
    @Override
    public final void onRowSelected(View row, long position) {
        ActivityProgressHelper.animateTransfer(
                this, row.findViewById(2131427841), cashChipsView, position,
                2131231418, 0,
                new NotificationParams(this, 17));
    }

    @Override
    public final void showCashChips(long chips) {
        cashChipsView.setText(MoneyFormatter.format(
                this, getString(2131952537, StringUtils.numberFormat.format(chips))));
        // The tag holds the unformatted long, because the text holds only the formatted string.
        cashChipsView.setTag(Long.valueOf(chips));
    }
}
