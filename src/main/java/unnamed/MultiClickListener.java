/*
 * Handles a view click in one of three ways chosen by mode, with first and second holding the
 * objects that way needs. Mode 0 chains two click listeners, and mode 1 opens a wheel spin on the
 * bonus activity. Any other mode acts on a home-ad button inside its dialog fragment: it tracks
 * the click, then shares or opens the button's link.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;
import com.renlano.client.android.app.base.R;

public final class MultiClickListener implements View.OnClickListener {
   public Object first;
   public Object second;
   public final int mode;

   /**
    * This constructor sets mode 0 with both slots null, so a click does nothing until first or
    * second is assigned.
    */
   public MultiClickListener() {
      this.mode = 0;
   }
   
   public MultiClickListener(int mode, Object first, Object second) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
         case 0:
            // Runs first and then second, skipping whichever is null.
            View.OnClickListener listener = (View.OnClickListener)this.first;
            if (listener != null) {
               listener.onClick(view);
            }

            listener = (View.OnClickListener)this.second;
            if (listener != null) {
               listener.onClick(view);
            }

            return;
         case 1:
            MegaBonusActivity activity = (MegaBonusActivity)this.first;
            // second is the view handed to openWheelSpin, which is not necessarily the clicked
            // view.
            activity.openWheelSpin((View)this.second, activity.updateTask);
            return;
         default:
            PendingHomeAdsDialogFragment fragment = (PendingHomeAdsDialogFragment)this.first;
            AdButton button = (AdButton)this.second;
            Uri uri;
            if (button != null) {
               uri = Uri.parse(button.url);
            } else {
               uri = null;
            }

            // Without a button URL the dialog is only dismissed, and nothing is tracked.
            if (uri != null) {
               fragment.getBaseApplication().trackEvent("home_ads", "button_click", uri.toString());
               // When the ad allows sharing, the link is shared as text built from the ad title,
               // the user's nick and the URL instead of being opened.
               if (((HomeAdInfo)fragment.adState.ad).shareEnabled) {
                  String name = fragment.getBaseApplication().getClientState().nick;
                  String text = fragment.getString(R.string.ads_share_text, ((HomeAdInfo)fragment.adState.ad).title, name, uri.toString());
                  StringUtils.shareText(fragment.getActivity(), "", text);
               } else {
                  Intent intent;
                  // A game scheme, in any letter case, closes the dialog and routes the URL to the
                  // app's deep-link handler; every other scheme is opened with ACTION_VIEW.
                  if ("game".equalsIgnoreCase(uri.getScheme())) {
                     fragment.dismissAllowingStateLoss();
                     intent = IntentFactory.createIntent("ACTION_HANDLE_DEEP_LINKING_URL");
                  } else {
                     intent = new Intent("android.intent.action.VIEW");
                  }

                  intent.setData(uri);
                  fragment.startActivity(intent);
               }
            } else {
               fragment.dismissAllowingStateLoss();
            }

            return;
      }
   }
}
