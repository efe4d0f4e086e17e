// Stand-in for a Google Play services library (not served with its dependencies here): only the members this code calls.
package com.google.android.gms.games;

import android.net.Uri;

public class Player {

    public String getPlayerId() {
        // Every getter here gives null; in Play Games Player is an interface whose getters
        // describe the player.
        return null;
    }

    public String getDisplayName() {
        return null;
    }

    public Uri getIconImageUri() {
        return null;
    }
}
