// Stand-in for an obfuscated internal of BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.extractor;

public class ts {

    public static class AdtsExtractor {

        public static Object a() {
            return null;
        }
    }

    public static class PsExtractor {

        public static Extractor[] a() {
            return null;
        }
    }

    public static class Ac3Extractor {
    }

    public static class Ac4Extractor {
    }
}
