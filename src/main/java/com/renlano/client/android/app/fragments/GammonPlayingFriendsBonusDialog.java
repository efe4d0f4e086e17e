/*
 * Shows the playing-friends bonus dialog in one of three layouts chosen from the bonus state: one
 * while no bonus is ready to claim, one once nothing is left to receive, and a middle one that
 * shows the remaining messages and offers an action button. readArguments takes the state from the
 * bonus info, and getLayoutId then picks and records the layout. onContentViewCreated fills in
 * text only for the layout that was recorded, so these three calls must happen in that order.
 * Clicks start a background task that fetches mail and messages through the app service, open a
 * share dialog with referral parameters, or dismiss the dialog.
 */
package com.renlano.client.android.app.fragments;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.PlayingFriendsBonusDialog;

import unnamed.AppService3;
import unnamed.AsyncTaskRunner;
import unnamed.EventDispatcher;
import unnamed.GetMailAndSuperMessagesTask;
import unnamed.PlayingFriendsBonusData;
import unnamed.SocialNetwork;
import unnamed.SocialNetworkUtils;
import unnamed.StringUtils;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public class GammonPlayingFriendsBonusDialog extends PlayingFriendsBonusDialog {

    /**
     * Cast from bonusInfo.message in readArguments and read by every later method, so nothing here
     * works before readArguments has run.
     */
    public PlayingFriendsBonusData bonusState;
    /**
     * Recorded by getLayoutId and compared against the same three constants in
     * onContentViewCreated to decide which texts to fill.
     */
    public int         layoutId;
    /**
     * Looked up only on the middle layout and stays null on the others; onClick uses its
     * visibility to decide whether the close button dismisses.
     */
    public View        actionButton;
    public View        closeButton;

    @Override
    public final void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // The bonus info's message is the bonus state. getLayoutId reads this field, so it
        // must be set first.
        bonusState = (PlayingFriendsBonusData) bonusInfo.message;
    }

    @Override
    public final int getLayoutId() {
        // The checks run in order, so a bonusReadyToClaim of 0 wins even when leftToReceive is
        // also 0.
        if (bonusState.bonusReadyToClaim == 0) {
            layoutId = 2131624525;
        } else if (bonusState.leftToReceive == 0) {
            layoutId = 2131624523;
        } else {
            layoutId = 2131624524;
        }
        return layoutId;
    }

    @Override
    public final void onContentViewCreated(View contentView) {
        // The share listener is attached on every layout, while the close button may be absent
        // from a layout, hence the null check.
        ViewUtils.setClickListenerById(contentView, 2131427712, this);
        closeButton = contentView.findViewById(2131428535);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }

        if (layoutId == 2131624525) {
            ViewUtils.setTextById(contentView, R.id.message, getString(2131952846, getSocialNetworkName(),
                    StringUtils.formatAmount(contentView.getContext(), 3, bonusState.amountPerMessage)));
        }
        // The message uses a plural string keyed on leftToReceive: with 3 left of 10 it picks the
        // form for 3 and formats 3, 10 and the network name. The amount line is amountPerMessage
        // times leftToReceive, so 50 per message with 3 left shows 150.
        if (layoutId == 2131624524) {
            Resources res = getResources();
            int msgCount = bonusState.leftToReceive;
            ViewUtils.setTextById(contentView, R.id.message,
                    res.getQuantityString(2131820548, msgCount, msgCount,
                            bonusState.totalMessagesToReceive, getSocialNetworkName()));
            Context context = contentView.getContext();
            ViewUtils.setTextById(contentView, 2131428926, getString(2131952841,
                    StringUtils.formatAmount(context, 3,
                    bonusState.amountPerMessage * bonusState.leftToReceive)));
            actionButton = contentView.findViewById(2131427696);
            if (actionButton != null) {
                actionButton.setOnClickListener(this);
            }
        }
        if (layoutId == 2131624523) {
            ViewUtils.setTextById(contentView, R.id.message,
                    getString(2131952840,
                    getSocialNetworkName(), bonusState.totalMessagesToReceive));
        }
    }

    @Override
    public final void onClick(View v) {
        final int id = v.getId();
        // Only acts while the app service is bound. If the remote call for the message service
        // fails, the task runs without it. The runner shows no progress and reports back through
        // an EventDispatcher bound to this dialog.
        if (id == 2131427696) {
            if (appService != null) {
                Activity activity = getActivity();
                AppService3 service = appService;
                GetMailAndSuperMessagesTask task = new GetMailAndSuperMessagesTask(activity, 1);
                try {
                    task.messageService = service.getMessageService();
                } catch (RemoteException e) {}
                FragmentManager fragmentManager = getFragmentManager();
                AsyncTaskRunner runner = new AsyncTaskRunner(fragmentManager, task, null);
                runner.showProgress = false;
                runner.listener = new EventDispatcher(this, 1);
                runner.execute();
            }
        } else if (id == 2131427712) {
            // The referrer parameters are percent-encoded because they are appended to the invite
            // URL as one query value.
            final String inviteUrlParams = "&referrer=utm_source%3Dshare%26utm_medium%3Dplaying_friends_bonus_btn_invite";
            UiUtils.showShareDialog((BaseActivity)getActivity(), getUserId(), false, inviteUrlParams, null);
        } else if (id != 2131428535) {
            dismiss();
        } else {
            if (actionButton == null || actionButton.getVisibility() != View.VISIBLE) {
                dismiss();
            }
        }
    }

    /**
     * Maps the detected social network to a localized name and returns null for any network not
     * listed.
     */
    public final String getSocialNetworkName() {
        SocialNetwork sn = SocialNetworkUtils.detect(getBaseApplication());
        if (sn == SocialNetwork.VK) {
            return getString(2131952851);
        } else if (sn == SocialNetwork.OK) {
            return getString(2131952850);
        } else if (sn == SocialNetwork.MM) {
            return getString(2131952849);
        } else if (sn == SocialNetwork.FB) {
            return getString(2131952848);
        } else {
            return null;
        }
    }
}
