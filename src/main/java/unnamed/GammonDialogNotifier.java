/*
 * Binder stub that lets a caller ask the active-tables activity to show a dialog. onTransact
 * unpacks call code 1 into showDialog's six arguments and writes back a boolean. showDialog
 * accepts only six dialog classes while the activity's initialized flag is false, then either
 * hands tournament results straight to the play-off fragment or queues a PendingDialog on the
 * activity's pendingCalls list.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.renlano.client.android.app.activities.GammonActiveTablesActivity;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.activities.PlayOffTableFragment;
import com.renlano.client.android.app.activities.SpecialOfferDialog;
import com.renlano.client.android.app.fragments.GammonCareerNewLevelReceivedDialog;
import com.renlano.client.android.app.fragments.GammonCareerNewTournamentUnlockedDialog;
import com.renlano.client.android.app.fragments.GammonCareerTournamentCupReceivedDialog;
import com.renlano.client.android.app.fragments.GammonTournamentResultsDialogFragment;
import com.renlano.client.android.app.fragments.RateAppAfterWinDialog;
import com.renlano.client.android.fragments.GameFragment;

public final class GammonDialogNotifier extends Binder implements IDialogNotificationListener {
    public final GammonActiveTablesActivity activity;

    public GammonDialogNotifier(GammonActiveTablesActivity gammonActiveTablesActivity) {
        this.activity = gammonActiveTablesActivity;
        // Registering the descriptor lets a same-process queryLocalInterface get this object
        // directly instead of a proxy.
        attachInterface(this, "com.renlano.client.android.services.aidl.IDialogNotificationListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Bundle args;
        CharSequence title;
        CharSequence message;
        // Codes 1 to 16777215 are the user call range; enforceInterface checks that the caller
        // wrote this same descriptor first.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.aidl.IDialogNotificationListener");
        }
        // This code is answered with the interface name alone.
        if (code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.aidl.IDialogNotificationListener");
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            // Reads must follow the caller's write order: the name, then the Bundle, title and
            // message each behind an int flag where 0 means null, then an int and a long.
            String dialogName = data.readString();
            if (data.readInt() != 0) {
                args = (Bundle) Bundle.CREATOR.createFromParcel(data);
            } else {
                args = null;
            }
            if (data.readInt() != 0) {
                title = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data);
            } else {
                title = null;
            }
            if (data.readInt() != 0) {
                message = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data);
            } else {
                message = null;
            }
            // Java evaluates arguments left to right, so the int is read before the long, matching
            // the parcel order.
            boolean _result = showDialog(dialogName, args, title, message, data.readInt(), data.readLong());
            reply.writeNoException();
            reply.writeInt(_result ? 1 : 0);
            return true;
        }
    }

    @Override
    public final boolean showDialog(String dialogClassName, Bundle dialogArgs, CharSequence dialogTitle, CharSequence noTableInfoMessage, int tableNothingWonHandId, long tableId) {
        // Returns false and queues nothing when the activity is initialized or when the class name
        // is not one of these six dialogs.
        if (this.activity.initialized || !(dialogClassName.equals(GammonTournamentResultsDialogFragment.class.getName()) || dialogClassName.equals(GammonCareerTournamentCupReceivedDialog.class.getName()) || dialogClassName.equals(GammonCareerNewLevelReceivedDialog.class.getName()) || dialogClassName.equals(GammonCareerNewTournamentUnlockedDialog.class.getName()) || dialogClassName.equals(SpecialOfferDialog.class.getName()) || dialogClassName.equals(RateAppAfterWinDialog.class.getName()))) {
            return false;
        }
        PendingDialog _info = new PendingDialog();
        _info.fragmentClass = dialogClassName;
        _info.fragmentParams = dialogArgs;
        _info.title = dialogTitle;
        _info.message = noTableInfoMessage;
        // The int argument is stored as priority and the long as lifetime.
        _info.priority = tableNothingWonHandId;
        _info.lifetime = tableId;
        // Tournament results skip the queue while the activity is not finishing and has a game
        // fragment; they go to the play-off fragment found in that fragment's manager.
        if (GammonTournamentResultsDialogFragment.class.getName().equals(dialogClassName) && !this.activity.isFinishing()) {
            GameFragment gameFragment = this.activity.gameFragment;
            if (gameFragment != null) {
                Fragment fragment = (GammonGameFragment) gameFragment;
                ActivityCallback callback = new ActivityCallback(this.activity, 1);
                FragmentManager fragmentManager = fragment.getFragmentManager();
                PlayOffTableFragment playOffFragment;
                if (fragmentManager != null) {
                    playOffFragment = (PlayOffTableFragment) fragmentManager.findFragmentById(2131428879);
                } else {
                    playOffFragment = null;
                }
                if (playOffFragment != null) {
                    playOffFragment.initWhenReady(dialogArgs, callback);
                }
                // Reports true once a game fragment exists, whether or not the play-off fragment
                // was found; nothing is queued on this path.
                return true;
            }
        }
        // Every other accepted dialog, including tournament results when the activity is finishing
        // or has no game fragment, is appended to pendingCalls.
        this.activity.pendingCalls.add(_info);
        return true;
    }
}
