/*
 * Receives an offer from the action service and drops it unless its kind equals the dialog's
 * offerType. It then fetches the offer's career tournament through the dialog's accountService and
 * stores both the tournament and the offer on the dialog. Because the call arrives on the
 * service's thread, the dialog update is posted to the main looper as a DispatchRunnable2 of kind
 * 3.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.SpecialOfferDialog;
import com.renlano.client.android.services.action.ISpecialOfferInfo;

/**
 * A special offer dialog's listener on the action service. It keeps the offer and the career
 * tournament it is for on the dialog, then fills the dialog on the UI thread.
 */
public final class SpecialOfferCallback {
    public final SpecialOfferDialog dialog;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SpecialOfferCallback(SpecialOfferDialog dialog) {
        this.dialog = dialog;
    }

    /** Called by the action service on its own thread. */
    public final void onSpecialOffer(ISpecialOfferInfo offer) {
        if (offer == null || offer.getOffer() != dialog.offerType) {
            return;
        }
        try {
            ICareerService careerService = dialog.accountService;
            if (careerService != null) {
                dialog.careerTournamentData = careerService.getTournamentData(offer.getTournamentId());
            }
        } catch (RemoteException e) {
            // A failed fetch leaves careerTournamentData as it was; the offer is still stored and
            // the update still posted.
            Log.e("SpecialOfferDialog", "Can't load the offer's tournament", e);
        }
        dialog.specialOfferInfo = offer;
        handler.post(new DispatchRunnable2(3, this, offer));
    }
}
