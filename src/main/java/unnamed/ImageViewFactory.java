/*
 * Only stores its two constructor arguments; both are final, so one factory serves one context and
 * one template.
 */
package unnamed;

import android.content.Context;

/**
 * Makes the image views of a sprite pool, sized as the template's params.
 */
public final class ImageViewFactory {
    public final Context context;
    public final CheckerSprites template;

    public ImageViewFactory(Context context, CheckerSprites template) {
        this.context = context;
        this.template = template;
    }
}
