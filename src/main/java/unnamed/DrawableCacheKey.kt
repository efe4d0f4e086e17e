/*
 * Cache key that counts two instances as equal when id, drawable and enabled all match; its hash
 * is built from the same three fields.
 */
package unnamed

import android.graphics.drawable.Drawable

class DrawableCacheKey(@JvmField val id: Int, @JvmField val drawable: Drawable, @JvmField val enabled: Boolean) : DrawableSource() {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DrawableCacheKey) return false
		return drawable == other.drawable && enabled == other.enabled && id == other.id
	}

	/**
	 * The flag contributes 1231 or 1237, the same values Boolean.hashCode uses.
	 */
	override fun hashCode(): Int = (31 * (31 * drawable.hashCode() + if (enabled) 1231 else 1237)) + MiscUtils.decrementChecked(id)
}
