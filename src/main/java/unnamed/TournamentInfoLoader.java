/*
 * Builds a tournament page inside the given activity and serves as that page's in-process events
 * listener. The constructor registers itself on the activity, sets the layout and stores the
 * lists, pager and text views in the activity's fields. Listener callbacks hand their data to
 * RunnableTask on the UI thread. updateTournament and updateExtraInfo change the rebuy offer's
 * visibility and the extra info text from the data they are given.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.views.TournamentInfoView;

import java.util.List;

import androidx.viewpager.widget.ViewPager;

/**
 * Shows a tournament's page in its screen and follows the tournament's events for it: the whole
 * tournament goes to RunnableTask case 27, a rebuy offer to case 26, both on the UI thread.
 */
public final class TournamentInfoLoader implements TournamentEventsListener {
    public final TournamentInfoActivity activity;
    public final PlayersAdapter playersAdapter;
    public final ArrayAdapter<TournamentTableItem> tablesAdapter;
    /** null until the service sends the tournament */
    public volatile ITournamentInfo tournamentInfo;

    /** The players list's adapter, under the name the page fills it by. */
    public static final class PlayersAdapter extends ArrayAdapter<PlayerItem> {
        public PlayersAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        public final void addItem(PlayerItem item) {
            add(item);
        }
    }

    /** Sets the page's layout in the activity; the page fills once the service sends the tournament. */
    public TournamentInfoLoader(TournamentInfoActivity activity) {
        this.activity = activity;
        activity.tournamentLoader = this;
        activity.setContentView(R.layout.tournament_info);
        // The lambda reads activity.tournamentId when the button is clicked, not when the page is
        // built, and posts case 3 of TournamentRunnable.
        ViewUtils.setClickListenerById(activity.getWindow().getDecorView(), R.id.btnOpenTable,
                view -> activity.runOnUiThread(new TournamentRunnable(activity, activity.tournamentId, 3)));
        playersAdapter = new PlayersAdapter(activity);
        // Both lists use the platform's one-line item layout, which shows each item's toString.
        tablesAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        // These lookups need the layout set first; an id missing from it gives null, and the
        // setAdapter calls would then throw.
        activity.playersView = (ListView) activity.findViewById(R.id.tournamentPlayers);
        activity.playersView.setAdapter(playersAdapter);
        ((ListView) activity.findViewById(R.id.tablesList)).setAdapter(tablesAdapter);
        activity.roundsPager = (ViewPager) activity.findViewById(R.id.roundsPager);
        activity.roundsPager.setAdapter(new TournamentRoundsAdapter(activity));
        activity.startTimeView = (TextView) activity.findViewById(R.id.tournamentStartTime);
        activity.tournamentIdView = (TextView) activity.findViewById(R.id.tournamentId);
        activity.rulesPanel = (TournamentInfoView) activity.findViewById(R.id.tournamentRules);
    }

    /** The rebuy offer shows while the server makes one. */
    public final void updateTournament(TournamentInfoMessage tournament) {
        // A null tournament hides the offer, and so does one without rebuy info.
        ViewUtils.setVisibilityById(activity.getWindow().getDecorView(),
                R.id.tournamentRebuyOffer, tournament != null && tournament.hasMemberRebuyInfo);
    }

    /** One "name: value" line for each of the tournament's attributes. */
    public final void updateExtraInfo(List<GameResultParameter> attributes) {
        StringBuilder text = new StringBuilder();
        for (GameResultParameter attribute : attributes) {
            ParameterBound value = attribute.value;
            // A newline goes only between lines, so the text has no trailing newline and an empty
            // list gives an empty string.
            if (text.length() > 0) {
                text.append('\n');
            }
            // The value text is chosen in order: the string if set, else the bool, else
            // value.value, and a null value prints nothing after the colon; e.g. name "Buy-in"
            // with value 100 and neither flag set gives "Buy-in: 100".
            text.append(attribute.name).append(": ").append(value == null ? ""
                    : value.hasStringValue ? value.stringValue : value.hasBoolValue ? String.valueOf(value.boolValue) : String.valueOf(value.value));
        }
        ViewUtils.setTextOrHideById(activity.getWindow().getDecorView(),
                R.id.tournamentExtraInfo, text.toString());
    }

    @Override
    public final long getTournamentId() {
        // The registry stores this id once, when the listener is added, so a later change to the
        // activity's id does not move the subscription.
        return activity.tournamentId;
    }

    @Override
    public final void onTournamentInfo(ITournamentInfo info) {
        activity.runOnUiThread(new RunnableTask(27, this, info));
    }

    /** The member shows with the tournament's next info. */
    @Override
    public final void onMemberRegistered(IMemberInfo memberInfo) {
    }

    @Override
    public final void onMemberRebuyInfo(IMemberRebuyInfo rebuyInfo) {
        activity.runOnUiThread(new RunnableTask(26, this, rebuyInfo));
    }

    /** The server's reason shows as a toast. */
    @Override
    public final void onRegistrationFailed(String reason) {
        // Case 28 takes the reason first and the activity second, the reverse of the other cases'
        // argument order.
        activity.runOnUiThread(new RunnableTask(28, reason, activity));
    }

    @Override
    public final void onUnsubscribed() {
    }

    /** Called in this process only: there is no binder. */
    @Override
    public final IBinder asBinder() {
        // With a null binder, the registry matches this listener only by identity, so adding the
        // same loader twice keeps one entry.
        return null;
    }
}
