package unnamed;

/**
 * Immutable class that captures keyframe data
 */
public final class Keyframe {
    public final String name;
    public final Interpolator2 interpolator;
    public final float startProgress;

    /**
     * Only name is checked. interpolator may be null, and startProgress is not range-checked.
     */
    public Keyframe(String name, Interpolator2 interpolator, float startProgress) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null.");
        }
        this.name = name;
        this.interpolator = interpolator;
        this.startProgress = startProgress;
    }

    /**
     * Finds, by binary search, the index of the segment of the progress array that contains
     * the given progress.
     *
     * @param progress the progress to look up.
     * @param progressArray the progress values to search.
     * @return An index between 1 and progressArray.length - 1.
     */
    public static int findIndex(float progress, float[] progressArray) {
        // progressArray needs at least two values in ascending order. The result i picks the
        // segment from index i - 1 to i.
        int numSegments = progressArray.length - 2;
        if (numSegments == 0) {
            // 2 element array.
            return 1;
        }
        // Binary search for the target index
        int start = 0;
        int end = numSegments;
        while (start != end) {
            int mid = (end + start) >>> 1;
            float val = progressArray[mid + 1];
            // A progress equal to a boundary moves right. For {0, 0.5, 1} and progress 0.5, the
            // result is 2. Values outside the array clamp to 1 or length - 1.
            if (progress >= val) {
                start = mid + 1;
            } else {
                end = mid;
            }
        }
        return start + 1;
    }

    public static int findIndexStrided(float progress, float[] progressArray, int stride) {
        // Same search over groups of stride floats, each group led by its progress value. For
        // stride 3, length 12 and a progress between the values at 3 and 6, the result is 6.
        int numSegments = (progressArray.length / stride) - 2;
        if (numSegments == 0) {
            // Array of two strides.
            return stride;
        }
        // Binary search for the target index.
        // Start and end are successively narrowed down according to whether the
        // progressArray[(mid + 1) * stride] value at the tested intermediate location is
        // above or below the target progress.
        int start = 0;
        int end = numSegments;
        while (start != end) {
            int mid = (end + start) >>> 1;
            float val = progressArray[(mid + 1) * stride];
            if (progress >= val) {
                start = mid + 1;
            } else {
                end = mid;
            }
        }
        return (start + 1) * stride;
    }

    @Override
    public final String toString() {
        return name;
    }
}
