/*
 * Shows a time-limited special offer as a frameless dialog fragment, choosing its title and layout
 * from the offer type. The static show2 packs the type and a received flag into arguments and asks
 * the app service to show the dialog by class name. onCreate reads those arguments back before
 * onCreateDialog runs, so the type is known when the layout is picked. When the app service
 * connects, the dialog registers a special offer listener and gives the image service to the
 * tournament image; disconnecting undoes both and clears the service fields. Expiry of the timer
 * and the back button both end in dismissAllowingStateLoss, and onDismiss then stops the timer and
 * notifies the pending activity.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.action.ISpecialOfferInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.views.ImageServiceView;
import com.renlano.client.android.views.TimerView;

import unnamed.AlertDialogBuilder;
import unnamed.ActivityCallbacks;
import unnamed.AppService3;
import unnamed.IActionService;
import unnamed.ICareerService;
import unnamed.ImageService;
import unnamed.DialogParams;
import unnamed.PendingDialogAware;
import unnamed.SpecialOfferCallback;
import unnamed.TimeIsOverListener;
import unnamed.ActionDefinition;
import unnamed.ViewUtils;

public class SpecialOfferDialog extends AppServiceDialogFragment implements TimeIsOverListener, ActivityCallbacks, PendingDialogAware, View.OnClickListener {
    public static final int DEFAULT_VALUE;
    public ISpecialOfferInfo specialOfferInfo;
    /**
     * Both are read from the arguments in onCreate; offerType then selects the layout in
     * onCreateDialog.
     */
    public boolean offerReceived;
    public ISpecialOfferInfo.Type offerType;
    public View dialogView;
    public TimerView timerView;
    public TextView timerLabel;
    public TextView costLabel;
    public ImageServiceView tournamentImage;
    public IActionService offerService;
    /**
     * Set through setPendingActivity and notified from onDismiss; while it is null, a dismissal
     * notifies no one.
     */
    public PendingDialogActivity dismissListener;
    public ICareerService accountService;
    /**
     * When set, it receives the purchase from the buy button and the forwarded activity results;
     * while it is null, both are skipped.
     */
    public BuyContentFragment buyContentFragment;
    public ICareerTournamentData careerTournamentData;
    /**
     * Created once per dialog so that the same instance is added on connect and removed on
     * disconnect.
     */
    public final SpecialOfferCallback offerListener = new SpecialOfferCallback(this);

    static {
        DEFAULT_VALUE = 0;
    }

    public SpecialOfferDialog() {
    }

    /**
     * Does nothing without an app service. The argument keys must match the ones onCreate reads.
     * The title string is passed in both title positions. A RemoteException is swallowed, so the
     * dialog simply does not appear.
     */
    public static void show2(AppService3 appService, Context ctx, ISpecialOfferInfo.Type offerType, boolean offerReceived) {
        if (appService != null) {
            String title;
            Bundle args = new Bundle();
            args.putSerializable("specialOfferType", offerType);
            args.putBoolean("isSpecialOfferReceived", offerReceived);
            if (offerType == ISpecialOfferInfo.Type.REGULAR) {
                title = ctx.getString(R.string.special_offer_regular_title);
            } else if (offerType == ISpecialOfferInfo.Type.LOOSE_ROUND_1) {
                title = ctx.getString(R.string.special_offer_loose_round_1_title);
            } else if (offerType == ISpecialOfferInfo.Type.LOOSE_FINAL_ROUND) {
                title = ctx.getString(R.string.special_offer_loose_final_round_title);
            } else {
                title = ctx.getString(-1);
            }
            try {
                appService.showDialog(SpecialOfferDialog.class.getName(),
                        args, title, title, DialogParams.create(24), Long.MAX_VALUE);
            } catch (RemoteException ex) {
            }
        }
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        this.appService = appService;
        // Services are fetched in order, so a RemoteException from any call skips the remaining
        // steps silently and leaves later fields null and the listener unregistered.
        try {
            accountService = appService.getCareerService();
            offerService = appService.getActionService();
            ImageService imageService = appService.getImageService();
            // The image view exists only after onCreateDialog has inflated the layout, so a
            // connection that comes earlier gives the view no image service here.
            if (tournamentImage != null) {
                tournamentImage.setImageService(imageService);
            }
            offerService.addSpecialOfferListener(offerListener);
        } catch (RemoteException ex) {
        }
    }

    /** Whether the host is still there to show the offer. */
    public final boolean isDialogActive() {
        return isHostAlive();
    }

    @Override
    public void setPendingActivity(PendingDialogActivity da) {
        this.dismissListener = da;
    }

    @Override
    public void onPriceLoaded(IPaymentSystemPrice price) {
        // A null price leaves the cost label unchanged; otherwise the price string, formatted with
        // the label's context, goes to ViewUtils.setTextOrHide.
        if (price != null) {
            String priceString = price.getPriceString(costLabel.getContext());
            ViewUtils.setTextOrHide(costLabel, priceString);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the buy fragment after the base handling, and only when a
        // fragment is set.
        if (buyContentFragment != null) {
            buyContentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onTimeIsOver(TimerView timerView) {
        // The offer has run out, so the dialog closes as the back button closes it.
        dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // Handles the two buttons wired in onCreateDialog: buy asks the buy fragment for a
        // purchase with an ActionDefinition built from 14, back dismisses, and other ids are
        // ignored.
        int id = v.getId();
        if (id == R.id.btn_buy) {
            if (buyContentFragment != null) {
                buyContentFragment.buy(new ActionDefinition(14));
            }
        } else if (id == R.id.btn_back) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style is set and the arguments are read before super.onCreate. getArguments is used
        // without a null check, so the dialog must be created with the keys that show2 writes.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);

        Bundle args = getArguments();
        offerReceived = args.getBoolean("isSpecialOfferReceived");
        offerType = (ISpecialOfferInfo.Type) args.getSerializable("specialOfferType");

        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The mapping from type to layout follows the title mapping in show2, so a new offer type
        // needs an entry in both.
        int layoutResId = -1;
        if (offerType == ISpecialOfferInfo.Type.REGULAR) {
            layoutResId = R.layout.special_offer_regular;
        } else if (offerType == ISpecialOfferInfo.Type.LOOSE_ROUND_1) {
            layoutResId = R.layout.special_offer_loose_round_1;
        } else if (offerType == ISpecialOfferInfo.Type.LOOSE_FINAL_ROUND) {
            layoutResId = R.layout.special_offer_loose_final_round;
        }

        // Inflating through a themed wrapper applies the no-horizontal-padding theme to the
        // inflated views, separately from the no-frame theme used by the dialog.
        Context inflateContext = new ContextThemeWrapper(getActivity(), R.style.Theme_Dialog_NoHorizontalPadding);

        LayoutInflater inflater = (LayoutInflater) inflateContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to that root and returns the root, so
        // dialogView is the new FrameLayout that holds the layout.
        dialogView = inflater.inflate(layoutResId, new FrameLayout(getActivity()));
        timerLabel = (TextView) dialogView.findViewById(R.id.timerLabel);
        timerView = (TimerView) dialogView.findViewById(R.id.timerView);
        timerView.setTimerLabel(timerLabel);
        // The timer writes its countdown into the label and calls onTimeIsOver when it expires.
        timerView.setOnTimeIsOverListener(this);

        ViewUtils.setClickListenerById(dialogView, R.id.btn_back, this);
        ViewUtils.setClickListenerById(dialogView, R.id.btn_buy, this);
        costLabel = (TextView) dialogView.findViewById(R.id.costLabel);
        tournamentImage = (ImageServiceView) dialogView.findViewById(R.id.tournamentImage);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = dialogView;

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The timer is stopped on every dismissal. Afterwards the pending activity, if one is set,
        // receives the same DialogInterface.
        if (timerView != null) {
            timerView.stop();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onServiceDisconnected() {
        // A RemoteException while removing the listener skips the image step, but the three
        // service fields are cleared in either case.
        try {
            offerService.removeSpecialOfferListener(offerListener);
            if (tournamentImage != null) {
                tournamentImage.setImageService(null);
            }
        } catch (RemoteException ex) {
        }
        offerService = null;
        accountService = null;
        appService = null;
    }
}
