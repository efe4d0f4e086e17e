// Stand-in for the image loader's request execution block (renamed by the build; the image loader is not on the class path): only the members this code calls.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ImageRequestBlock implements Function2<Object, Object, Object> {
    public ImageRequestBlock(ImageLoaderImpl loader, ImageRequestData request, Continuation<?> continuation, int kind) {
    }

    // There is no image engine here: the request gives no result.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
