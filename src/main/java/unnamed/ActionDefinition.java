/*
 * One class stands for several small callbacks, and kind picks the role. The roles are a rules
 * logger, a purchase outcome written to the log under a per-screen tag, and the lobby's
 * tournaments header tile. Each method serves only the kinds named for it and never checks kind
 * itself, except onContentBought when it picks its tag.
 */
package unnamed;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

/** One object type for several small settings and callbacks; kind says which one it is. */
public final class ActionDefinition implements ContentBoughtListener, GameLog, TournamentHeaderAdapter {
    public final int kind;

    public ActionDefinition(int kind) {
        this.kind = kind;
    }

    /** Kind 24 is the log of a game's rules. */
    @Override
    public final void log(String message) {
        Log.d("GammonGame", message);
    }

    /**
     * Kinds 14 (a special offer), 20 (a tournament round) and 25 (mega bonus spins) only log the
     * outcome: what was bought reaches the screen through its service.
     */
    @Override
    public final void onContentBought(boolean isBought) {
        // Any kind other than 14 or 20 falls through to the mega bonus tag, so kind 25 and any new
        // purchase kind both log there.
        String tag = kind == 14 ? "SpecialOfferDialog" : kind == 20 ? "TournamentInfoActivity" : "MegaBonusActivity";
        Log.d(tag, "isContentBought: " + isBought);
    }

    /**
     * Kind 10, the gammon lobby's tournaments header: the locked-tournaments tile, whose tap goes
     * to the strip's lock listener (GammonLobbyActivity starts a quick game from it).
     */
    @Override
    public final View getView(TournamentListAdapter adapter, View convertView, ViewGroup parent) {
        // A recycled tile is returned as it stands, so the label and the click listener below are
        // built only once per view.
        if (convertView != null) {
            return convertView;
        }
        FrameLayout tile = new FrameLayout(parent.getContext());
        tile.setId(R.id.contaner_locked_tournaments);
        TextView label = new TextView(parent.getContext());
        label.setText(R.string.label_tournaments);
        label.setGravity(Gravity.CENTER);
        tile.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tile.setOnClickListener(adapter);
        return tile;
    }

    /** The gammon header shows nothing that depends on the list. */
    @Override
    public final void refresh() {
    }
}
