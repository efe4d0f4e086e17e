/*
 * One-method callback: true when the content was bought, false otherwise.
 */
package unnamed;

/** Told once whether a content a screen asked to buy was bought. */
public interface ContentBoughtListener {
    void onContentBought(boolean isBought);
}
