// Stand-in for a Firebase internal under its renamed name (Firebase is not served here): the transport runtime's backend registry.
package unnamed;

import android.content.Context;

public class ContextService {
    public final Context context;
    public final Object creationContext;

    public ContextService(Context context, Object creationContext) {
        this.context = context;
        this.creationContext = creationContext;
    }
}
