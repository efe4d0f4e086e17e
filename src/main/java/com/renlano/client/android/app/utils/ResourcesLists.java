package com.renlano.client.android.app.utils;

/** Lists of resources shared by the screens; reading defaultValue loads the class. */
public final class ResourcesLists {
    /** Not a constant, so reading it loads the class. */
    public static int defaultValue = 0;
}
