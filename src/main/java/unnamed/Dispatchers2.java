/*
 * Holds the main and default kotlinx coroutine dispatchers in static fields, read once when the
 * class is initialised.
 */
package unnamed;

public abstract class Dispatchers2 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
    public static final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
}
