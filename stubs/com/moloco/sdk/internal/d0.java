// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal;

// A failed result.
public class d0 {
    public d0(Object error) {
        a = error;
    }

    public Object a;
}
