// Stand-in for a Google Play services library (not served with its dependencies here): only the members this code calls.
package com.google.android.gms.games;

public class Player {

    public Object getPlayerId() {
        return null;
    }

    public Object getDisplayName() {
        return null;
    }

    public Object getIconImageUri() {
        return null;
    }
}
