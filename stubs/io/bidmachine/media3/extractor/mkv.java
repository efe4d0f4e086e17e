// Stand-in for an obfuscated internal of BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.extractor;

public class mkv {

    public static class MatroskaExtractor {

        public static Extractor[] b() {
            return null;
        }
    }
}
