package unnamed

public object c00 : ArrayElementSerializer<ByteArray, GrowableBytes>(ByteCodec.instance) {
    override fun sizeOf(content: ByteArray) = content.size
    override fun toBuilder(content: ByteArray): GrowableBytes {
        val builder = GrowableBytes()
        // Takes the given array as the buffer directly, with position at its end, so decoded bytes
        // are appended after it.
        builder.buffer = content
        builder.position = content.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty() = ByteArray(0)
    override fun readElement(decoder: ElementDecoder, index: Int, builder: GrowableBytes) {
        val value = decoder.readByte(descriptor, index)
        // Makes room before the write, since position may equal the buffer length.
        CapacityHelper.ensure(builder)
        builder.buffer[builder.position++] = value
    }
    override fun writeContent(encoder: hd0, content: ByteArray, size: Int) {
        // Writes only the first size bytes; any later bytes in content are ignored.
        for (index in 0 until size)
            encoder.writeByte(descriptor, index, content[index])
    }
}
