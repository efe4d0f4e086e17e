/*
 * Sends each accepted string to one field of a shared Category.Builder: variant 0 sets the
 * authority, and any other variant sets the category code.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Category;

public final class CategoryBuilderConsumer implements Consumer {
    public final int variant;
    public final Category.Builder builder;

    public CategoryBuilderConsumer(Category.Builder builder, int variant) {
        this.variant = variant;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        switch (variant) {
            case 0:
                // The cast throws ClassCastException for a non-String value; a null passes the
                // cast and goes to the builder as null.
                builder.setAuthority((String) obj);
                return;
            default:
                builder.setCategoryCode((String) obj);
                return;
        }
    }
}
