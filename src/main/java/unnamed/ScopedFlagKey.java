/*
 * Key pairing a FlagScope with a boolean. Two keys are equal when both parts are equal.
 */
package unnamed;

public final class ScopedFlagKey {
    public final FlagScope key;
    public final boolean flag;

    public ScopedFlagKey(FlagScope key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScopedFlagKey) {
            ScopedFlagKey scopedFlagKey = (ScopedFlagKey) obj;
            if (scopedFlagKey.key.equals(key) && scopedFlagKey.flag == flag) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false, so the same scope with different
        // flags gives different hashes. key must be non-null, or equals and hashCode throw
        // NullPointerException.
        return ((key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(flag).hashCode();
    }
}
