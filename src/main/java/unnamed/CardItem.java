/*
 * Holds a CardModel together with its CardView and a dirty flag, and hashes each instance by its
 * own serial number.
 */
package unnamed;

import com.renlano.client.android.views.CardView;

public final class CardItem {
    public static int instanceCounter;

    /**
     * Taken from the static counter, so the first instance gets 1; equals is not overridden, so
     * equality stays by identity.
     */
    public final int uniqueHash = ++instanceCounter;

    public CardModel model;
    public CardView cardView;
    public boolean dirty;

    public CardItem(CardModel model) {
        this.model = model;
    }

    @Override
    public final int hashCode() {
        return uniqueHash;
    }
}
