/*
 * Value object for a rollout id and a variant id, with equality, hashing and text built from both.
 */
package unnamed;

public final class RolloutVariant extends RolloutVariantBase {
    /**
     * Neither id may be null, since equals and hashCode call methods on both.
     */
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String str, String str2) {
        this.rolloutId = str;
        this.variantId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutVariantBase) {
            RolloutVariant rolloutVariant = (RolloutVariant) ((RolloutVariantBase) obj);
            if (this.rolloutId.equals(rolloutVariant.rolloutId) && this.variantId.equals(rolloutVariant.variantId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The rollout hash is mixed with 1000003 before the variant hash is XORed in, so swapping
        // the two ids usually changes the result; int overflow wraps.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("RolloutVariant{rolloutId=").append(this.rolloutId)
                .append(", variantId=").append(this.variantId).append("}").toString();
    }
}
