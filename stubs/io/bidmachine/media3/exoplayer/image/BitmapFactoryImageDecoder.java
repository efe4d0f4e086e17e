// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapFactoryImageDecoder {

    public static interface BitmapDecoder {
    }

    public static class Factory {

        /** Decodes the first length bytes of data; null when they hold no image. */
        public static Bitmap a(int length, byte[] data) {
            return BitmapFactory.decodeByteArray(data, 0, length);
        }
    }
}
