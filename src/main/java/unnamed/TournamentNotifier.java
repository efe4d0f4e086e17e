/*
 * Pushes the list of career tournaments to registered listeners and posts result notifications for
 * them. A listener gets the current list when added and a detach call when removed, and
 * notifyListeners resends the list to every listener in listeners. Listeners only get an
 * unmodifiable view of tournaments, and a RemoteException from one listener does not stop the
 * others.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.CareerTournamentSeasonCompetitionResultDialog;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TournamentNotifier extends ListenerHub {

    public final ServiceContext host;

    /**
     * Holds ICareerTournamentData items; copy-on-write lets the loops below iterate a snapshot
     * while the list is edited.
     */
    public final CopyOnWriteArrayList tournaments = new CopyOnWriteArrayList();

    public TournamentNotifier(ServiceContext host) {
        super(0);
        this.host = host;
    }

    @Override // unnamed.ListenerHub
    public final void onListenerAdded(Object obj) {
        CareerTournamentListener listener = (CareerTournamentListener) obj;
        try {
            // The unmodifiable wrapper is a view, so a listener that keeps it sees later changes
            // to tournaments but cannot make any.
            listener.onAttached(Collections.unmodifiableList(this.tournaments));
        } catch (Exception e) {
            Objects.toString(listener);
        }
    }

    @Override // unnamed.ListenerHub
    public final void onListenerRemoved(Object obj) {
        CareerTournamentListener listener = (CareerTournamentListener) obj;
        try {
            listener.onDetached();
        } catch (Exception e) {
            Objects.toString(listener);
        }
    }

    public final void notifyListeners() {
        List list = Collections.unmodifiableList(this.tournaments);
        // Only RemoteException is caught here, so any other exception from a listener ends the
        // loop and propagates.
        for (CareerTournamentListener listener : (CopyOnWriteArraySet<CareerTournamentListener>) this.listeners) {
            try {
                listener.onDataUpdated(list);
            } catch (RemoteException e) {
                Objects.toString(listener);
            }
        }
    }

    public final void showResultNotifications() {
        Iterator it2 = ((CopyOnWriteArrayList) this.tournaments).iterator();
        while (it2.hasNext()) {
            ICareerTournamentData iCareerTournamentData = (ICareerTournamentData) it2.next();
            // Only tournaments with a competition result get a notification, one per such
            // tournament on each call; the same string resource is passed twice.
            if (iCareerTournamentData.getTournament().hasCompetitionResult) {
                UserCareerService careerService = (UserCareerService) this.host.controller;
                Resources resources = careerService.appService.getResources();
                NotificationChannelUtils notificationChannelUtils = careerService.appService.notificationHelper;
                Bundle bundle = new Bundle();
                bundle.putParcelable("careerTournamentData", iCareerTournamentData);
                notificationChannelUtils.showNotification(careerService.getApp().mapActivityClass(CareerTournamentSeasonCompetitionResultDialog.class), bundle, resources.getString(R.string.career_tournament_season_competition_result_dialog_notification), resources.getString(R.string.career_tournament_season_competition_result_dialog_notification), DialogParams.create(21), Long.MAX_VALUE);
            }
        }
    }
}
