// Stand-in for the myTarget ad SDK's ad activity (not served by any registry): only the members this code calls.
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
}
