/*
 * Immutable pair of two ints with value equality: two instances are equal when both height and
 * width match, and the hash mixes both so equal sizes hash alike. The constructor takes height
 * first, then width.
 */
package unnamed;

public final class AdSize2 {
    public final int height;
    public final int width;

    public AdSize2(int i, int i2) {
        this.height = i;
        this.width = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdSize2)) {
            return false;
        }
        AdSize2 other = (AdSize2) obj;
        if (this.height != other.height || this.width != other.width) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For height 50 and width 320 this gives 50*31 + 320 = 1870.
        return (this.height * 31) + this.width;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AdSize(height=");
        sb.append(this.height);
        sb.append(", width=");
        return CommonUtils.appendIntChar(sb, this.width, ')');
    }
}
