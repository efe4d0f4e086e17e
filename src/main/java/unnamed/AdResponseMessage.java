/*
 * A protobuf-micro message with two optional nested messages, each guarded by a has flag: field 1
 * holds an OperationResultData and field 2 holds a TableData. getSerializedSize adds up the sizes
 * of the fields that are present and stores the total in cachedSize. getCachedSize computes that
 * total lazily. writeTo emits the present fields in field order, and mergeFrom fills them from a
 * stream until a zero tag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class AdResponseMessage extends MessageMicro {
	public boolean hasFirst;
	public boolean hasSecond;
	public OperationResultData first = null;
	public TableData second = null;
	/**
	 * -1 means the size has not been computed yet, so getCachedSize recomputes while the value
	 * stays negative.
	 */
	public int cachedSize = -1;

	@Override // com.google.protobuf.micro.MessageMicro
	public final int getCachedSize() {
		if (cachedSize < 0) {
			getSerializedSize();
		}
		return cachedSize;
	}

	@Override // com.google.protobuf.micro.MessageMicro
	public final int getSerializedSize() {
		int computeMessageSize = hasFirst ? CodedOutputStreamMicro.computeMessageSize(1, this.first) : 0;
		if (hasSecond) {
			computeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, this.second);
		}
		cachedSize = computeMessageSize;
		return computeMessageSize;
	}

	@Override // com.google.protobuf.micro.MessageMicro
	public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
		while (true) {
			int readTag = codedInputStreamMicro.readTag();
			// A zero tag marks the end of the input.
			if (readTag == 0) {
				break;
			} else if (readTag == 10) {
				OperationResultData parseMessageOne = new OperationResultData();
				codedInputStreamMicro.readMessage(parseMessageOne);
				hasFirst = true;
				first = parseMessageOne;
			} else if (readTag != 18) {
				if (!parseUnknownField(codedInputStreamMicro, readTag)) {
					break;
				}
			} else {
				// A later field-2 entry replaces the earlier one instead of merging into it.
				TableData tableData = new TableData();
				codedInputStreamMicro.readMessage(tableData);
				hasSecond = true;
				second = tableData;
			}
		}
		return this;
	}

	@Override // com.google.protobuf.micro.MessageMicro
	public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
		if (hasFirst) {
			codedOutputStreamMicro.writeMessage(1, this.first);
		}
		if (hasSecond) {
			codedOutputStreamMicro.writeMessage(2, this.second);
		}
	}
}
