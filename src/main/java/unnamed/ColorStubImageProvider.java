/*
 * Supplies a div image stub as a plain ColorDrawable filled with the requested color.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.yandex.div.core.Div2ImageStubProvider;

public final class ColorStubImageProvider implements Div2ImageStubProvider {

  @Override
  public Drawable getImageStubDrawable(int color) {
    return new ColorDrawable(color);
  }

}
