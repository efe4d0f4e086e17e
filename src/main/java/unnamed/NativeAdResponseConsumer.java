/*
 * Routes one value to the native ad view model: kind 0 treats it as an ad response, any other kind
 * as a failure.
 */
package unnamed;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;

public final class NativeAdResponseConsumer implements Consumer {

    public final NativeAdViewModel viewModel;
    public final int kind;

    public NativeAdResponseConsumer(NativeAdViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        // A value of the wrong type for the kind throws ClassCastException.
        switch(kind) {
            case 0:
                NativeAdViewModel.h(viewModel, (AdResponse)value);
                break;
            default:
                NativeAdViewModel.g(viewModel, (Throwable)value);
        }
    }
}
