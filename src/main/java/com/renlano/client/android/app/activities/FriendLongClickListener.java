/*
 * Long-press handler that asks for confirmation in an alert dialog. On the positive button it has
 * the roster messaging service remove the contact by numberText. The view's context must be a
 * BaseAppServiceActivity, since the service binding is reached through it.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.BuddyEntry;
import unnamed.RosterMessagingService;

/**
 * A long press on a friend's avatar offers to remove the friend.
 */
public final class FriendLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View v) {
        final BuddyEntry entry = (BuddyEntry) v.getTag(R.id.tag_value);
        Context context = v.getContext();
        // Returning false leaves the long press unconsumed, so other handlers may still act on it.
        if (entry == null || !(context instanceof BaseAppServiceActivity)) {
            return false;
        }
        final BaseAppServiceActivity activity = (BaseAppServiceActivity) context;
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.Theme_Dialog_Alert);
        builder.message = activity.getString(R.string.friends_list_remove_friend, entry.name);
        // A null listener means Cancel only closes the dialog.
        builder.setNegativeButton(R.string.friends_list_btn_cancel, null);
        builder.setPositiveButton(R.string.friends_list_btn_remove, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // the service may have gone since the dialog opened
                if (activity.appService == null) {
                    return;
                }
                try {
                    RosterMessagingService messagingService = activity.appService.getMessagingService();
                    messagingService.removeContact2(entry.numberText);
                } catch (RemoteException e) {
                }
            }
        });
        builder.create().show();
        // True consumes the long press only when the dialog is actually shown.
        return true;
    }
}
