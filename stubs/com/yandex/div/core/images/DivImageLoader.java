// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div.core.images;

public class DivImageLoader {
    /**
     * Both loaders here return null and load nothing, while a DivKit DivImageLoader returns a
     * LoadReference that can cancel the load it started.
     */
    public LoadReference loadImage(String text, DivImageDownloadCallback divImageDownloadCallback) {
        return null;
    }

    public LoadReference loadImageBytes(String text, DivImageDownloadCallback divImageDownloadCallback) {
        return null;
    }
}
