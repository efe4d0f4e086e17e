/*
 * Applies one stored MRAID error to each error listener it is given, through one of two static
 * helpers on the JS properties class: mode 0 selects one, and any other mode selects the other.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;

public final class ErrorListenerConsumer implements Consumer {
    public final int mode;
    public final MraidException error;

    public ErrorListenerConsumer(MraidException error, int mode) {
        this.mode = mode;
        this.error = error;
    }

    @Override
    public final void accept(final Object listener) {
        switch (this.mode) {
            case 0:
                MraidJsProperties.c(error, (ErrorListener) listener);
                return;
            default:
                MraidJsProperties.b(error, (ErrorListener) listener);
                return;
        }
    }
}
