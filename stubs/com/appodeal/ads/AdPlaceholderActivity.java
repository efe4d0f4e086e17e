// Stand-in for the screen Appodeal shows an interstitial or a rewarded video on (not served by any
// registry): a plain placeholder with a close button.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdPlaceholderActivity extends Activity {
    public static final String EXTRA_TYPE = "adType";

    public Button closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(getIntent().getIntExtra(EXTRA_TYPE, 0) == Appodeal.REWARDED_VIDEO ? "Rewarded video" : "Ad");
        layout.addView(text);
        closeButton = new Button(this);
        closeButton.setText("Close");
        closeButton.setOnClickListener(v -> finish());
        layout.addView(closeButton);
        setContentView(layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing())
            Appodeal.onClosed(getIntent().getIntExtra(EXTRA_TYPE, 0));
    }
}
