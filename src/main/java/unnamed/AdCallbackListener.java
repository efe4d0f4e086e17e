/*
 * Declares the callbacks an ad view reports through: banner load, click, failure, dismissal,
 * completion, events, progress and validation.
 */
package unnamed;

public interface AdCallbackListener {
    void onBannerLoaded(AdWebView view);

    void onDismissed();

    void onAdClicked(AdWebView view);

    void onAdFailed(AdWebView view);

    void onComplete();

    void onEventReceived(String str, ClickError clickError);

    void onProgressUpdate(Float f, Float f2, String str);

    boolean onValidate(String str, Boolean bool, AdActionCallback callback);
}
