// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.image;

public class BitmapFactoryImageDecoder {

    public static interface BitmapDecoder {
    }

    public static class Factory {

        public static Object a(int value, byte[] values) {
            return null;
        }
    }
}
