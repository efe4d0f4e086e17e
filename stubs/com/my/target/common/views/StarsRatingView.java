// Stand-in for the myTarget SDK's star rating view (not served by any registry): a plain view.
package com.my.target.common.views;

import android.content.Context;
import android.view.View;

public class StarsRatingView extends View {
    public StarsRatingView(Context context) {
        super(context);
    }

    // redraws the stars for the current rating; nothing is drawn here
    public void a() {
        invalidate();
    }
}
