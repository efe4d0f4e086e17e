package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Protobuf micro message. A scalar field is written only when its has-flag is true, so setting a
 * field without its flag leaves it out of the output. entries has no flag and writes one element
 * per list item.
 */
public final class DeviceInfoMessage extends MessageMicro {
    /**
     * Trailing numbers are field numbers. The tag matched in mergeFrom is (field << 3) | wire
     * type: field 1 varint gives 8, and field 4 length-delimited gives 34.
     */
    public int arch = 0;              // 1
    public int cores = 0;             // 2
    public int ram = 0;               // 3
    /**
     * Starts as the shared immutable empty list; mergeFrom puts an ArrayList in its place before
     * the first add.
     */
    public List entries = Collections.EMPTY_LIST;           // 4
    public int state = 0;             // 5
    public boolean simulator = false; // 6
    public int model = 0;             // 7
    public int manufacturer = 0;      // 8
    public int modelClass = 0;        // 9
    public int diskSpace = 0;         // 10
    public ByteStringMicro dataOne = ByteStringMicro.EMPTY;         // 11
    public ByteStringMicro dataTwo = ByteStringMicro.EMPTY;         // 12
    public ByteStringMicro dataThree = ByteStringMicro.EMPTY;       // 13
    public ByteStringMicro dataFour = ByteStringMicro.EMPTY;        // 14
    public boolean enabled = false;    // 15
    public ExtensionMessage details = null;     // 16
    public String name = "";            // 17
    public int count = 0;          // 18

    public boolean hasArch;
    public boolean hasCores;
    public boolean hasCount;
    public boolean hasDataFour;
    public boolean hasDataOne;
    public boolean hasDataThree;
    public boolean hasDataTwo;
    public boolean hasDetails;
    public boolean hasDiskSpace;
    public boolean hasEnabled;
    public boolean hasManufacturer;
    public boolean hasModel;
    public boolean hasModelClass;
    public boolean hasName;
    public boolean hasRam;
    public boolean hasSimulator;
    public boolean hasState;
    /**
     * -1 means the size has not been computed yet.
     */
    public int cachedSize = -1;

