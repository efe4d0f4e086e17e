/*
 * The activity exists only to host a non-cancelable dialog. The dialog lists the user's active
 * tables so that one can be chosen for replacement by a pending table. The intent extras are
 * handed to the fragment as arguments: "activeTables" and "pendingActiveTable". The OK and Cancel
 * buttons have their own listeners. When the dialog is dismissed, the fragment forwards the event
 * to its host, and this activity finishes in response. On destroy, the activity releases the app
 * service if it holds one.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.lang.reflect.Array;

import unnamed.AlertDialogBuilder;
import unnamed.AppService3;
import unnamed.ConfirmDialog;
import unnamed.GameActionsService;
import unnamed.PendingDialogAware;
import unnamed.StringUtils;
import unnamed.TableData;

/**
 * Game activities overflow dialog activity.
 */
public class GameActivitiesOverflowActivity extends BaseAppServiceActivity
        implements DialogInterface.OnDismissListener {

    public static class PendingDialogFragment extends AppServiceDialogFragment
            implements PendingDialogAware {

        /** List  of {@link ITableInfo} to leave. */
        public ITableInfo[]  activeTables;
        /** {@link ITableInfo} to join. */
        public ITableInfo    pendingTable;

        /**
         * Obtained on connect and set to null on disconnect.
         */
        public GameActionsService tableService;
        public TextView messageView;
        public RadioGroup tableRadioGroup;
        public PendingDialogActivity dialogActivity;

        public static final int NONE = 0;

        @Override
        public final void onAppServiceConnected(AppService3 appService) {
            this.appService = appService;
            try {
                tableService = appService.getGameActionsService();
            } catch (RemoteException e) {
            }
        }

        @Override
        public final void setPendingActivity(PendingDialogActivity hostActivity) {
            this.dialogActivity = hostActivity;
        }

        @Override
        public final void onServiceDisconnected() {
            tableService = null;
            appService = null;
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            Bundle args = getArguments();
            Parcelable[] parcelables = args.getParcelableArray("activeTables");
            // The bundle returns a Parcelable[], which cannot be cast to ITableInfo[]. So a typed
            // array of the same length is created and filled. arraycopy throws ArrayStoreException
            // if any element is not an ITableInfo.
            Object[] tables = (Object[]) Array.newInstance(ITableInfo.class, parcelables.length);
            System.arraycopy(parcelables, 0, tables, 0, parcelables.length);
            activeTables = (ITableInfo[]) tables;
            pendingTable = args.getParcelable("pendingActiveTable");

            super.onCreate(savedInstanceState);
        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            final View dialogView = ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.game_activities_overflow, null);

            tableRadioGroup = ((RadioGroup)dialogView.findViewById(R.id.activeTableToReplaceRadioGroup));
            // The layout needs at least as many RadioButton children as there are active tables.
            // Each button's id becomes its index, so a checked id maps straight to activeTables.
            // Example: three tables get ids 0, 1 and 2, and any extra children are left untouched.
            for (int i = 0; i < activeTables.length; i++) {
                RadioButton tableToReplaceRadioButton = (RadioButton) tableRadioGroup.getChildAt(i);
                tableToReplaceRadioButton.setText(((TableData)activeTables[i].proto).title);
                tableToReplaceRadioButton.setId(i);
            }
            messageView = ((TextView)dialogView.findViewById(R.id.textMessage));
            // The message receives the number of active tables and the pending table's title. The
            // TextAppearanceSpan styles the text between the string's markers.
            messageView.setText(StringUtils.applySpanBetweenMarkers(getString(R.string.game_activities_overflow_msg,
                    activeTables.length, ((TableData)pendingTable.proto).title),
                    null, false, new TextAppearanceSpan(messageView.getContext(),
                            R.style.TableName_TextAppearance)));

            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
            dialogBuilder.setTitle(R.string.game_activities_overflow_title);
            dialogBuilder.view = dialogView;
            dialogBuilder.closeable = false;
            dialogBuilder.setPositiveButton(R.string.btn_ok,
                    new OkClickListener(this));
            dialogBuilder.setNegativeButton(R.string.btn_cancel, new CancelClickListener(this));

            final ConfirmDialog dialog = dialogBuilder.create();
            // Touching outside the dialog and the fragment's cancel are both disabled, so the
            // dialog closes only through OK or Cancel.
            dialog.setCanceledOnTouchOutside(false);
            setCancelable(false);

            // The listener receives the dialog itself, so it can act on it once the dialog is
            // shown.
            dialog.setOnShowListener(new OverflowShowListener(this, dialog));
            return dialog;
        }

        @Override
        public final void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if (dialogActivity != null) {
                dialogActivity.onDismiss(dialog);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        PendingDialogFragment pendingDialog = new PendingDialogFragment();
        // All intent extras become the fragment's arguments, which its onCreate reads.
        pendingDialog.setArguments(intent.getExtras());
        pendingDialog.show(getFragmentManager(), "tables_overflow_dialog");
    }

    /** The activity only hosts the dialog: it goes when the dialog does. */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (appService != null) {
            try {
                // Released only when the service is connected. A RemoteException during release is
                // ignored.
                appService.release();
            } catch (RemoteException e) {
            }
        }
    }

}
