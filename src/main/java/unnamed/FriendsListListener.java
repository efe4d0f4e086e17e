/*
 * Callback contract with one method, handed the adapter whose rows just changed.
 */
package unnamed;

/**
 * Told when the rows of a friends list change, e.g. to show a "no friends yet" view.
 */
public interface FriendsListListener {
    void onFriendsListChanged(FriendsListAdapter adapter);
}
