// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The media cache: its downloader and the downloads under way, by key.
public class l {
    public Object b;
    public final Map<String, Object> f = new ConcurrentHashMap<>();
    public final Map<String, Object> g = new ConcurrentHashMap<>();
}
