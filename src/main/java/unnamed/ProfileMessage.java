package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Protobuf micro message with eleven optional fields. Each value has a has-flag, and only flagged
 * fields are sized and written, so a value set without its flag is dropped on write.
 */
public final class ProfileMessage
  extends MessageMicro
{
  public int intField1 = 0;
  public int intField2 = 0;
  public int intField3 = 0;
  public int intField4 = 0;
  public int intField5 = 0;
  public String stringField10 = "";
  public String stringField6 = "";
  public String stringField9 = "";
  public boolean boolField15 = false;
  public boolean boolField16 = false;
  public long longField17 = 0;
  /**
   * -1 means the size has not been computed yet. Changing a field does not reset it, so it can go
   * stale.
   */
  public int cachedSize = -1;
  public boolean hasIntField1;
  public boolean hasIntField2;
  public boolean hasIntField3;
  public boolean hasIntField4;
  public boolean hasIntField5;
  public boolean hasStringField10;
  public boolean hasStringField6;
  public boolean hasStringField9;
  public boolean hasBoolField15;
  public boolean hasBoolField16;
  public boolean hasLongField17;
  
  /**
   * Computes the size only when none is cached, otherwise returns the last computed size.
   */
  public final int getCachedSize()
  {
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }
  
  /**
   * Sums tag and value bytes for each flagged field. For example, field 1 holding 150 costs 1 tag
   * byte and 2 varint bytes, 3 in all. Field 17 needs a 2-byte tag, and a negative int32 takes 10
   * value bytes.
   */
  public final int getSerializedSize()
  {
    int i = 0;
    if (this.hasIntField1) {
      i = 0 + CodedOutputStreamMicro.computeInt32Size(1, intField1);
    }
    if (hasIntField2) {
      i += CodedOutputStreamMicro.computeInt32Size(2, intField2);
    }
    if (hasIntField3) {
      i += CodedOutputStreamMicro.computeInt32Size(3, intField3);
    }
    if (hasIntField4) {
      i += CodedOutputStreamMicro.computeInt32Size(4, intField4);
    }
    if (hasIntField5) {
      i += CodedOutputStreamMicro.computeInt32Size(5, intField5);
    }
    if (hasStringField6) {
      i += CodedOutputStreamMicro.computeStringSize(6, stringField6);
    }
    if (hasStringField9) {
      i += CodedOutputStreamMicro.computeStringSize(9, stringField9);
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
  
  /**
   * Each tag is the field number shifted left by 3, combined with the wire type. So 50 is field 6,
   * length-delimited, and 136 is field 17, varint. Tag 0 ends the input. A repeated scalar
   * overwrites the earlier value.
   */
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
    throws IOException
  {
    for (;;)
    {
      int tag = input.readTag();
      switch (tag)
      {
      default: 
        // A false result from parseUnknownField ends the parse early.
        if (!parseUnknownField(input, tag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 8: 
        intField1 = input.readInt32();
        hasIntField1 = true;
        break;
      case 16: 
        intField2 = input.readInt32();
        hasIntField2 = true;
        break;
      case 24: 
        intField3 = input.readInt32();
        hasIntField3 = true;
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
        stringField6 = input.readString();
        hasStringField6 = true;
        break;
      case 74: 
        stringField9 = input.readString();
        hasStringField9 = true;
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
  
  /**
   * Must write the same flagged fields that getSerializedSize counts.
   */
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasIntField1) {
      output.writeInt32(1, intField1);
    }
    if (hasIntField2) {
      output.writeInt32(2, intField2);
    }
    if (hasIntField3) {
      output.writeInt32(3, intField3);
    }
    if (hasIntField4) {
      output.writeInt32(4, intField4);
    }
    if (hasIntField5) {
      output.writeInt32(5, intField5);
    }
    if (hasStringField6) {
      output.writeString(6, stringField6);
    }
    if (hasStringField9) {
      output.writeString(9, stringField9);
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
