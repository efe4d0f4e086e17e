// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.browser;

public class SmaatoSdkBrowserActivity {
    public void finish() {}
    public Object browserPresenter;
    public static void b(android.widget.ProgressBar p0) {}
    public static void i(android.widget.ProgressBar p0) {}
}
