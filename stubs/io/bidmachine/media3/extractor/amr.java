// Stand-in for an obfuscated internal of BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.extractor;

public class amr {

    public static class AmrExtractor {

        public static Object a() {
            return null;
        }
    }
}
