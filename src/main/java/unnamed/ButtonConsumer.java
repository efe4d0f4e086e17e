/*
 * A Consumer that passes an ImageButton to one of two static methods on
 * InterstitialAdBaseDelegate, chosen by kind.
 */
package unnamed;

import android.widget.ImageButton;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;

public final class ButtonConsumer implements Consumer {
    public final int kind;
    public final InterstitialAdBaseDelegate delegate;
    
    public ButtonConsumer(final InterstitialAdBaseDelegate delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
    
    @Override
    public final void accept(final Object o) {
        // Kind 0 calls m and every other kind calls h. Both casts fail with ClassCastException for
        // a non-null value that is not an ImageButton.
        switch (kind) {
            case 0:
                InterstitialAdBaseDelegate.m(this.delegate, (ImageButton)o);
                break;
            default:
                InterstitialAdBaseDelegate.h(this.delegate, (ImageButton)o);
                break;
        }
    }
}
