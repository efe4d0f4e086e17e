// Stand-in for Appodeal's explorestack close-button listener (not served by any registry).
package unnamed;

public interface CloseButtonListener {
    void onCloseClick();
}
