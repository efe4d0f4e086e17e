package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renlano.client.android.app.base.R;

import unnamed.AdButton;
import unnamed.AlertDialogBuilder;
import unnamed.HomeAdInfo;
import unnamed.MultiClickListener;
import unnamed.PendingDialogAware;

/**
 * A home ad shown over the app: its title and one button a link (MultiClickListener kind 2 opens
 * or shares the link).
 */
public class PendingHomeAdsDialogFragment extends AppServiceDialogFragment implements PendingDialogAware {

    /** The ad shown (a HomeAdInfo), or null while there is none. */
    public final AdState adState = new AdState();
    public PendingDialogActivity dialogActivity;

    public static final class AdState {
        public Object ad;
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity hostActivity) {
        this.dialogActivity = hostActivity;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        HomeAdInfo ad = (HomeAdInfo) adState.ad;
        if (ad != null) {
            dialogBuilder.title = ad.title;
            LinearLayout buttons = new LinearLayout(getActivity());
            buttons.setOrientation(LinearLayout.VERTICAL);
            for (AdButton adButton : ad.buttons) {
                Button button = new Button(getActivity());
                button.setText(adButton.text);
                button.setOnClickListener(new MultiClickListener(2, this, adButton));
                buttons.addView(button);
            }
            dialogBuilder.view = buttons;
        }
        return dialogBuilder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }
}
