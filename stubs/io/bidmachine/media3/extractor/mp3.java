// Stand-in for an obfuscated internal of BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.extractor;

public class mp3 {

    public static class Mp3Extractor {

        public static Object b(int value1, int value2, int value3, int value4, int value5) {
            return null;
        }

        public static Object a() {
            return null;
        }
    }
}
