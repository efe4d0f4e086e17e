// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.bidtoken;

public class a {
    /** When the bid token expires, in seconds. */
    public final long a;

    public a(long expiry) {
        this.a = expiry;
    }
}
