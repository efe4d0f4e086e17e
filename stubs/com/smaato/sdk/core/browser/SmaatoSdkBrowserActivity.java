// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.browser;

import android.app.Activity;
import android.widget.ProgressBar;

import unnamed.BrowserController;

public class SmaatoSdkBrowserActivity extends Activity {
    public BrowserController browserPresenter;

    public static void b(ProgressBar progressBar) {
    }

    public static void i(ProgressBar progressBar) {
    }
}
