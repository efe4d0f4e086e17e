/*
 * Builds a dialog from a home-ad banner passed as a fragment argument. onCreate takes the ad out
 * of the banner into adState before the base class runs. onCreateDialog turns the ad's title and
 * buttons into an alert dialog, with one vertical button for each ad button. onDismiss hands the
 * dismissal on to the hosting pending-dialog screen, which is set through setPendingActivity and
 * may be absent.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import unnamed.AdButton;
import unnamed.AlertDialogBuilder;
import unnamed.HomeAdInfo;
import unnamed.HomeAdsBannerData;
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

    /**
     * Holds the ad as a plain Object; onCreateDialog casts it back to HomeAdInfo before reading
     * it.
     */
    public static final class AdState {
        public Object ad;
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity hostActivity) {
        this.dialogActivity = hostActivity;
    }

    /** The ad comes in the "banner" argument. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Missing arguments or a missing banner leave adState.ad null, and the dialog then has
        // neither title nor buttons.
        IHomeAdsBanner banner = getArguments() == null ? null : (IHomeAdsBanner) getArguments().getParcelable("banner");
        if (banner != null) {
            adState.ad = ((HomeAdsBannerData) banner.message).ad;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        HomeAdInfo ad = (HomeAdInfo) adState.ad;
        if (ad != null) {
            dialogBuilder.title = ad.title;
            LinearLayout buttons = new LinearLayout(getActivity());
            buttons.setOrientation(LinearLayout.VERTICAL);
            // Each button gets its own listener carrying its AdButton, so a tap acts on the button
            // tapped; an ad with no buttons yields an empty layout.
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
        // Without a host, for example when setPendingActivity was never called, only the base
        // dismissal runs.
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }
}
