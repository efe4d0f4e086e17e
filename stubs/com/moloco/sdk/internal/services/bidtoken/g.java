// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.services.bidtoken;

public class g {
    // the default client token configs
    public static final g a = new g();
    // the configs a token fetched from the server is made with
    public static final g b = new g();
}
