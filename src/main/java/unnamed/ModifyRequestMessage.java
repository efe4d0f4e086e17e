/*
 * Protobuf micro message for a change request: an enum kind (field 1), optional name and tag
 * strings (fields 2 and 3), and a repeated list of item strings (field 4). Sizing, parsing and
 * writing follow the same field numbers, with repeated items emitted once per element.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ModifyRequestMessage extends MessageMicro {
    public boolean hasType;
    public ModifyType type;
    public boolean hasName;
    public String name;
    public boolean hasTag;
    public String tag;
    public List<String> items = new ArrayList<>();
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasType) {
            // type must be non-null whenever hasType is set, since its number is read here.
            size = CodedOutputStreamMicro.computeEnumSize(1, type.number);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        if (hasTag) {
            size += CodedOutputStreamMicro.computeStringSize(3, tag);
        }
        // Each item costs its length-prefixed string size plus one byte for the field-4 tag (34
        // fits in one byte), e.g. items "a" and "bc" give 2 + 3 + 2 = 7.
        int itemsSize = 0;
        for (String item : items) {
            itemsSize += CodedOutputStreamMicro.computeStringSizeNoTag(item);
        }
        size += itemsSize;
        size += items.size();
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            // Tag 8 is field 1 as a varint enum. Only values 1, 2 and 3 map to a ModifyType; any
            // other value is dropped, leaving hasType and type as they were.
            if (tag == 8) {
                int value = input.readEnum();
                ModifyType type;
                switch (value) {
                    case 1:
                        type = ModifyType.ADD;
                        break;
                    case 2:
                        type = ModifyType.DELETE;
                        break;
                    case 3:
                        type = ModifyType.MODIFY;
                        break;
                    default:
                        type = null;
                }
                if (type != null) {
                    hasType = true;
                    this.type = type;
                }
            } else if (tag == 18) {
                String name = input.readString();
                hasName = true;
                this.name = name;
            } else if (tag == 26) {
                String tag2 = input.readString();
                hasTag = true;
                this.tag = tag2;
            } else if (tag == 34) {
                String item = input.readString();
                if (items.isEmpty()) {
                    items = new ArrayList<>();
                }
                items.add(item);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasType) {
            output.writeEnum(1, type.number);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasTag) {
            output.writeString(3, tag);
        }
        // Items go out as separate field-4 strings, not packed.
        for (String item : items) {
            output.writeString(4, item);
        }
    }
}
