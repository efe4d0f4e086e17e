// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.api;

// The ad request's builder.
public class i0 {
    public Request build() {
        return new Request();
    }

    public static final class Request {
        // No field is set here: the wire form is empty.
        public byte[] toByteArray() {
            return new byte[0];
        }
    }
}
