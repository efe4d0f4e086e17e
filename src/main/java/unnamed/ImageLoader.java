package unnamed;

/**
 * Loads the photo service's images into a cache.
 */
public final class ImageLoader {

    public final RequestClient service;
    public final ImageCache cache;

    public ImageLoader(RequestClient service, ImageCache cache) {
        this.service = service;
        this.cache = cache;
    }
}
