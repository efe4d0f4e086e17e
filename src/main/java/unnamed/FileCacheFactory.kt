/*
 * Builds a fresh FileCacheImpl on every call and ignores the FileCaching argument.
 */
package unnamed

object FileCacheFactory: Function1<FileCaching, FileCacheImpl> {
	override fun invoke(fc: FileCaching): FileCacheImpl {
        return FileCacheImpl()
    }
}
