package unnamed;

import com.smaato.sdk.core.browser.DoubleClickPreventionListener;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.Objects;

public final class BrowserClickListener extends DoubleClickPreventionListener {
    // Selects which browser button this listener handles.
    public final int kind;

    public final SmaatoSdkBrowserActivity activity;

    public BrowserClickListener(SmaatoSdkBrowserActivity smaatoSdkBrowserActivity, int i) {
        this.kind = i;
        this.activity = smaatoSdkBrowserActivity;
    }

    @Override
    public final void processClick() {
        // Kind 0 closes the activity. Kinds 1 to 3 and any other value pass browserPresenter to
        // DispatchingConsumer 24 to 27, and onNotNull skips the consumer while browserPresenter is
        // null.
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                Objects.onNotNull(this.activity.browserPresenter, new DispatchingConsumer(24));
                return;
            case 2:
                Objects.onNotNull(this.activity.browserPresenter, new DispatchingConsumer(25));
                return;
            case 3:
                Objects.onNotNull(this.activity.browserPresenter, new DispatchingConsumer(26));
                return;
            default:
                Objects.onNotNull(this.activity.browserPresenter, new DispatchingConsumer(27));
                return;
        }
    }
}
