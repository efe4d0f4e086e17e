// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.nativead.view;

import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;

public class NativeAdRendererImpl {
    public NativeAdViewModel nativeAdViewModel;
}
