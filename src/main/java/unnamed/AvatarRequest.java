/*
 * Value key of one avatar fetch: requests with equal avatar id and size are equal and have equal
 * hashes.
 */
package unnamed;

/**
 * A request for one avatar of one size (width and height alike); requests for the same avatar and
 * size are one, so a single fetch answers them all.
 */
public final class AvatarRequest extends AdRequest2 {
    public final long avatarId;
    public final int size;

    public AvatarRequest(long avatarId, int size) {
        this.avatarId = avatarId;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AvatarRequest)) {
            return false;
        }
        AvatarRequest other = (AvatarRequest) o;
        return avatarId == other.avatarId && size == other.size;
    }

    @Override
    public final int hashCode() {
        // Folds the long's two halves like Long.hashCode, then multiplies by 31 and adds size: id
        // 5 with size 64 gives 5 * 31 + 64 = 219.
        return (int) (avatarId ^ (avatarId >>> 32)) * 31 + size;
    }
}
