/*
 * List adapter that binds LeagueMember items into rows and sets the name in bold on the row whose
 * userId matches the adapter's. setImageService also acts as a lifecycle hook: passing null
 * empties the list, and every call redraws it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

/**
 * The standings of a league (LeagueMember rows: place, avatar, nick, points); the user's own row
 * is in bold.
 */
public final class MembersListAdapter extends BaseListAdapter implements ItemBinder {
    /** the user whose row stands out; null while the service is unbound */
    public Long userId;
    public Long leagueId;
    /** the league itself (title, prizes) */
    public Object leagueInfo;
    public ImageService imageService;

    public MembersListAdapter(Context context, long userId, int resource) {
        super(context, resource);
        this.userId = userId;
    }

    /** A null service clears the list, as on unbinding. */
    public final void setImageService(ImageService imageService) {
        // Items are cleared before the field is replaced, so the redraw below shows an empty list
        // rather than stale rows.
        if (imageService == null) {
            clearItems();
        }
        this.imageService = imageService;
        notifyDataSetChanged();
    }

    @Override
    public final void bindView(View view, int position, Object item) {
        // Rows assume every item is a LeagueMember; any other item fails the cast.
        LeagueMember member = (LeagueMember) item;
        ViewUtils.setStringValueById(view, R.id.rank, member.place);
        ViewUtils.setTextById(view, R.id.name, member.nick);
        ViewUtils.setStringValueById(view, R.id.pointsText, member.points);
        // Checked for null first: with no user set, no row is bold.
        boolean self = userId != null && userId == member.userId;
        ((TextView) view.findViewById(R.id.name)).setTypeface(null, self ? Typeface.BOLD : Typeface.NORMAL);
    }
}
