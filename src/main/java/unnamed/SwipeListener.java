/*
 * Callback with one method per swipe direction; each takes no arguments and returns nothing.
 */
package unnamed;

/**
 * Hears the four swipe directions over the game screen; GameplayActivity hands each on to its
 * current table fragment when that fragment is one too.
 */
public interface SwipeListener {
    void onSwipeTop2();

    void onSwipeBottom2();

    void onSwipeLeft2();

    void onSwipeRight2();
}
