// Stand-in for media3's Bundleable (dropped from media3 before 1.4.1, the closest served version): a value that saves itself to a Bundle.
package androidx.media3.common;

import android.os.Bundle;

public interface Bundleable {

    Bundle toBundle();

    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
