package unnamed;

import android.util.Log;

/** One object type for several small settings and callbacks; kind says which one it is. */
public final class ActionDefinition implements ContentBoughtListener, GameLog {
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
        String tag = kind == 14 ? "SpecialOfferDialog" : kind == 20 ? "TournamentInfoActivity" : "MegaBonusActivity";
        Log.d(tag, "isContentBought: " + isBought);
    }
}
