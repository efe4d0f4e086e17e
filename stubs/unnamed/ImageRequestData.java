// Stand-in for the image loader's request (renamed by the build; the image loader is not on the class path): only the members this code calls.
package unnamed;

public class ImageRequestData {
    public Object target;
    public Object sizeResolver;
    // 0: not set, 1: fill, 2: fit.
    public int scale;
    // 1: exact, 2: inexact.
    public int precision;
    // What the caller set, as opposed to the defaults.
    public Options definedOptions = new Options();

    public static Builder newBuilder(ImageRequestData request) {
        return new Builder(request);
    }

    public static class Options {
        public Object sizeResolver;
        public int scale;
        public int precision;
    }

    public static final class Builder {
        private final Options defined;
        public Object target;
        public Object sizeResolver;
        public int scale;
        public int precision;
        // Worked out at build time unless set; null and 0 mean "work it out again".
        public Object resolvedLifecycle;
        public Object resolvedSizeResolver;
        public int resolvedScale;

        Builder(ImageRequestData request) {
            target = request.target;
            defined = request.definedOptions;
            sizeResolver = defined.sizeResolver;
            scale = defined.scale;
            precision = defined.precision;
        }

        public ImageRequestData build() {
            ImageRequestData request = new ImageRequestData();
            request.target = target;
            request.definedOptions.sizeResolver = sizeResolver;
            request.definedOptions.scale = scale;
            request.definedOptions.precision = precision;
            request.sizeResolver = resolvedSizeResolver != null ? resolvedSizeResolver : sizeResolver;
            request.scale = resolvedScale != 0 ? resolvedScale : scale;
            request.precision = precision;
            return request;
        }
    }
}
