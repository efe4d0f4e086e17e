// Stand-in for an obfuscated internal of the BidMachine ad SDK (an error reporter; not served by any registry): only the members this code calls.
package io.bidmachine.rendering.internal;

public class m {
    public static void b(Throwable throwable) {
    }
}
