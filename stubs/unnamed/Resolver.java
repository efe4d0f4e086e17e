// Stand-in for a bundled image loader's size resolver interface (SDK internal, not served by any registry): only the member this code implements.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resolver {
    /** Returns the size, or COROUTINE_SUSPENDED and resumes the continuation with it later. */
    Object resolve(Continuation<Object> continuation);
}
