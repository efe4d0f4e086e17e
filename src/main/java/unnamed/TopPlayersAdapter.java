/*
 * Lists a season's top players through the avatar adapter base, built with the given resource and
 * the value 1; addItem appends one player object as a row.
 */
package unnamed;

import android.content.Context;

/**
 * The players of a career tournament season's top (JoinParamsMicro rows: avatar, nick, career
 * level, awards, and a medal by place).
 */
public final class TopPlayersAdapter extends PlayerAvatarAdapter {
    /** the screen the rows open profiles from */
    public final Object host;

    public TopPlayersAdapter(Context context, Object host, int resource) {
        super(context, resource, 1);
        this.host = host;
    }

    public final void addItem(Object player) {
        add(player);
    }
}
