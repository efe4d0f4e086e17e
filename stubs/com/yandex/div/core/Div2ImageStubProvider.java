// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div.core;

import android.graphics.drawable.Drawable;

public interface Div2ImageStubProvider {
    Drawable getImageStubDrawable(int value);
}
