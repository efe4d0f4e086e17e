/*
 * Protobuf micro message with one optional nested AccountDetails in field 1; hasContent alone
 * decides whether it is sized, written, or marked as read.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ContentMessage extends MessageMicro {
  public boolean hasContent;
  public AccountDetails content = null;

  /**
   * -1 is the unset mark; it is not reset when content changes, so a size read after an edit needs
   * a fresh getSerializedSize call.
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
    if (hasContent) {
      size += CodedOutputStreamMicro.computeMessageSize(1, content);
    }
    cachedSizeValue = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown tags are skipped; a false return from parseUnknownField ends parsing and keeps
          // the fields read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // Tag 10 is field 1 with wire type 2 (1<<3|2); a later occurrence replaces the earlier
          // content.
          AccountDetails value = MessageReader.readAccountDetails(input);
          this.hasContent = true;
          content = value;
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasContent) {
      output.writeMessage(1, content);
    }
  }
}
