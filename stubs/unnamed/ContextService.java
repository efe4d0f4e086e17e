// Stand-in for a Firebase internal under its renamed name (Firebase is not served here): the transport runtime's backend registry.
package unnamed;

import android.content.Context;

public class ContextService {
    public final Context context;
    public final SerializerMap creationContext;

    public ContextService(Context context, SerializerMap creationContext) {
        this.context = context;
        this.creationContext = creationContext;
    }
}
