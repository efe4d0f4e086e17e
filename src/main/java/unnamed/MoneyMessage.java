/*
 * Protobuf message with seven optional fields, each guarded by a has-flag that alone decides
 * whether the field is counted and written, and which is set when the field is read. MoneyService
 * builds a request by setting one field and its flag, and reads replies through the same class.
 * One reply can therefore carry received chips, a result, an amount and a balance together. Fields
 * 1 and 5 are embedded messages; the others are varints.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A message of the money service (id 8) either way: the chips other players sent the user, the
 * requests to take them or to send a friend the day's gift, and the replies.
 */
public final class MoneyMessage extends MessageMicro {

    /** The chips waiting for the user; the server sends them when asked and when they change. */
    public boolean hasReceivedChips;
    public ReceivedChipsMessage receivedChips;
    /** Asks for receivedChips. */
    public boolean hasReceivedChipsQuery;
    public boolean receivedChipsQuery = false;
    /** Takes the chips of this received item into the balance. */
    public boolean hasReceiveItemId;
    public int receiveItemId = 0;
    /** Sends this user (a friend) the day's gift of chips. */
    public boolean hasSendToUserId;
    public long sendToUserId = 0L;
    /** The reply to a take or a send. */
    public boolean hasResult;
    public OperationResultData result;
    /** The chips taken. */
    public boolean hasAmount;
    public long amount = 0L;
    /** The user's balance after the operation. */
    public boolean hasBalance;
    public long balance = 0L;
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
        // Adds up the encoded size of each flagged field. For example, a request with only
        // receiveItemId = 5 is one tag byte plus one varint byte, 2 bytes in all.
        int size = 0;
        if (hasReceivedChips) {
            size += CodedOutputStreamMicro.computeMessageSize(1, receivedChips);
        }
        if (hasReceivedChipsQuery) {
            size += CodedOutputStreamMicro.computeBoolSize(2, receivedChipsQuery);
        }
        if (hasReceiveItemId) {
            size += CodedOutputStreamMicro.computeInt32Size(3, receiveItemId);
        }
        // An int64 varint takes between 1 and 10 bytes depending on its magnitude and sign, so a
        // user id's cost depends on its value.
        if (hasSendToUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(4, sendToUserId);
        }
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(5, result);
        }
        if (hasAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(6, amount);
        }
        if (hasBalance) {
            size += CodedOutputStreamMicro.computeInt64Size(7, balance);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Tags follow the protobuf rule, field number times 8 plus wire type. Tags 10 and 42 are
        // fields 1 and 5 as embedded messages; tags 16, 24, 32, 48 and 56 are fields 2, 3, 4, 6
        // and 7 as varints. A field that appears again overwrites the earlier value, and a tag
        // that parseUnknownField refuses ends the read with what was decoded so far.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // A fresh message is built each time, so a second field 1 replaces the first
                // instead of merging into it.
                ReceivedChipsMessage value = new ReceivedChipsMessage();
                input.readMessage(value);
                hasReceivedChips = true;
                receivedChips = value;
            } else if (tag == 16) {
                hasReceivedChipsQuery = true;
                receivedChipsQuery = input.readBool();
            } else if (tag == 24) {
                hasReceiveItemId = true;
                receiveItemId = input.readInt32();
            } else if (tag == 32) {
                hasSendToUserId = true;
                sendToUserId = input.readInt64();
            } else if (tag == 42) {
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                hasResult = true;
                result = value;
            } else if (tag == 48) {
                hasAmount = true;
                amount = input.readInt64();
            } else if (tag == 56) {
                hasBalance = true;
                balance = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasReceivedChips) {
            output.writeMessage(1, receivedChips);
        }
        if (hasReceivedChipsQuery) {
            output.writeBool(2, receivedChipsQuery);
        }
        if (hasReceiveItemId) {
            output.writeInt32(3, receiveItemId);
        }
        if (hasSendToUserId) {
            output.writeInt64(4, sendToUserId);
        }
        if (hasResult) {
            output.writeMessage(5, result);
        }
        if (hasAmount) {
            output.writeInt64(6, amount);
        }
        if (hasBalance) {
            output.writeInt64(7, balance);
        }
    }
}
