// Stand-in for the bundled OkHttp copy's request body pieces (MediaType, BufferedSink, ByteString and the body
// factories, renamed by the build and served nowhere): only what the copied RequestBody calls.
package unnamed

import java.io.File
import java.nio.charset.Charset

/** A media type such as "text/plain; charset=utf-8". */
class ContentType(val value: String) {
    /** The charset parameter, or null when there is none or it is unknown. */
    fun charset(): Charset? {
        val name = value.split(';').drop(1).map { it.trim() }
            .firstOrNull { it.startsWith("charset=", ignoreCase = true) }?.substring(8)?.trim('"')
        return name?.let { runCatching { Charset.forName(it) }.getOrNull() }
    }

    override fun toString() = value
}

/** Where a body writes its bytes. */
interface BodySink {
    fun write(source: ByteArray, offset: Int, byteCount: Int)
}

/** An immutable run of bytes. */
class ByteContent(private val bytes: ByteArray) {
    val size: Int get() = bytes.size

    fun toByteArray(): ByteArray = bytes.copyOf()
}

/** A body of a file's bytes (mode 0) or of a ByteContent (mode 1). */
class ContentRequestBody(private val contentType: ContentType?, private val content: Any, private val mode: Int) : RequestBody() {
    override fun contentType(): ContentType? = contentType

    override fun contentLength(): Long = if (mode == 0) (content as File).length() else (content as ByteContent).size.toLong()

    override fun writeTo(sink: BodySink) {
        val bytes = if (mode == 0) (content as File).readBytes() else (content as ByteContent).toByteArray()
        sink.write(bytes, 0, bytes.size)
    }
}

/** A body of byteCount bytes of bytes from offset. */
fun fromByteRange(contentType: ContentType?, bytes: ByteArray, offset: Int, byteCount: Int): RequestBody {
    // A bad offset or count throws IllegalArgumentException in this stub, unlike OkHttp, which
    // throws ArrayIndexOutOfBoundsException.
    require(offset >= 0 && byteCount >= 0 && offset + byteCount <= bytes.size) { "offset $offset and count $byteCount outside ${bytes.size} bytes" }
    // The range is copied here when the body is made, unlike OkHttp, which keeps the caller's
    // array and reads it only in writeTo.
    return ContentRequestBody(contentType, ByteContent(bytes.copyOfRange(offset, offset + byteCount)), 1)
}

fun fromTypedBytes(contentType: ContentType?, bytes: ByteArray, offset: Int = 0): RequestBody =
    fromByteRange(contentType, bytes, offset, bytes.size - offset)

fun fromBytes(bytes: ByteArray, contentType: ContentType? = null, offset: Int = 0): RequestBody =
    fromByteRange(contentType, bytes, offset, bytes.size - offset)

/** The text in the content type's charset, UTF-8 when it names none. */
fun fromString(content: String, contentType: ContentType?): RequestBody =
    fromBytes(content.toByteArray(contentType?.charset() ?: Charsets.UTF_8), contentType)