    /**
     * Computes the size only when nothing is cached. Field changes do not reset the cache, so call
     * getSerializedSize after edits.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Always recomputes and stores the result in cachedSize. It must count exactly the fields
     * writeTo emits, under the same flags, or the length prefix an enclosing message writes for
     * this one will not match its bytes.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasArch) {
            size = 0 + CodedOutputStreamMicro.computeInt32Size(1, this.arch);
        }
        if (this.hasCores) {
            size += CodedOutputStreamMicro.computeInt32Size(2, this.cores);
        }
        if (this.hasRam) {
            size += CodedOutputStreamMicro.computeInt32Size(3, this.ram);
        }
        Iterator i = this.entries.iterator();
        while (i.hasNext()) {
            EntryMessage element = (EntryMessage) i.next();
            size += CodedOutputStreamMicro.computeMessageSize(4, element);
        }
        if (this.hasState) {
            size += CodedOutputStreamMicro.computeInt32Size(5, this.state);
        }
        if (this.hasSimulator) {
            size += CodedOutputStreamMicro.computeBoolSize(6, this.simulator);
        }
        if (this.hasModel) {
            size += CodedOutputStreamMicro.computeInt32Size(7, this.model);
        }
        if (this.hasManufacturer) {
            size += CodedOutputStreamMicro.computeInt32Size(8, this.manufacturer);
        }
        if (this.hasModelClass) {
            size += CodedOutputStreamMicro.computeInt32Size(9, this.modelClass);
        }
        if (this.hasDiskSpace) {
            size += CodedOutputStreamMicro.computeInt32Size(10, this.diskSpace);
        }
        if (this.hasDataOne) {
            size += CodedOutputStreamMicro.computeBytesSize(11, this.dataOne);
        }
        if (this.hasDataTwo) {
            size += CodedOutputStreamMicro.computeBytesSize(12, this.dataTwo);
        }
        if (this.hasDataThree) {
            size += CodedOutputStreamMicro.computeBytesSize(13, this.dataThree);
        }
        if (this.hasDataFour) {
            size += CodedOutputStreamMicro.computeBytesSize(14, this.dataFour);
        }
        if (this.hasEnabled) {
            size += CodedOutputStreamMicro.computeBoolSize(15, this.enabled);
        }
        if (this.hasDetails) {
            size += CodedOutputStreamMicro.computeMessageSize(16, this.details);
        }
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(17, this.name);
        }
        if (this.hasCount) {
            size += CodedOutputStreamMicro.computeInt32Size(18, this.count);
        }
        this.cachedSize = size;
        return size;
    }

    /**
     * Reads tags until end of input (tag 0) or an unknown tag that parseUnknownField declines.
     * Scalars, bytes, strings and details keep the last value seen. entries are appended, so
     * merging the same input twice duplicates them.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.arch = input.readInt32();
                    this.hasArch = true;
                    break;
                case 16:
                    this.cores = input.readInt32();
                    this.hasCores = true;
                    break;
                case 24:
                    this.ram = input.readInt32();
                    this.hasRam = true;
                    break;
                case 34:
                    EntryMessage entry = new EntryMessage();
                    input.readMessage(entry);
                    // Any empty list, including the immutable default, is replaced before adding.
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList();
                    }
                    this.entries.add(entry);
                    break;
                case 40:
                    this.state = input.readInt32();
                    this.hasState = true;
                    break;
                case 48:
                    this.simulator = input.readBool();
                    this.hasSimulator = true;
                    break;
                case 56:
                    this.model = input.readInt32();
                    this.hasModel = true;
                    break;
                case 64:
                    this.manufacturer = input.readInt32();
                    this.hasManufacturer = true;
                    break;
                case 72:
                    this.modelClass = input.readInt32();
                    this.hasModelClass = true;
                    break;
                case 80:
                    this.diskSpace = input.readInt32();
                    this.hasDiskSpace = true;
                    break;
                case 90:
                    this.dataOne = input.readBytes();
                    this.hasDataOne = true;
                    break;
                case 98:
                    this.dataTwo = input.readBytes();
                    this.hasDataTwo = true;
                    break;
                case 106:
                    this.dataThree = input.readBytes();
                    this.hasDataThree = true;
                    break;
                case 114:
                    this.dataFour = input.readBytes();
                    this.hasDataFour = true;
                    break;
                case 120:
                    this.enabled = input.readBool();
                    this.hasEnabled = true;
                    break;
                // Field 16 is past the one-byte tag range: (16 << 3) | 2 = 130.
                case 130:
                    // A new message each time, so a repeated field 16 replaces the earlier details
                    // instead of merging into them.
                    ExtensionMessage extension = new ExtensionMessage(0);
                    input.readMessage(extension);
                    this.hasDetails = true;
                    this.details = extension;
                    break;
                case 138:
                    this.name = input.readString();
                    this.hasName = true;
                    break;
                case 144:
                    this.count = input.readInt32();
                    this.hasCount = true;
                    break;
                // Unknown fields are skipped. When parseUnknownField returns false, parsing stops
                // and the message is returned as read so far.
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * Writes fields in ascending field-number order, the same order getSerializedSize counts them.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasArch) {
            output.writeInt32(1, this.arch);
        }
        if (this.hasCores) {
            output.writeInt32(2, this.cores);
        }
        if (this.hasRam) {
            output.writeInt32(3, this.ram);
        }
        for (EntryMessage element : (List<EntryMessage>) this.entries) {
            output.writeMessage(4, element);
        }
        if (this.hasState) {
            output.writeInt32(5, this.state);
        }
        if (this.hasSimulator) {
            output.writeBool(6, this.simulator);
        }
        if (this.hasModel) {
            output.writeInt32(7, this.model);
        }
        if (this.hasManufacturer) {
            output.writeInt32(8, this.manufacturer);
        }
        if (this.hasModelClass) {
            output.writeInt32(9, this.modelClass);
        }
        if (this.hasDiskSpace) {
            output.writeInt32(10, this.diskSpace);
        }
        if (this.hasDataOne) {
            output.writeBytes(11, this.dataOne);
        }
        if (this.hasDataTwo) {
            output.writeBytes(12, this.dataTwo);
        }
        if (this.hasDataThree) {
            output.writeBytes(13, this.dataThree);
        }
        if (this.hasDataFour) {
            output.writeBytes(14, this.dataFour);
        }
        if (this.hasEnabled) {
            output.writeBool(15, this.enabled);
        }
        if (this.hasDetails) {
            output.writeMessage(16, this.details);
        }
        if (this.hasName) {
            output.writeString(17, this.name);
        }
        if (this.hasCount) {
            output.writeInt32(18, this.count);
        }
    }
}
