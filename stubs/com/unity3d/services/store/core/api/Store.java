// Stand-in for the Unity Ads SDK (not served by any registry): only the members this code calls.
package com.unity3d.services.store.core.api;

public class Store {

    public static void a(Integer integer, String value) {
    }
}
