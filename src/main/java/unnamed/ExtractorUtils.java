/*
 * Returns the given Extractor unchanged, including null.
 */
package unnamed;

import androidx.media3.extractor.Extractor;

public abstract class ExtractorUtils {
    public static Extractor passThrough(Extractor extractor) {
        return extractor;
    }
}
