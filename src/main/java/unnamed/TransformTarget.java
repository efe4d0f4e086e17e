/*
 * Receives a graphics Matrix transform through its one method, setTransform.
 */
package unnamed;

import android.graphics.Matrix;

public interface TransformTarget {

    void setTransform(Matrix matrix);
}
