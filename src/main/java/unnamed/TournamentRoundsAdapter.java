/*
 * Builds each pager page on demand as a centred TextView naming the RoundType at that position,
 * adds it to the container and returns the view itself as the page key, which isViewFromObject
 * compares by identity and destroyItem removes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The tournament page's rounds pager: one page per RoundType, the tournament's own kind
 * (roundsType, its number) in bold.
 */
public final class TournamentRoundsAdapter extends PagerAdapter {
    public final Context context;
    /** the RoundType number of the tournament shown; 0 until it comes */
    public int roundsType;

    public TournamentRoundsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        // Positions index RoundType.values() in declaration order, so the count and the pages
        // always match.
        return RoundType.values().length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        RoundType type = RoundType.values()[position];
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setText(type.name());
        // Only the page whose RoundType number equals roundsType is bold; while roundsType is
        // still 0, none is, unless some RoundType has number 0.
        page.setTypeface(null, type.number == roundsType ? Typeface.BOLD : Typeface.NORMAL);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Every page is made again on notifyDataSetChanged, so the bold one follows roundsType. */
    @Override
    public final int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
