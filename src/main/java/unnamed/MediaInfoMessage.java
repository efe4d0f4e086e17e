package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf micro message. Field 5 is a repeated int32 list; the other fields are optional values
 * guarded by has-flags.
 */
public final class MediaInfoMessage extends MessageMicro {
    public boolean boolField6 = false;
    public boolean hasBoolField6 = false;
    public boolean hasIntField1 = false;
    public boolean hasIntField3 = false;
    public boolean hasIntField4 = false;
    public boolean hasIntField8 = false;
    public boolean hasLongField2 = false;
    public boolean hasName = false;
    public int intField1 = 0x0;
    public int intField3 = 0x0;
    public int intField4 = 0x0;
    public int intField8 = 0x0;
    /**
     * Starts as the shared immutable empty list. Elements must not be null, because sizing and
     * writing unbox them.
     */
    public List<Integer> items = Collections.<Integer>emptyList();
    public String name = "";
    public long longField2 = 0x0L;

    public int getCachedSize() {
        if (this.cachedSize < 0x0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    public int getSerializedSize() {
        int size = this.hasIntField1 ? CodedOutputStreamMicro.computeInt32Size(0x1, this.intField1) : 0x0;
        if (this.hasLongField2) {
            size += CodedOutputStreamMicro.computeInt64Size(0x2, this.longField2);
        }
        if (this.hasIntField3) {
            size += CodedOutputStreamMicro.computeInt32Size(0x3, this.intField3);
        }
        if (this.hasIntField4) {
            size += CodedOutputStreamMicro.computeInt32Size(0x4, this.intField4);
        }
        // Field 5 is unpacked, so each element costs its own 1-byte tag plus its varint. For items
        // [1, 300] this adds (1+1) + (1+2) = 5 bytes.
        for (Integer i : this.items) {
            size += CodedOutputStreamMicro.computeInt32SizeNoTag(i);
        }
        size += 0x1 * this.items.size();
        if (this.hasBoolField6) {
            size += CodedOutputStreamMicro.computeBoolSize(0x6, this.boolField6);
        }
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(0x7, this.name);
        }
        if (this.hasIntField8) {
            size += CodedOutputStreamMicro.computeInt32Size(0x8, this.intField8);
        }
        this.cachedSize = size;
        return size;
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0x0) return this;
            else if (tag == 0x8) {
                this.intField1 = input.readInt32();
                this.hasIntField1 = true;
            } else if (tag == 0x10) {
                this.longField2 = input.readInt64();
                this.hasLongField2 = true;
            } else if (tag == 0x18) {
                this.intField3 = input.readInt32();
                this.hasIntField3 = true;
            } else if (tag == 0x20) {
                this.intField4 = input.readInt32();
                this.hasIntField4 = true;
            } else if (tag == 0x28) {
                // Repeated values append in arrival order, while scalar fields keep only the last
                // value read.
                int value = input.readInt32();
                // The list is swapped out first because adding to the initial empty list throws
                // UnsupportedOperationException.
                if (this.items.isEmpty()) {
                    this.items = new ArrayList<>();
                }
                this.items.add(Integer.valueOf(value));
            } else if (tag == 0x30) {
                this.boolField6 = input.readBool();
                this.hasBoolField6 = true;
            } else if (tag == 0x3a) {
                this.name = input.readString();
                this.hasName = true;
            } else if (tag == 0x40) {
                this.intField8 = input.readInt32();
                this.hasIntField8 = true;
            } else if (!this.parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasIntField1) {
            output.writeInt32(0x1, this.intField1);
        }
        if (this.hasLongField2) {
            output.writeInt64(0x2, this.longField2);
        }
        if (this.hasIntField3) {
            output.writeInt32(0x3, this.intField3);
        }
        if (this.hasIntField4) {
            output.writeInt32(0x4, this.intField4);
        }
        // Elements are written in list order, between fields 4 and 6.
        for (Integer i : this.items) {
            output.writeInt32(0x5, i);
        }
        if (this.hasBoolField6) {
            output.writeBool(0x6, this.boolField6);
        }
        if (this.hasName) {
            output.writeString(0x7, this.name);
        }
        if (this.hasIntField8) {
            output.writeInt32(0x8, this.intField8);
        }
    }
    /**
     * Stays -1 until getSerializedSize runs. Changing a field does not reset it.
     */
    public int cachedSize = -0x1;

}
