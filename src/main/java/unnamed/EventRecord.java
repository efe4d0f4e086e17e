/*
 * Protobuf micro message with five optional fields: a nested HeaderMessage, two int64 and two
 * int32 values. Each field has a has-flag that alone decides whether it is counted, written or
 * marked as read; mergeFrom sets the flag with the value, getSerializedSize sums flagged fields
 * and caches the total, and writeTo emits flagged fields in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class EventRecord extends MessageMicro {
  public boolean hasDetails;
  public HeaderMessage details = null;

  public boolean hasDurationMicros;
  public long durationMicros = 0L;

  public boolean hasErrorCode;
  public int errorCode = 0;

  public boolean hasRetryCount;
  public int retryCount = 0;

  public boolean hasSizeBytes;
  public long sizeBytes = 0L;

  /**
   * -1 means no size computed yet; the cache is not cleared when fields change, so call
   * getSerializedSize after edits before relying on getCachedSize.
   */
  public int cachedSizeValue = -1;

  @Override
  public final int getCachedSize() {
    if (cachedSizeValue < 0) {
      // getSerializedSize not yet called.
      getSerializedSize();
    }
    return cachedSizeValue;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasDetails) {
      size += CodedOutputStreamMicro.computeMessageSize(1, details);
    }
    if (hasDurationMicros) {
      // An int64 field costs one tag byte plus a varint; for example durationMicros 300 takes 1 +
      // 2 = 3 bytes.
      size += CodedOutputStreamMicro.computeInt64Size(2, durationMicros);
    }
    if (hasErrorCode) {
      size += CodedOutputStreamMicro.computeInt32Size(3, errorCode);
    }
    if (hasRetryCount) {
      size += CodedOutputStreamMicro.computeInt32Size(4, retryCount);
    }
    if (hasSizeBytes) {
      size += CodedOutputStreamMicro.computeInt64Size(5, sizeBytes);
    }
    cachedSizeValue = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      // Tags are the field number shifted left by three plus the wire type: 10 = 1<<3|2 for the
      // length-delimited message, and 16, 24, 32, 40 are fields 2 to 5 as varints; 0 means end of
      // input.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // A fresh HeaderMessage is read each time, so a repeated field 1 replaces the earlier
          // one instead of merging into it.
          HeaderMessage value = new HeaderMessage(10, false);
          input.readMessage(value);
          this.hasDetails = true;
          details = value;
          break;
        }
        case 16: {
          long value = input.readInt64();
          this.hasDurationMicros = true;
          durationMicros = value;
          break;
        }
        case 24: {
          int value = input.readInt32();
          this.hasErrorCode = true;
          errorCode = value;
          break;
        }
        case 32: {
          int value = input.readInt32();
          this.hasRetryCount = true;
          retryCount = value;
          break;
        }
        case 40: {
          long value = input.readInt64();
          this.hasSizeBytes = true;
          sizeBytes = value;
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasDetails) {
      output.writeMessage(1, details);
    }
    if (hasDurationMicros) {
      output.writeInt64(2, durationMicros);
    }
    if (hasErrorCode) {
      output.writeInt32(3, errorCode);
    }
    if (hasRetryCount) {
      output.writeInt32(4, retryCount);
    }
    if (hasSizeBytes) {
      output.writeInt64(5, sizeBytes);
    }
  }
}
