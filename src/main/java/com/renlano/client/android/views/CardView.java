/*
 * Maps a CardModel to an image resource: the back when the model is hidden, otherwise the
 * CardCatalog.CARDS entry at its face index.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renlano.client.android.app.base.R;

import unnamed.CardCatalog;
import unnamed.CardModel;

/** One playing card, showing its back or its face. */
public class CardView extends ImageView {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A card not yet known to the player (the dealer's hole card) lies face down. */
    public static boolean isHidden(CardModel model) {
        // A null model or a negative face both count as hidden.
        return model == null || model.face < 0;
    }

    public final void showBack() {
        setImageResource(R.drawable.card_back);
    }

    /** Shows the card's face, or its back while it is hidden. */
    public final void showFace(CardModel model) {
        if (isHidden(model)) {
            showBack();
        } else {
            // Face is used directly as an index, so it must be within CardCatalog.CARDS.
            setImageResource(CardCatalog.CARDS[model.face]);
        }
    }
}
