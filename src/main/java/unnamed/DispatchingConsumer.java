/*
 * Runs one of thirty fixed actions on whatever object is passed to accept, with the action chosen
 * by the case index fixed at construction. The cases cover dependency-registry setup, lifecycle
 * and orientation notifications, rich-media web view callbacks and teardown, and in-app browser
 * controls that work on a BrowserController and its shared BrowserState. The argument is cast only
 * inside the chosen branch, so a mismatch between index and argument type fails at the cast when
 * accept runs, not when the consumer is built.
 */
package unnamed;

import android.content.ClipData;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class DispatchingConsumer implements Consumer {
    /**
     * Selects the branch in accept; any value outside 0 to 28, negative ones included, falls
     * through to the default branch.
     */
    public final int caseIndex;

    public DispatchingConsumer(int dispatch) {
        this.caseIndex = dispatch;
    }

    /**
     * A null target passes every cast, so branches that dereference it throw NullPointerException,
     * while branches that hand it to a static helper pass the null on.
     */
    public final void accept(Object target) {
        switch (this.caseIndex) {
            case 0: {
                OMViewabilityPlugin.c((DiRegistry)target);
                break;
            }
            case 1: {
                ((OrientationChangeWatcher.Listener)target).onOrientationChange();
                break;
            }
            case 2: {
                ((ProcessLifecycleOwner.Listener)target).onLastActivityStopped();
                break;
            }
            case 3: {
                ((ProcessLifecycleOwner.Listener)target).onFirstActivityStarted();
                break;
            }
            case 4: {
                ((RichMediaWebView)target).destroy();
                break;
            }
            case 5: {
                RichMediaLightModuleInterface.u((DiRegistry)target);
                break;
            }
            case 6: {
                RichMediaLightModuleInterface.m((DiRegistry)target);
                break;
            }
            case 7: {
                RichMediaLightModuleInterface.i((DiRegistry)target);
                break;
            }
            case 8: {
                ((RichMediaWebView.Callback)target).onRenderProcessGone();
                break;
            }
            case 9: {
                ((RichMediaWebView.Callback)target).onError();
                break;
            }
            case 10: {
                ((RichMediaWebView.Callback)target).onWebViewLoaded();
                break;
            }
            // Cases 11 to 14 each report a JavaScript dialog to the callback as an ad violation,
            // with their own type string and an empty second argument.
            case 11: {
                ((RichMediaWebView.Callback)target).onAdViolation("JS_PROMPT_DIALOG", "");
                break;
            }
            case 12: {
                ((RichMediaWebView.Callback)target).onAdViolation("JS_CONFIRM_DIALOG", "");
                break;
            }
            case 13: {
                ((RichMediaWebView.Callback)target).onAdViolation("JS_ALERT_DIALOG", "");
                break;
            }
            case 14: {
                ((RichMediaWebView.Callback)target).onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                break;
            }
            case 15: {
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView)target);
                break;
            }
            // Clears the view reference, so a later case 27 on the same controller does nothing.
            case 16: {
                ((BrowserController)target).browserView = null;
                break;
            }
            case 17: {
                SmaatoSdkBrowserActivity.b((ProgressBar)target);
                break;
            }
            case 18: {
                // Cases 18, 22, 24, 25 and 26 all pass the state's web view through
                // Objects.requireNonNull before calling it.
                Objects.requireNonNull(((BrowserController)target).state.webView).onResume();
                break;
            }
            case 19: {
                ((BrowserController)target).state.cookieManager.startSync();
                break;
            }
            case 20: {
                SmaatoSdkBrowserActivity.i((ProgressBar)target);
                break;
            }
            // Syncing is stopped first and then forced once; case 19 is the matching start.
            case 21: {
                ((BrowserController)target).state.cookieManager.stopSync();
                ((BrowserController)target).state.cookieManager.forceCookieSync();
                break;
            }
            case 22: {
                Objects.requireNonNull(((BrowserController)target).state.webView).onPause();
                break;
            }
            case 23: {
                BrowserController controller = (BrowserController)target;
                BrowserState state = controller.state;
                // A missing URL is only logged and execution continues, so the clip below is then
                // built from a null text and still set.
                if (state.url == null) {
                    state.logger.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called", new Object[0]);
                }
                // Copies the current URL to the clipboard as plain text with no label.
                ClipData clip = ClipData.newPlainText(null, state.url);
                controller.clipboardManager.setPrimaryClip(clip);
                controller.logger.debug(LogDomain.BROWSER, "Link copied", new Object[0]);
                break;
            }
            case 24: {
                Objects.requireNonNull(((BrowserController)target).state.webView).reload();
                break;
            }
            case 25: {
                Objects.requireNonNull(((BrowserController)target).state.webView).goBack();
                break;
            }
            case 26: {
                Objects.requireNonNull(((BrowserController)target).state.webView).goForward();
                break;
            }
            case 27: {
                BrowserController controller = (BrowserController)target;
                // Acts only while a view is attached; with no view, or with no URL, nothing
                // happens beyond the possible log line.
                if (controller.browserView != null) {
                    BrowserState state = controller.state;
                    if (state.url == null) {
                        state.logger.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called", new Object[0]);
                    }
                    String url = state.url;
                    if (url != null) {
                        // The URL is handed to the handler first, and only then is the browser
                        // closed.
                        controller.urlHandler.handleUrlOnBackGround(url, null, null);
                        controller.browserView.closeBrowser();
                        break;
                    }
                }
                break;
            }
            case 28: {
                // Case 28 and the default both treat the target as a Consumer, each passing it to
                // a different static helper of the repository.
                SmaatoSdkRepository.a((Consumer)target);
                break;
            }
            default: {
                SmaatoSdkRepository.f((Consumer)target);
            }
        }
    }
}
