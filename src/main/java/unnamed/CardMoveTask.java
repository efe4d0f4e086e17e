/*
 * Adapts the hand's CardItem list to CardViews in the layout. getView shows a card already marked
 * dirty face up at once. Any other card is drawn hidden, and unless the layout is already
 * animating it, it gets a zero-length animator. The animator's start delay places it behind
 * earlier deals, and its listener runs the slide task. The animator is posted to the layout so
 * that it starts after getView returns.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.views.CardsLayout;
import com.renlano.client.android.views.CardView;

import java.util.ArrayList;

/**
 * A blackjack hand in its CardsLayout, one CardView a card. A card not dealt yet waits for the
 * deals before it, then slides from the deck to its place (TaskRunnable3 kind 10), turning face up
 * on the way unless it is the dealer's hole card.
 */
public final class CardMoveTask extends BaseAdapter {
    /** Deals follow each other this many ms apart. */
    public static final int DEAL_DELAY = 300;

    public final BlackjackMiniGameFragment fragment;
    public final CardsLayout layout;
    /** The deck's offset from the card being moved, reused by each move. */
    public final Point offset = new Point();
    public final ArrayList<CardItem> cards = new ArrayList<CardItem>();

    public CardMoveTask(BlackjackMiniGameFragment fragment, CardsLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final int getCount() {
        return cards.size();
    }

    @Override
    public final Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // uniqueHash serves both as the row id and as the key in layout.animatingCards.
        return cards.get(position).uniqueHash;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CardItem item = cards.get(position);
        CardView view = convertView instanceof CardView ? (CardView) convertView : new CardView(parent.getContext());
        // Rebinding on every call keeps item.cardView pointing at the view last handed out for the
        // item, even when that view was recycled.
        item.cardView = view;
        if (item.dirty) {
            view.showFace(item.model);
            view.setVisibility(View.VISIBLE);
        } else {
            view.showBack();
            view.setVisibility(View.INVISIBLE);
            // A card already in animatingCards is not scheduled again, so repeated getView calls
            // do not deal it twice.
            if (layout.animatingCards.get(item.uniqueHash) == null) {
                ValueAnimator wait = ValueAnimator.ofFloat(0.0f, 1.0f);
                wait.setDuration(0L);
                // Each scheduled card increments the fragment's counter. Delays therefore step by
                // DEAL_DELAY: the first card waits 0 ms, the second 300 ms and the third 600 ms.
                wait.setStartDelay((long) fragment.dealtCards++ * DEAL_DELAY);
                wait.addListener(new AnimatorAdapter(item, layout, new TaskRunnable3(10, this, false, item), 0));
                layout.post(new DispatchRunnable5(wait, layout, item, 3));
            }
        }
        return view;
    }
}
