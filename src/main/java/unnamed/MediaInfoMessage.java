/*
 * Protobuf-micro message with eight fields: seven optional scalars, each paired with a has flag,
 * and one repeated int list. mergeFrom fills fields and flags from the stream. getSerializedSize
 * and writeTo check the same flags in field-number order, so the computed size matches the bytes
 * written, and getCachedSize reuses the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaInfoMessage extends MessageMicro {
    public boolean boolField6 = false;
    public boolean hasBoolField6 = false;
    public boolean hasPosition = false;
    public boolean hasCount = false;
    public boolean hasAmount = false;
    public boolean hasSpins = false;
    public boolean hasTimeLeft = false;
    public boolean hasName = false;
    public int position = 0x0;
    public int count = 0x0;
    public int amount = 0x0;
    public int spins = 0x0;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add, since the empty list rejects additions.
     */
    public List<Integer> items = Collections.<Integer>emptyList();
    public String name = "";
    public long timeLeft = 0x0L;

    /**
     * cachedSize stays -1 until a size is computed and is not cleared when fields change, so after
     * edits call getSerializedSize to get a current size.
     */
    public int getCachedSize() {
        if (this.cachedSize < 0x0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    public int getSerializedSize() {
        // Each present scalar adds tag bytes plus value bytes; for example, position 150 costs one
        // tag byte and two varint bytes, 3 in all.
        int size = this.hasPosition ? CodedOutputStreamMicro.computeInt32Size(0x1, this.position) : 0x0;
        if (this.hasTimeLeft) {
            size += CodedOutputStreamMicro.computeInt64Size(0x2, this.timeLeft);
        }
        if (this.hasCount) {
            size += CodedOutputStreamMicro.computeInt32Size(0x3, this.count);
        }
        if (this.hasAmount) {
            size += CodedOutputStreamMicro.computeInt32Size(0x4, this.amount);
        }
        for (Integer i : this.items) {
            size += CodedOutputStreamMicro.computeInt32SizeNoTag(i);
        }
        // Repeated field 5 is written with one tag per element, and that tag fits in one byte, so
        // each element adds exactly one byte on top of its value bytes.
        size += 0x1 * this.items.size();
        if (this.hasBoolField6) {
            size += CodedOutputStreamMicro.computeBoolSize(0x6, this.boolField6);
        }
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(0x7, this.name);
        }
        if (this.hasSpins) {
            size += CodedOutputStreamMicro.computeInt32Size(0x8, this.spins);
        }
        this.cachedSize = size;
        return size;
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input is exhausted. Each tag is the field number shifted left 3 bits
            // plus the wire type, so 0x8 is field 1 as a varint and 0x3a is field 7
            // length-delimited.
            if (tag == 0x0) return this;
            else if (tag == 0x8) {
                this.position = input.readInt32();
                this.hasPosition = true;
            } else if (tag == 0x10) {
                this.timeLeft = input.readInt64();
                this.hasTimeLeft = true;
            } else if (tag == 0x18) {
                this.count = input.readInt32();
                this.hasCount = true;
            } else if (tag == 0x20) {
                this.amount = input.readInt32();
                this.hasAmount = true;
            } else if (tag == 0x28) {
                int value = input.readInt32();
                if (this.items.isEmpty()) {
                    this.items = new ArrayList<>();
                }
                // Repeated values accumulate across merges instead of replacing earlier ones,
                // while scalar fields are simply overwritten.
                this.items.add(Integer.valueOf(value));
            } else if (tag == 0x30) {
                this.boolField6 = input.readBool();
                this.hasBoolField6 = true;
            } else if (tag == 0x3a) {
                this.name = input.readString();
                this.hasName = true;
            } else if (tag == 0x40) {
                this.spins = input.readInt32();
                this.hasSpins = true;
            } else if (!this.parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasPosition) {
            output.writeInt32(0x1, this.position);
        }
        if (this.hasTimeLeft) {
            output.writeInt64(0x2, this.timeLeft);
        }
        if (this.hasCount) {
            output.writeInt32(0x3, this.count);
        }
        if (this.hasAmount) {
            output.writeInt32(0x4, this.amount);
        }
        for (Integer i : this.items) {
            output.writeInt32(0x5, i);
        }
        if (this.hasBoolField6) {
            output.writeBool(0x6, this.boolField6);
        }
        if (this.hasName) {
            output.writeString(0x7, this.name);
        }
        if (this.hasSpins) {
            output.writeInt32(0x8, this.spins);
        }
    }
    public int cachedSize = -0x1;

}
