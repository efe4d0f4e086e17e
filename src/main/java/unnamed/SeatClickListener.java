/*
 * Handles taps on a seat. Kind 2 opens the player's profile at once. Kinds 0 and 1 both send a
 * sit-down request on a background thread and show an error toast on the UI thread if the request
 * fails. The game service, place and table are read from the fragment and seat at the moment of
 * the tap.
 */
package unnamed;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * Taps on a seat, by kind: 0 and 1 a free seat (0 while the user has a seat of their own, 1 while
 * not), which asks the server for that place; 2 an occupied seat's avatar, which opens the player's
 * profile.
 */
public final class SeatClickListener implements View.OnClickListener {
    public final GammonPlayerSeatView seat;
    public final int kind;

    public SeatClickListener(GammonPlayerSeatView seat, int kind) {
        this.seat = seat;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        final GammonGameFragment fragment = seat.fragment;
        // Opening the profile needs no game service, so it is handled before that check.
        if (kind == 2) {
            Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", seat.userId);
            fragment.startActivity(intent);
            return;
        }
        final GameActionsService gameActions = fragment.gameActions;
        // With no game service the tap is ignored, and no message is shown.
        if (gameActions == null) {
            return;
        }
        // The place and table id are captured on the UI thread, so the background request uses the
        // values as they were at the tap.
        final int place = seat.placeNumber;
        final long tableId = fragment.tableId;
        fragment.getBaseApplication().runInBackground(new Runnable() {
            @Override
            public void run() {
                IOperationResult result = null;
                try {
                    // Kinds 0 and 1 take the same path here; the kind does not change the request.
                    result = gameActions.sitDownSpectator(place, tableId);
                } catch (RemoteException e) {
                    Log.w("cn1", "Can't take place " + place, e);
                }
                // A RemoteException leaves result null, and that null goes to isOperationOk like
                // any other result.
                if (!GameTableController.isOperationOk(result)) {
                    // Toasts must be shown on the UI thread, so the error is posted back from the
                    // background task.
                    fragment.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UiUtils.makeToast(fragment.getActivity(), R.string.operation_error, 0).show();
                        }
                    });
                }
            }
        });
    }
}
