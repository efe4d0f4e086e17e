// Stand-in for the Smaato SDK's VAST URL handler, under its renamed name (not served by any registry): only the fields this code uses.
package unnamed;

import com.smaato.sdk.core.log.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public class VastUrlHandler {
    // set while a URL is being loaded
    public final AtomicBoolean isLoading = new AtomicBoolean();
    public Logger logger;
}
