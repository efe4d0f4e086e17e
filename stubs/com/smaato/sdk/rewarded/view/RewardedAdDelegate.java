// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.rewarded.view;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

public class RewardedAdDelegate {
    public CountDownTimer progressBarTimer;
    public ProgressBar progressBar;
}
