/*
 * Holds a coroutine context with two parallel arrays of one shared size. The filled count starts
 * at zero and is left for callers to advance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class CoroutineSlots
{
    public final CoroutineContext context;
    public final Object[] results;
    public final ThreadContextElement[] deferreds;
    public int filled;

    public CoroutineSlots(int size, CoroutineContext ctx) {
        this.context = ctx;
        
        this.results = new Object[size];
        this.deferreds = new ThreadContextElement[size];
    }
}
