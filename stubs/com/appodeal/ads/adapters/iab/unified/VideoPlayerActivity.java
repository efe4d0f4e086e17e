// Stand-in for the Appodeal ad SDK's video player screen (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.iab.unified;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {
}
