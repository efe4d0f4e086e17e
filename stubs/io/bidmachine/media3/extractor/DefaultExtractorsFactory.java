// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.extractor;

import java.lang.reflect.Constructor;

public class DefaultExtractorsFactory {

    public static class ExtensionLoader {

        public static interface ConstructorSupplier {
        }
    }

    public static Constructor b() {
        return null;
    }

    public static Constructor a() {
        return null;
    }
}
