// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div.core;

public interface DivPreloader {
    public interface PreloadReference {
        void cancel();
            public static class Companion {
            public void a() {}
        }
        public static final com.yandex.div.core.DivPreloader.PreloadReference.Companion Companion = new com.yandex.div.core.DivPreloader.PreloadReference.Companion();
    }

    public static class Callback {
    }
}
