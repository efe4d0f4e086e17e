// Stand-in for the VK SDK's key-value storage (not served by any registry): values kept in the named preferences.
package com.vk.api.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class VKPreferencesKeyValueStorage {
    public final SharedPreferences prefs;

    public VKPreferencesKeyValueStorage(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
