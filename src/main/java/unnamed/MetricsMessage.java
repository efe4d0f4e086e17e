/*
 * Protobuf micro message with three optional fields: an int64 at field 1, an int32 at field 2 and
 * an int64 at field 3, each paired with a has-flag. Only flagged fields are sized and written, and
 * mergeFrom sets a field's flag when it reads that field.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MetricsMessage extends MessageMicro {
	public long tableId = 0L;
	public int value = 0;
	public long duration = 0L;
	public boolean hasTableId;
	public boolean hasValue;
	public boolean hasDuration;
	/**
	 * -1 means the size has not been computed yet; getSerializedSize stores each result here.
	 */
	public int cachedSize = -1;

	@Override
	public final int getCachedSize() {
		if (this.cachedSize < 0) {
			getSerializedSize();
		}
		return this.cachedSize;
	}

	@Override
	public final int getSerializedSize() {
		int n = 0;
		if (this.hasTableId) {
			n += CodedOutputStreamMicro.computeInt64Size(1, this.tableId);
		}
		if (this.hasValue) {
			n += CodedOutputStreamMicro.computeInt32Size(2, this.value);
		}
		if (this.hasDuration) {
			n += CodedOutputStreamMicro.computeInt64Size(3, this.duration);
		}
		this.cachedSize = n;
		return n;
	}

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
		for (; ; ) {
			int n = input.readTag();
			if (n == 0) {
				return this;
			}
			// A tag combines the field number and the wire type, so 8, 16 and 24 are fields 1, 2
			// and 3 as varints (1<<3|0 = 8).
			if (n == 8) {
				long tableId = input.readInt64();
				this.hasTableId = true;
				this.tableId = tableId;
			} else if (n == 16) {
				int value = input.readInt32();
				this.hasValue = true;
				this.value = value;
			} else if (n == 24) {
				long duration = input.readInt64();
				this.hasDuration = true;
				this.duration = duration;
			} else if (!parseUnknownField(input, n)) {
				break;
			}
		}
		return this;
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (this.hasTableId) {
			output.writeInt64(1, this.tableId);
		}
		if (this.hasValue) {
			output.writeInt32(2, this.value);
		}
		if (this.hasDuration) {
			output.writeInt64(3, this.duration);
		}
	}
}
