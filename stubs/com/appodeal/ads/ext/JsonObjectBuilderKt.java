// Stand-in for an Appodeal ad SDK internal (not served by any registry): only the members this code calls.
package com.appodeal.ads.ext;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class JsonObjectBuilderKt {
    /**
     * The block is never run, so this always returns an empty object, while the SDK's jsonObject
     * fills the object through the block, as the Kotlin jsonObject in JsonExt.kt does.
     */
    public static JSONObject jsonObject(Function1 block) {
        return new JSONObject();
    }
}
