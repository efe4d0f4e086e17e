/*
 * Kotlin function reference to the java.net.URL constructor that takes a String. invoke casts its
 * argument to String and builds the URL, and any exception, checked or not, leaves unchanged
 * without being declared.
 */
package unnamed;

import java.net.URL;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UrlFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance describing a one-argument reference to URL's constructor.
     */
    public static final UrlFunction INSTANCE = new UrlFunction(1, URL.class, "<init>", "<init>(Ljava/lang/String;)V", 0);

    public UrlFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // A non-String argument fails the cast and a malformed string throws
            // MalformedURLException; both reach the caller as they are.
            return new URL((String) obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable is thrown rather than a
        // wrapper; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
