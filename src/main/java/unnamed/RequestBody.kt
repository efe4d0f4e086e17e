/*
 * Defines the abstract body of an outgoing request, which a subclass describes by an optional
 * content type, a length and a write into a BodySink, plus static factories that build bodies from
 * bytes, strings, files or ByteContent. Each create overload is a single forwarding call to
 * fromTypedBytes, fromString, fromByteRange, fromBytes or the ContentRequestBody constructor, so
 * the factories hold no logic of their own.
 */
package unnamed

import java.io.File

abstract class RequestBody {
    abstract fun contentType(): ContentType?

    abstract fun contentLength(): Long

    /**
     * Both flags default to false, so a subclass reports duplex or one-shot behaviour only by
     * overriding them.
     */
    open fun isDuplex(): Boolean = false

    open fun isOneShot(): Boolean = false

    abstract fun writeTo(sink: BodySink)

    companion object {
        @JvmStatic
        fun create(contentType: ContentType?, bytes: ByteArray): RequestBody = fromTypedBytes(contentType, bytes)

        // The type-first byte array overloads reach fromTypedBytes, while the bytes-first ones at
        // the same arity reach fromBytes.
        @JvmStatic
        fun create(contentType: ContentType?, bytes: ByteArray, offset: Int): RequestBody = fromTypedBytes(contentType, bytes, offset)

        @JvmStatic
        fun create(contentType: ContentType?, content: String): RequestBody = fromString(content, contentType)

        // File overloads pass 0 and ByteContent overloads pass 1 as the third ContentRequestBody
        // argument, in either argument order.
        @JvmStatic
        fun create(contentType: ContentType?, file: File): RequestBody = ContentRequestBody(contentType, file, 0)

        @JvmStatic
        fun create(contentType: ContentType?, content: ByteContent): RequestBody = ContentRequestBody(contentType, content, 1)

        @JvmStatic
        fun create(contentType: ContentType?, bytes: ByteArray, offset: Int, byteCount: Int): RequestBody = fromByteRange(contentType, bytes, offset, byteCount)

        @JvmStatic
        fun create(content: String, contentType: ContentType?): RequestBody = fromString(content, contentType)

        @JvmStatic
        fun create(bytes: ByteArray): RequestBody = fromBytes(bytes)

        @JvmStatic
        fun create(bytes: ByteArray, contentType: ContentType?): RequestBody = fromBytes(bytes, contentType)

        @JvmStatic
        fun create(bytes: ByteArray, contentType: ContentType?, offset: Int): RequestBody = fromBytes(bytes, contentType, offset)

        @JvmStatic
        fun create(bytes: ByteArray, contentType: ContentType?, offset: Int, byteCount: Int): RequestBody = fromByteRange(contentType, bytes, offset, byteCount)

        @JvmStatic
        fun create(content: ByteContent, contentType: ContentType?): RequestBody = ContentRequestBody(contentType, content, 1)

        @JvmStatic
        fun create(file: File, contentType: ContentType?): RequestBody = ContentRequestBody(contentType, file, 0)
    }
}
