/*
 * Holds the parameters of one ad request as a value. Equality, hashing and text output cover all
 * five fields, so two instances with the same type, size, location and depth can stand in for each
 * other as map keys.
 */
package unnamed

public class AdParameters(
    public val adType: AdType,
    public val height: Integer?,
    public val width: Integer?,
    public val location: String?,
    public val impDepth: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdParameters) return false

        if (adType != other.adType) return false
        if (height != other.height) return false
        if (width != other.width) return false
        if (location != other.location) return false
        if (impDepth != other.impDepth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adType.hashCode()
        // A null height or width hashes as 0, which matches equals, where two nulls compare equal.
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + impDepth
        return result
    }

    override fun toString(): String {
        return "AdParameters(adType=$adType, height=$height, width=$width, location=$location, impDepth=$impDepth)"
    }
}
