/*
 * Answers a request to create a home-screen shortcut by returning, as RESULT_OK, an intent that
 * names LaunchActivity as the target, with the app name and icon. It shows no UI and finishes at
 * once.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.UiUtils;

public class ShortCutActivity extends Activity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(this,
                R.drawable.icon);

        Intent shortcutIntent = new Intent();
        Intent lunchIntent = new Intent(this, LaunchActivity.class);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, lunchIntent);
        String name = getResources().getString(R.string.app_name);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        setResult(Activity.RESULT_OK, shortcutIntent);

        finish();
    }
}
