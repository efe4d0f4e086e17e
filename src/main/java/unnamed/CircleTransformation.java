/*
 * A Picasso transformation that crops a bitmap to its centred square and paints that square as an
 * anti-aliased circle on a new bitmap with the same config.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public final class CircleTransformation implements Transformation {
    @Override
    public final Bitmap transform(final Bitmap source) {
        final int min = Math.min(source.getWidth(), source.getHeight());
        // The offsets centre the crop. A 300x200 source gives min 200, n 50 and n2 0, which keeps
        // columns 50 to 249.
        final int n = (source.getWidth() - min) / 2;
        final int n2 = (source.getHeight() - min) / 2;
        final Bitmap squared = Bitmap.createBitmap(source, n, n2, min, min);
        // Bitmap.createBitmap can return the source itself when the crop covers all of it, so the
        // source is recycled only when a separate copy was made.
        if (squared != source) {
            source.recycle();
        }
        final Bitmap bitmap = Bitmap.createBitmap(min, min, squared.getConfig());
        final Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        final float r = min / 2.0f;
        canvas.drawCircle(r, r, r, paint);
        // The shader has already painted the circle, so the square copy is no longer needed.
        squared.recycle();
        return bitmap;
    }
    
    @Override
    public final String key() {
        // Picasso uses this key to build cache keys, so two transformations with different output
        // must not share it.
        return "circle";
    }
}
