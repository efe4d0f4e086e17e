/*
 * Builds the rows of the lobby's career tournament strip and keeps the strip tied to the career
 * service. setService moves itemListener from the old career service to the new one, and that
 * listener's updates refill the items on the UI thread. getView hands the header row to
 * headerAdapter and fills each other row with the tournament name and a locked layer, shown when
 * clientState's careerLevel is below the tournament's minCareerLevel. Taps on that layer reach
 * onClick, which passes the tournament stored in the view's tag to lockListener.
 */
package unnamed;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

/**
 * The lobby's career tournaments strip: the header, then the career tournaments. A tournament above
 * the player's career level shows its locked layer; tapping it tells lockListener.
 */
public final class TournamentListAdapter extends ArrayAdapter<TournamentListItem> implements View.OnClickListener {
    public final int rowLayout;
    public TournamentHeaderAdapter headerAdapter;
    public ShellActivity callback;
    public TournamentLockListener lockListener;
    public CareerInfo clientState;
    public TournamentItemListener itemListener;
    public TournamentViewBinder viewBinder;
    public AppService3 service;
    public ICareerService careerService;

    public TournamentListAdapter(ShellActivity activity, int rowLayout) {
        super(activity, rowLayout);
        this.rowLayout = rowLayout;
    }

    /**
     * Follows the bound service: with one, the strip listens to the career service; with null it
     * stops listening and empties.
     */
    public final void setService(AppService3 service) {
        try {
            // The listener is removed from the previous service first, so it does not stay
            // registered there after the switch.
            if (careerService != null) {
                careerService.removeTournamentListener(itemListener);
            }
            this.service = service;
            careerService = service != null ? service.getCareerService() : null;
            if (careerService != null) {
                // The service answers with the current list at once.
                careerService.addTournamentListener(itemListener);
            } else {
                // No service: the strip keeps its header only.
                callback.runOnUiThread(new UiActionRunnable(itemListener, 14));
            }
        } catch (RemoteException e) {
            // On a remote failure the adapter drops its career service, so the next setService
            // does not try to remove the listener from it.
            careerService = null;
        }
    }

    @Override
    public final int getViewTypeCount() {
        // There are two row kinds, header and tournament, so ListView reuses a convertView only
        // for a row of the same kind.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every non-zero type, 1 to 5 or any other, maps to the tournament row.
        return getItem(position).type == 0 ? 0 : 1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TournamentListItem item = getItem(position);
        if (item.type == 0) {
            if (headerAdapter != null) {
                return headerAdapter.getView(this, convertView, parent);
            }
            // Without a header adapter, the header slot shows an empty view.
            return convertView != null ? convertView : new View(getContext());
        }
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
        ICareerTournamentData data = item.tournament;
        TextView name = (TextView) row.findViewById(R.id.tournamentName);
        if (name != null && data != null) {
            name.setText(data.getTournament().name);
        }
        View lockedLayer = row.findViewById(R.id.lockedLayer);
        if (lockedLayer != null) {
            // A row without tournament data is never locked. Example: careerLevel 3 and
            // minCareerLevel 5 give 3 < 5, so the layer shows; at level 5 it is gone.
            boolean locked = data != null && clientState.careerLevel < data.getTournament().tournamentInfo.minCareerLevel;
            ViewUtils.setVisibleOrGone(lockedLayer, locked);
            // The tag carries the row's tournament to onClick, and it is set again each time a
            // recycled row is bound.
            lockedLayer.setTag(data);
            lockedLayer.setOnClickListener(this);
        }
        return row;
    }

    @Override
    public final void onClick(View v) {
        if (lockListener != null) {
            lockListener.onLockedTournamentClicked(v, (ICareerTournamentData) v.getTag());
        }
    }
}
