// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.extractor;

public class DefaultExtractorsFactory {

    public static class ExtensionLoader {

        public static interface ConstructorSupplier {
        }
    }

    public static Object b() {
        return null;
    }

    public static Object a() {
        return null;
    }
}
