// Stand-in for the Facebook SDK's entry point (not served with its dependencies here): only the members this app calls.
package com.facebook;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class FacebookSdk {
    private static Context applicationContext;

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    /** The app's Facebook id, as its manifest gives it (meta-data com.facebook.sdk.ApplicationId); null without one. */
    public static synchronized String getApplicationId() {
        // Before sdkInitialize this throws NullPointerException, where the Facebook SDK throws
        // FacebookSdkNotInitializedException.
        try {
            Bundle metaData = applicationContext.getPackageManager()
                    .getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
