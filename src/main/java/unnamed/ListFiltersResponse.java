/*
 * Decodes and encodes a protobuf-micro reply holding an optional ResultStatus as field 1 and any
 * number of GeneralizedParameters filters as repeated field 2. Size and output both handle the
 * status first and then each filter in list order, so they agree.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The filters the tournament list can be subscribed with. */
public final class ListFiltersResponse extends MessageMicro {

    public boolean hasResult;
    public ResultStatus result;
    /**
     * Starts as the shared immutable empty list, which cannot be added to. mergeFrom swaps in an
     * ArrayList before the first add, and code that fills filters by hand must do the same.
     */
    public List<GeneralizedParameters> filters = Collections.emptyList();
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        // Each element counts its own tag and length prefix, so three filters add three message
        // sizes.
        for (GeneralizedParameters value : filters) {
            size += CodedOutputStreamMicro.computeMessageSize(2, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 and 18 is field 2, both length-delimited. A later status replaces
            // an earlier one, while filters accumulate.
            if (tag == 10) {
                ResultStatus value = new ResultStatus();
                input.readMessage(value);
                hasResult = true;
                result = value;
            } else if (tag == 18) {
                GeneralizedParameters value = new GeneralizedParameters();
                input.readMessage(value);
                // isEmpty is the test, so any empty list assigned from outside is also replaced by
                // a new ArrayList.
                if (filters.isEmpty()) {
                    filters = new ArrayList<GeneralizedParameters>();
                }
                filters.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        for (GeneralizedParameters value : filters) {
            output.writeMessage(2, value);
        }
    }
}
