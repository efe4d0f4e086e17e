/*
 * Protobuf-micro message with eleven optional fields (five ints, three strings, two bools and one
 * long), each paired with a has flag that decides whether it is sized and written and records
 * whether it was read. getSerializedSize and writeTo visit fields in ascending field number under
 * the same flags, so the cached size matches the written bytes. mergeFrom overwrites any field it
 * meets and sets its flag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ProfileMessage
  extends MessageMicro
{
  public int priceId = 0;
  public int quantity = 0;
  public int price = 0;
  public int intField4 = 0;
  public int intField5 = 0;
  public String stringField10 = "";
  public String productId = "";
  public String title = "";
  public boolean boolField15 = false;
  public boolean boolField16 = false;
  public long longField17 = 0;
  /**
   * -1 marks the size as not yet computed; it is not reset when fields change.
   */
  public int cachedSize = -1;
  public boolean hasPriceId;
  public boolean hasQuantity;
  public boolean hasPrice;
  public boolean hasIntField4;
  public boolean hasIntField5;
  public boolean hasStringField10;
  public boolean hasProductId;
  public boolean hasTitle;
  public boolean hasBoolField15;
  public boolean hasBoolField16;
  public boolean hasLongField17;
  
  /**
   * Returns the last computed size and computes it only on first use; after editing fields, call
   * getSerializedSize to refresh it.
   */
  public final int getCachedSize()
  {
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }
  
  public final int getSerializedSize()
  {
    int i = 0;
    if (this.hasPriceId) {
      // A present field costs tag bytes plus value bytes: priceId 150 alone gives 1 tag byte and 2
      // varint bytes, so 3.
      i = 0 + CodedOutputStreamMicro.computeInt32Size(1, priceId);
    }
    if (hasQuantity) {
      i += CodedOutputStreamMicro.computeInt32Size(2, quantity);
    }
    if (hasPrice) {
      i += CodedOutputStreamMicro.computeInt32Size(3, price);
    }
    if (hasIntField4) {
      i += CodedOutputStreamMicro.computeInt32Size(4, intField4);
    }
    if (hasIntField5) {
      i += CodedOutputStreamMicro.computeInt32Size(5, intField5);
    }
    if (hasProductId) {
      i += CodedOutputStreamMicro.computeStringSize(6, productId);
    }
    if (hasTitle) {
      i += CodedOutputStreamMicro.computeStringSize(9, title);
    }
    if (hasStringField10) {
      i += CodedOutputStreamMicro.computeStringSize(10, stringField10);
    }
    if (hasBoolField15) {
      i += CodedOutputStreamMicro.computeBoolSize(15, boolField15);
    }
    if (hasBoolField16) {
      i += CodedOutputStreamMicro.computeBoolSize(16, boolField16);
    }
    if (hasLongField17) {
      i += CodedOutputStreamMicro.computeInt64Size(17, longField17);
    }
    this.cachedSize = i;
    return i;
  }
  
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
    throws IOException
  {
    for (;;)
    {
      int tag = input.readTag();
      // Tags are the field number times 8 plus the wire type: 50 is field 6 and 82 is field 10 as
      // length-delimited strings, and 120 is field 15 as a varint. Fields 16 and 17 give tags 128
      // and 136, which need two varint bytes, and their sizes in getSerializedSize count those
      // too.
      switch (tag)
      {
      default: 
        // Unknown tags are passed to parseUnknownField; when it refuses one, parsing stops and the
        // partly filled message is returned.
        if (!parseUnknownField(input, tag)) {
          return this;
        }
        break;
      // Tag 0 means the end of input was reached.
      case 0: 
        return this;
      case 8: 
        priceId = input.readInt32();
        hasPriceId = true;
        break;
      case 16: 
        quantity = input.readInt32();
        hasQuantity = true;
        break;
      case 24: 
        price = input.readInt32();
        hasPrice = true;
        break;
      case 32: 
        intField4 = input.readInt32();
        hasIntField4 = true;
        break;
      case 40: 
        intField5 = input.readInt32();
        hasIntField5 = true;
        break;
      case 50: 
        productId = input.readString();
        hasProductId = true;
        break;
      case 74: 
        title = input.readString();
        hasTitle = true;
        break;
      case 82: 
        stringField10 = input.readString();
        hasStringField10 = true;
        break;
      case 120: 
        boolField15 = input.readBool();
        hasBoolField15 = true;
        break;
      case 128: 
        boolField16 = input.readBool();
        hasBoolField16 = true;
        break;
      case 136: 
        longField17 = input.readInt64();
        hasLongField17 = true;
      }
    }
  }
  
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasPriceId) {
      output.writeInt32(1, priceId);
    }
    if (hasQuantity) {
      output.writeInt32(2, quantity);
    }
    if (hasPrice) {
      output.writeInt32(3, price);
    }
    if (hasIntField4) {
      output.writeInt32(4, intField4);
    }
    if (hasIntField5) {
      output.writeInt32(5, intField5);
    }
    if (hasProductId) {
      output.writeString(6, productId);
    }
    if (hasTitle) {
      output.writeString(9, title);
    }
    if (hasStringField10) {
      output.writeString(10, stringField10);
    }
    if (hasBoolField15) {
      output.writeBool(15, boolField15);
    }
    if (hasBoolField16) {
      output.writeBool(16, boolField16);
    }
    if (hasLongField17) {
      output.writeInt64(17, longField17);
    }
  }
}
