/*
 * Tracks the ordered sections of a combined list and caches where each one starts. starts() works
 * the positions out lazily from each AdapterHolder's visibility and item count. Code that changes
 * a section must set cache back to null so they are worked out again.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The sections of a list made of several adapters (AdapterHolder, in order) and what was worked
 * out from them: the shown sections with where each starts, dropped (null) when a section changes.
 */
public final class SectionRegistry {
    public final int kind;
    public ArrayList sections;
    /** int[]: the first position of each section, -1 for a hidden one; null until needed */
    public Object cache;

    public SectionRegistry(int kind) {
        this.kind = kind;
    }

    /** Where each section starts; a hidden section takes no room. */
    public final int[] starts() {
        // Once the cache is built it is reused until someone clears it, even if adapter counts
        // have changed since.
        if (cache == null) {
            int[] starts = new int[sections.size()];
            int position = 0;
            for (int i = 0; i < starts.length; i++) {
                AdapterHolder holder = (AdapterHolder) sections.get(i);
                // For example, sections holding 3 items (visible), 5 (hidden) and 2 (visible) give
                // [0, -1, 3].
                starts[i] = holder.visible ? position : -1;
                if (holder.visible) {
                    position += holder.adapter.getCount();
                }
            }
            cache = starts;
        }
        return (int[]) cache;
    }
}
