// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.nativead.viewmodel;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public class NativeAdViewModel {
    public static void g(NativeAdViewModel viewModel, Throwable error) {
    }

    public static void h(NativeAdViewModel viewModel, AdResponse response) {
    }

    public void executeCtaLink(String url, String fallbackUrl) {
    }

    public void onUpdateAdView(RichMediaWebView webView) {
    }
}
