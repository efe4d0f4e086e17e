/*
 * Keeps privacy and consent strings for the regulator, backed by SharedPreferences that are
 * obtained lazily. readString reads one key defensively. readSharedJson builds a JSON object from
 * the preferences through a builder and stores it in sharedJson.
 */
package com.appodeal.ads.regulator.shared;

import android.content.SharedPreferences;

import com.appodeal.ads.RegulatorJsonBuilder;
import com.appodeal.ads.ext.JsonObjectBuilderKt;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.BoundValueProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SharedRegulatorStore {
    /**
     * The preferences are resolved on first use and then cached for the life of the store.
     */
    public final Lazy lazyPreferences = LazyKt.lazy(new BoundValueProvider(this, 13));
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public JSONObject sharedJson;
    public String consentString;
    public String gppString;
    public String gppSid;
    public String usPrivacyString;

    public static String readString(SharedRegulatorStore store, SharedPreferences sharedPreferences, String key) {
        try {
            // A missing key, a non-string value that makes getString throw, or any other exception
            // all give null, so a caller cannot tell a missing key from an unreadable one.
            if (sharedPreferences.contains(key)) {
                return sharedPreferences.getString(key, null);
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    // Builds the shared JSON from the preferences; any failure leaves it null.
    public final void readSharedJson(SharedPreferences preferences) {
        JSONObject json;
        try {
            json = JsonObjectBuilderKt.jsonObject(new RegulatorJsonBuilder(this, preferences));
        } catch (Throwable throwable) {
            // Because Throwable is caught, even errors from the builder reset sharedJson to null
            // instead of keeping an earlier value.
            json = null;
        }
        this.sharedJson = json;
    }
}
