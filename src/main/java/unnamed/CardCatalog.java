/*
 * Keeps a static registry of twenty named cards and loads their JSON descriptions from raw
 * resources on demand. The static block fills entries through register, then fills cardNames with
 * the same twenty names in its own fixed order, which the HashMap cannot keep. loadJson parses a
 * raw resource once per key and caches it in jsonCache, and getResourceId reads one string from
 * that JSON and turns it into a resource id of this package.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CardCatalog {
    public static final String tag = "aj3";
    /**
     * Maps a key to either a parsed JSONObject or an Integer raw resource id; loadJson handles
     * both, though only JSONObjects are stored here.
     */
    public static final HashMap jsonCache = new HashMap();
    public static final HashMap entries = new HashMap();
    public static final ArrayList cardNames = new ArrayList();
    public static final int[] CARDS = {2131231318, 2131231319, 2131231320, 2131231321, 2131231322, 2131231323, 2131231324,
            2131231325, 2131231313, 2131231314, 2131231315, 2131231316, 2131231317, 2131231331, 2131231332,
            2131231333, 2131231334, 2131231335, 2131231336, 2131231337, 2131231338, 2131231326, 2131231327,
            2131231328, 2131231329, 2131231330, 2131231344, 2131231345, 2131231346, 2131231347, 2131231348,
            2131231349, 2131231350, 2131231351, 2131231339, 2131231340, 2131231341, 2131231342, 2131231343,
            2131231357, 2131231358, 2131231359, 2131231360, 2131231361, 2131231362, 2131231363, 2131231364,
            2131231352, 2131231353, 2131231354, 2131231355, 2131231356};

    static {
        register("hello");
        register("whistle");
        register("time");
        register("surprized");
        register("look_at_you");
        register("sad");
        register("dance");
        register("fig");
        register("laugh");
        register("facepalm");
        register("cool");
        register("beer");
        register("mad");
        register("doubt");
        register("tongue");
        register("wall");
        register("wink");
        register("yes");
        register("prayer");
        register("stare_at_you");
        ArrayList arrayList = cardNames;
        String[] strArr = new String[20];
        strArr[0] = "hello";
        strArr[1] = "wink";
        strArr[2] = "cool";
        strArr[3] = "laugh";
        strArr[4] = "beer";
        strArr[5] = "time";
        strArr[6] = "look_at_you";
        strArr[7] = "yes";
        strArr[8] = "fig";
        strArr[9] = "surprized";
        strArr[10] = "mad";
        strArr[11] = "tongue";
        strArr[12] = "doubt";
        strArr[13] = "facepalm";
        strArr[14] = "whistle";
        strArr[15] = "sad";
        strArr[16] = "prayer";
        strArr[17] = "dance";
        strArr[18] = "stare_at_you";
        strArr[19] = "wall";
        arrayList.addAll(Arrays.asList(strArr));
    }

    /**
     * Each call creates a fresh entry, so registering the same name twice replaces the earlier
     * one.
     */
    public static void register(String deckCode) {
        CatalogEntry entry = new CatalogEntry();
        entry.name = deckCode;
        entries.put(deckCode, entry);
    }

    /**
     * For example, the first loadJson(ctx, "hello") finds no cache entry, parses the default
     * resource and stores it under "hello"; a later call with the same key returns that object
     * without reading again, while a new key parses the resource again.
     */
    public static JSONObject loadJson(Context context, String deckCode) {
        JSONObject jSONObject = null;
        int resourceId;
        if (jsonCache.containsKey(deckCode)) {
            Object cached = jsonCache.get(deckCode);
            if (cached instanceof JSONObject) {
                jSONObject = (JSONObject) cached;
                resourceId = 0;
            } else {
                resourceId = (Integer) cached;
            }
        } else {
            // Unknown keys fall back to the default raw resource.
            resourceId = 2131886126;
        }
        // Reached for an Integer cache value or an uncached key; on a read or parse failure it
        // prints the trace and returns null without caching, so the next call tries again.
        if (jSONObject == null) {
            try {
                jSONObject = new JSONObject(UiUtils.readFully(context.getResources().openRawResource(resourceId)));
                jsonCache.put(deckCode, jSONObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jSONObject;
    }

    public static int getResourceId(Context context, String deckCode, String name) {
        try {
            String identifier = loadJson(context, deckCode).getString(name);
            String ignored = UiUtils.defaultString;
            // getIdentifier gets no default type, so the JSON value must carry it, as in
            // "drawable/name"; a value matching nothing yields 0, while a missing JSON key yields
            // -1.
            return context.getResources().getIdentifier(identifier, null, context.getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
