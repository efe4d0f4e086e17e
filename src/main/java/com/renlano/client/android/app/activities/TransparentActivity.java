/*
 * Stays open on its first resume and closes on any resume after a pause, that is, once whatever
 * covered it is gone.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.Bundle;

/**
 * An empty, see-through screen started before the Play Games sign-in, which needs an activity in
 * front; it closes as soon as it comes back to the front.
 */
public class TransparentActivity extends Activity {
    private boolean paused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume comes before any onPause, so the screen is not closed at once.
        if (paused)
            finish();
    }
}
