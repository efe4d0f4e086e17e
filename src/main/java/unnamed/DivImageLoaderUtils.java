/*
 * Static helpers around a DivImageLoader. Preloading is reported as unsupported, and both load
 * calls hand the URL and callback to the loader.
 */
package unnamed;

import com.yandex.div.core.images.DivImageDownloadCallback;
import com.yandex.div.core.images.DivImageLoader;
import com.yandex.div.core.images.LoadReference;

public abstract class DivImageLoaderUtils {

  public static Boolean isPreloadSupported(DivImageLoader loader) {
    // Answers FALSE whatever loader is given.
    return Boolean.FALSE;
  }

  public static LoadReference loadImageWithCallback(DivImageLoader loader, String imageUrl, DivImageDownloadCallback callback, int negativeRetryCount) {
    // Returns the loader's LoadReference, so callers can act on the started load.
    return loader.loadImage(imageUrl, callback);
  }

  public static LoadReference loadImageBytesWithCallback(DivImageLoader loader, String imageUrl, DivImageDownloadCallback callback, int negativeRetryCount) {
    return loader.loadImageBytes(imageUrl, callback);
  }

}
