/*
 * Immutable holder for one emotion: a String key named index, an int text and a star count.
 */
package unnamed;

/**
 * One emotion of the rate-app dialog: its name in the RATE_APP_EMOTIONS resources, its title and
 * the stars it stands for.
 */
public final class EmotionItem {
    public final String index;
    public final int text;
    public final int stars;

    public EmotionItem(String index, int text, int stars) {
        this.index = index;
        this.text = text;
        this.stars = stars;
    }
}
