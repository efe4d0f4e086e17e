/*
 * Consumer bound to a VastElementPresenterImpl. Kind 0 passes the received VastElementView and the
 * presenter to the static VastElementPresenterImpl.b. Any other kind treats the value as a
 * VastElementException and reports it through the presenter's onError, and a value of the wrong
 * type fails with ClassCastException.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class VastElementConsumer implements Consumer {
    public final int kind;
    public final VastElementPresenterImpl presenter;

    public VastElementConsumer(VastElementPresenterImpl vastElementPresenterImpl, int kind) {
        this.kind = kind;
        this.presenter = vastElementPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        VastElementPresenterImpl vastElementPresenterImpl = this.presenter;
        switch (kind) {
            case 0:
                VastElementPresenterImpl.b(vastElementPresenterImpl, (VastElementView) obj);
                return;
            default:
                VastElementException vastElementException = (VastElementException) obj;
                vastElementPresenterImpl.onError(vastElementException);
                return;
        }
    }
}
