@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import okio.Buffer as BufferedSource
import okio.Options
import okio.Segment

/**
 * Lowercase hex digits as ASCII bytes, so index 0 to 15 maps to its digit. For example, 10 maps to
 * 'a'.
 */
public val HEX_DIGITS: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Reads [limit] bytes of [source] as UTF-8 and skips the line break after them,
 * which is CRLF when the last of those bytes is `\r` and LF otherwise.
 */
public fun readUtf8Line(
    source: BufferedSource,
    limit: Long,
): String = source.let {
    // limit is the index of the LF. For "ab\r\n" with limit 3, byte 2 is '\r', so "ab" is read and
    // 2 bytes are skipped. For "ab\n" with limit 2, "ab" is read and 1 byte is skipped. With limit
    // 0 the CR check is not made.
    when {
        limit > 0 && it.getByte(limit - 1).toInt() == '\r'.code -> {
            val result = it.readString(limit - 1, Charsets.UTF_8)
            it.skip(2) // Skip CRLF.
            result
        }
        else -> {
            val result = it.readString(limit, Charsets.UTF_8)
            it.skip(1) // Skip LF.
            result
        }
    }
}

/**
 * Walks the trie of [options] over the buffered bytes of [source] and returns the index of the
 * matching option, -1 if none matches, or -2 if [selectTruncated] is set and more data is needed.
 */
public fun selectPrefix(
    source: BufferedSource,
    options: Options,
    selectTruncated: Boolean,
): Int = source.let {
    // An empty buffer matches nothing. It returns -2 when the caller accepts truncation and -1
    // otherwise.
    val head = it.head ?: return@let selectTruncated.let { truncated ->
        if (truncated) -2 else -1
    }

    var s: Segment? = head
    var data: ByteArray = head.data
    var pos: Int = head.pos
    var limit: Int = head.limit

    var result = -1
    var trieIndex = 0

    var selectChoiceCount: Int
    var prefixIndex: Int

    outerLoop@ while (true) {
        // Every node starts with a count and a prefix index. A negative count means a scan of that
        // many literal bytes, and a non-negative count means a select among that many byte
        // choices.
        selectChoiceCount = options.trie[trieIndex++]
        prefixIndex = options.trie[trieIndex++]
        // Remembers the last option that ended at or before this node, which is returned if a
        // later byte fails to match.
        if (prefixIndex != -1) {
            result = prefixIndex
        }

        if (s == null) {
            // We are starving! Finish the shortcut but don't write to source.pos.
            break@outerLoop
        }

        if (selectChoiceCount < 0) {
            // Try matching the next bytes against the prefix.
            var scanOrSelectChoiceCount = (-1 * selectChoiceCount)
            // Marks the index just past the literal bytes, so reaching it means the whole scan
            // matched.
            var scanTrieIndex = trieIndex + scanOrSelectChoiceCount
            while (true) {
                val __pos = pos
                pos++
                val b = data[__pos].toInt() and 0xff
                if (b != options.trie[trieIndex++]) return result // Fail 'cause it's not a match.

                val scanComplete = trieIndex == scanTrieIndex
                // Segments form a circular list. Wrapping back to head means every buffered byte
                // has been consumed.
                if (pos == limit) {
                    s = s!!.next!! // Will always be non-null since source is not exhausted.
                    pos = s.pos
                    data = s.data
                    limit = s.limit
                    if (s === head) {
                        if (!scanComplete) {
                            // We were exhausted before the scan completed. We need more data!
                            break@outerLoop
                        }
                        s = null // We were exhausted at the end of the scan.
                    }
                }

                if (scanComplete) {
                    prefixIndex = options.trie[trieIndex] // Fall through to the SELECT logic.
                    break
                }
            }
        } else {
            // Try matching the next byte against the options.
            val __pos = pos
            pos++
            val b = data[__pos].toInt() and 0xff
            // The choice bytes are followed by one child entry per choice. With a count of 3 at
            // index i, bytes sit at i to i+2 and their children at i+3 to i+5.
            val scanOrSelectChoiceCount = trieIndex + selectChoiceCount
            while (true) {
                if (trieIndex == scanOrSelectChoiceCount) return result // Fail 'cause we didn't find a match.
                if (b == options.trie[trieIndex]) {
                    prefixIndex = options.trie[trieIndex + selectChoiceCount]
                    if (pos == limit) {
                        s = s!!.next!! // Will always be non-null since source is not exhausted.
                        pos = s.pos
                        data = s.data
                        limit = s.limit
                        if (s === head) {
                            s = null // No more segments! The next trie node will be our last.
                        }
                    }
                    break
                }
                trieIndex++
            }
        }

        // A non-negative entry is an option index. A negative entry is the negated trie position
        // of the next node.
        if (prefixIndex >= 0) return prefixIndex // Found a match.
        trieIndex = -prefixIndex // Found another node to continue the search.
    }
    // We break out of the loop above when we've exhausted the buffer without exhausting the trie.
    if (selectTruncated) {
        return -2 // The caller could benefit from calling select() again with more data.
    }
    return result // The caller doesn't want more data. Return the fallback result.
}
