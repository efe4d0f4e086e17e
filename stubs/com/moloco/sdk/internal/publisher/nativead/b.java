// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.publisher.nativead;

public class b {
    // A reference to the renderer's method of the given name.
    public b(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
    }
}
