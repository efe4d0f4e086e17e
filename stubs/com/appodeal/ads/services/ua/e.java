// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.services.ua;

public class e {
    public Sender a;
    // Ids of the events already sent.
    public final java.util.Set<Object> c = new java.util.HashSet<>();

    public interface Sender {
        Object c(Object name, Object params, Object extra, kotlin.coroutines.Continuation<?> continuation);
    }
}
