// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div.core;

public interface DivPreloader {
    interface PreloadReference {
        Companion Companion = new Companion();

        void cancel();

        final class Companion {
            public void a() {
            }
        }
    }

    public static interface Callback {
        void finish(boolean hasErrors);
    }
}
