/*
 * Reads and writes a protobuf micro message whose name arrives under tag 10 and whose ints each
 * arrive as a separate field 2 varint under tag 16. getSerializedSize computes the byte count and
 * caches it for getCachedSize, so after fields change, getSerializedSize has to run again for the
 * cache to match.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Назначение класса: сообщение с необязательной строкой (поле 1) и списком целых чисел (поле 2)
 */
public final class StringIntListMessage extends MessageMicro
{
    /**
     * -1 marks the size as not yet computed.
     */
    public int cachedSize = -1;
    public boolean hasName;
    public String name;
    /**
     * mergeFrom appends to this list, so merging twice accumulates ids from both inputs.
     */
    public List ids = Collections.emptyList();

    @Override
    public final int getCachedSize()
    {
        if (cachedSize < 0)
            getSerializedSize();
        return cachedSize;
    }

    @Override
    public final int getSerializedSize()
    {
        int i = 0;
        int j = 0;
        if (hasName)
            j += CodedOutputStreamMicro.computeStringSize(1, name);
        for (Iterator itr = ids.iterator(); itr.hasNext();) {
            Integer e = (Integer)itr.next();
            // Example: ids [1, 300] take 1 and 2 varint bytes plus 2 tag bytes, 5 bytes in total.
            i += CodedOutputStreamMicro.computeInt32SizeNoTag(e);
        }
        j += i;
        // one tag byte per repeated element
        j += ids.size();
        cachedSize = j;
        return j;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input)
        throws IOException
    {
        int i = 0;
        do {
            i = input.readTag();
            switch (i){
                default:
                    // Unknown tags are skipped; parseUnknownField returning false ends parsing.
                    if (!parseUnknownField(input, i))
                        return this;
                    break;
            // Tag 0 means the input is exhausted.
            case 0:
                return this;
            case 10:
                name = input.readString();
                hasName = true;
                break;
            case 16:
                // The initial empty list does not support add, so it is swapped for an ArrayList
                // before the first id is stored.
                if (ids.isEmpty())
                    ids = new ArrayList();
                ids.add(Integer.valueOf(input.readInt32()));
                break;
            }
        } while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        if (hasName)
            output.writeString(1, name);
        for (Iterator itr = ids.iterator(); itr.hasNext();) {
            Integer e = (Integer)itr.next();
            // Each id is written unpacked with its own field 2 tag, matching the one tag byte per
            // element counted in getSerializedSize.
            output.writeInt32(2, e);
        }
    }
}
