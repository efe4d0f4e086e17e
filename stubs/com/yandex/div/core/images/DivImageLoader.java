// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div.core.images;

public class DivImageLoader {
    public com.yandex.div.core.images.LoadReference loadImage(String p0, com.yandex.div.core.images.DivImageDownloadCallback p1) { return null; }
    public com.yandex.div.core.images.LoadReference loadImageBytes(String p0, com.yandex.div.core.images.DivImageDownloadCallback p1) { return null; }
}
