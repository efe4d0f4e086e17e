/*
 * Binds one row layout for several item types, chosen by kind, and casts each item to the type
 * that kind implies.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renlano.client.android.app.base.R;

/**
 * Text rows from one layout. kinds 0 and 1: a career tournament season's and a league's prizes
 * (CompetitionResult: place and prize); kind 3: ChooserItem rows (icon and title; the item's id
 * is the row id); kind 4: quick chat phrases (String).
 */
public final class PhraseAdapter extends EmptyViewAdapter {
    public final int kind;

    public PhraseAdapter(Context context, int resource, int kind) {
        super(context, resource);
        this.kind = kind;
    }

    @Override
    public final long getItemId(int position) {
        // Kind 3 rows use the ChooserItem's own id, so the row id follows the item; every other
        // kind uses the position.
        return kind == 3 ? ((ChooserItem) items.get(position)).id : position;
    }

    @Override
    public final void bindView(View view, int position, Object item) {
        if (kind == 3) {
            ChooserItem choice = (ChooserItem) item;
            ViewUtils.setTextById(view, R.id.text, choice.title);
            View icon = view.findViewById(R.id.icon);
            // The icon is set only when the layout has an ImageView with that id, so layouts
            // without one still bind.
            if (icon instanceof ImageView) {
                ((ImageView) icon).setImageResource(choice.iconResId);
            }
        } else if (kind <= 1) {
            // This branch takes any kind at most 1 other than 3; kind 2 and kinds above 3 fall
            // through to plain strings.
            CompetitionResult prize = (CompetitionResult) item;
            ViewUtils.setStringValueById(view, R.id.rank, prize.place);
            ViewUtils.setTextById(view, R.id.prizeInfo, StringUtils.formatAmount(view.getContext(), 1, prize.prize));
        } else {
            // Items here must be Strings; anything else throws ClassCastException.
            ViewUtils.setTextById(view, R.id.text, (String) item);
        }
    }
}
