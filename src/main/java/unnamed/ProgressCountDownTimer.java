/*
 * CountDownTimer ticking every 10 ms that moves the delegate's progress bar according to elapsed
 * time. When it finishes, it cancels the delegate's progressBarTimer.
 */
package unnamed;

import android.os.Build;
import android.os.CountDownTimer;

import com.smaato.sdk.rewarded.view.RewardedAdDelegate;

public final class ProgressCountDownTimer extends CountDownTimer {
   public final RewardedAdDelegate delegate;
   public final long durationMillis;

   public ProgressCountDownTimer(RewardedAdDelegate delegate, long millisInFuture, long durationMillis) {
      super(millisInFuture, 10L);
      this.delegate = delegate;
      this.durationMillis = durationMillis;
   }

   @Override
   public final void onFinish() {
      this.delegate.progressBarTimer.cancel();
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      // Elapsed time is duration minus remaining time, divided by 50. For example, duration 5000
      // with 3000 remaining gives 2000 / 50 = 40.
      int progress = (int)((this.durationMillis - millisUntilFinished) / 50.0F);
      // API 24 and above go through the Api24Impl helper. On any version a null bar is skipped.
      if (Build.VERSION.SDK_INT >= 24 && this.delegate.progressBar != null) {
         Api24Impl.setProgress(progress, this.delegate.progressBar);
      } else if (this.delegate.progressBar != null) {
         this.delegate.progressBar.setProgress(progress);
      }
   }
}
