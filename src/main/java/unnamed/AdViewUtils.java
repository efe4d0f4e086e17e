package unnamed;

import io.bidmachine.media3.common.AdViewProvider;

import java.util.List;

public abstract class AdViewUtils {
    /**
     * Ignores the provider and always returns the shared empty list.
     */
    public static List getAdViews(AdViewProvider adViewProvider) {
        ImmutableListIterator emptyIterator = ImmutableListFactory.EMPTY_ITERATOR;
        return EmptyImmutableList.EMPTY;
    }
}
