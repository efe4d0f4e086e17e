/*
 * Passes events from a rich-media ad content view to the native ad renderer's view model. A URL
 * click triggers executeCtaLink, and a view update hands the web view to onUpdateAdView.
 */
package unnamed;

import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class NativeRichMediaCallback implements RichMediaAdContentView.Callback {

  public final NativeAdRendererImpl renderer;

  public NativeRichMediaCallback(NativeAdRendererImpl renderer) {
    this.renderer = renderer;
  }

  @Override
  public void onUrlClicked(RichMediaAdContentView richMediaAdContentView, String clickUrl) {
    renderer.nativeAdViewModel.executeCtaLink((String) null, (String) null);
  }

  @Override
  public void updateAdView(RichMediaWebView webView) {
    renderer.nativeAdViewModel.onUpdateAdView(webView);
  }

}
