/*
 * Checks the micro protobuf runtime byte for byte: varint layout, ten-byte negative numbers,
 * zigzag encoding, length-delimited nested messages and the skipping of unknown fields. Each test
 * builds a message, or writes raw fields through CodedOutputStreamMicro, then reads the bytes back
 * with mergeFrom or CodedInputStreamMicro and compares the results.
 */
package com.google.protobuf.micro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import unnamed.AuthResult;
import unnamed.ClientInfo;
import unnamed.ExternalAuthRequest;
import unnamed.PlainAuthResponse;
import unnamed.ServiceEnvelope;
import unnamed.ServiceListResponse;
import unnamed.SessionAuthResponse;

/** The micro runtime against the protobuf wire format, through the client's own message classes. */
public class MicroWireFormatTest {

    @Test
    public void varintsUseSevenBitGroupsLowFirst() throws Exception {
        ServiceEnvelope envelope = new ServiceEnvelope();
        envelope.hasServiceId = true;
        envelope.serviceId = 300;
        // tag 0x08, then 300 = 0b10_0101100 as 0xAC 0x02
        assertArrayEquals(new byte[] {0x08, (byte) 0xAC, 0x02}, envelope.toByteArray());
        // The same three bytes are parsed back. They hold no payload tag, so hasPayload stays
        // false.
        ServiceEnvelope read = (ServiceEnvelope) new ServiceEnvelope().mergeFrom(new byte[] {0x08, (byte) 0xAC, 0x02});
        assertTrue(read.hasServiceId);
        assertEquals(300, read.serviceId);
        assertFalse(read.hasPayload);
    }

    @Test
    public void negativeNumbersTakeTenBytesAndComeBack() throws Exception {
        ExternalAuthRequest request = new ExternalAuthRequest(0);
        request.hasUserId = true;
        // As a plain int64, -2 is sign-extended to 64 bits, which takes ten 7-bit groups; with the
        // one tag byte the message is 11 bytes long.
        request.userId = -2L;
        byte[] bytes = request.toByteArray();
        assertEquals(1 + 10, bytes.length);
        // After toByteArray, the cached size must equal the number of bytes written, so the size
        // calculation and the writer agree.
        assertEquals(bytes.length, request.getCachedSize());
        assertEquals(-2L, ((ExternalAuthRequest) new ExternalAuthRequest(0).mergeFrom(bytes)).userId);

        ServiceListResponse list = new ServiceListResponse();
        // -1, MIN_VALUE and MAX_VALUE cover sign extension and the widest positive int; they must
        // come back in the same order.
        list.serviceIds.add(-1);
        list.serviceIds.add(Integer.MIN_VALUE);
        list.serviceIds.add(Integer.MAX_VALUE);
        ServiceListResponse readList = (ServiceListResponse) new ServiceListResponse().mergeFrom(list.toByteArray());
        assertEquals(list.serviceIds, readList.serviceIds);
    }

    @Test
    public void zigzagKeepsSmallNegativesShort() throws Exception {
        // The buffer is sized exactly from the compute methods, so checkNoSpaceLeft fails if the
        // writes used fewer bytes than were computed.
        byte[] buffer = new byte[CodedOutputStreamMicro.computeSInt32Size(1, -1) + CodedOutputStreamMicro.computeSInt64Size(2, -64L)];
        CodedOutputStreamMicro output = CodedOutputStreamMicro.newInstance(buffer);
        output.writeSInt32(1, -1);
        output.writeSInt64(2, -64L);
        output.checkNoSpaceLeft();
        // Zigzag maps -1 to 1 and -64 to 127 (0x7F), so each of the tags 0x08 (field 1) and 0x10
        // (field 2) is followed by a single byte.
        assertArrayEquals(new byte[] {0x08, 0x01, 0x10, 0x7F}, buffer);
        CodedInputStreamMicro input = CodedInputStreamMicro.newInstance(buffer);
        // readTag returns the raw tag, which is the field number shifted left by three, ORed with
        // the wire type: 1<<3|0 = 8 and 2<<3|0 = 16.
        assertEquals(8, input.readTag());
        assertEquals(-1, input.readSInt32());
        assertEquals(16, input.readTag());
        assertEquals(-64L, input.readSInt64());
        // A tag of 0 means the input has ended.
        assertEquals(0, input.readTag());
    }

    @Test
    public void nestedMessagesAreLengthDelimited() throws Exception {
        ExternalAuthRequest request = new ExternalAuthRequest(0);
        request.hasToken = true;
        // A non-ASCII character tests UTF-8 length counting, because ø takes two bytes where the
        // Java string has one char.
        request.token = "tøken";
        ClientInfo info = new ClientInfo();
        info.hasLocale = true;
        info.locale = "ru_RU";
        request.hasClientInfo = true;
        request.clientInfo = info;
        request.hasUserId = true;
        request.userId = 7;
        byte[] bytes = request.toByteArray();

        ExternalAuthRequest read = (ExternalAuthRequest) new ExternalAuthRequest(0).mergeFrom(bytes);
        assertEquals("tøken", read.token);
        assertTrue(read.hasClientInfo);
        assertEquals("ru_RU", read.clientInfo.locale);
        // osVersion was never set, so its has-flag is still false after the round trip.
        assertFalse(read.clientInfo.hasOsVersion);
        // the field after the nested message is read at the outer level again
        assertEquals(7L, read.userId);

        // an embedded message that claims more bytes than there are is refused
        byte[] cut = java.util.Arrays.copyOf(bytes, bytes.length - 3);
        try {
            new ExternalAuthRequest(0).mergeFrom(cut);
            // Reaching fail means the truncated input was accepted without an exception.
            fail();
        } catch (InvalidProtocolBufferMicroException expected) {
        }
    }

    @Test
    public void unknownFieldsOfEveryWireTypeAreSkipped() throws Exception {
        PlainAuthResponse response = new PlainAuthResponse();
        response.hasResultCode = true;
        response.resultCode = AuthResult.ACCOUNT_INACTIVE;
        response.hasNick = true;
        response.nick = "nick";
        response.hasSessionData = true;
        response.sessionData = ByteStringMicro.copyFrom(new byte[] {1, 2, 3});
        byte[] known = response.toByteArray();

        // A 64-byte scratch buffer for the unknown fields; how much of it was used is worked out
        // afterwards from spaceLeft.
        byte[] extra = new byte[64];
        CodedOutputStreamMicro output = CodedOutputStreamMicro.newInstance(extra);
        // Fields 20 to 23 are unknown to both response classes and use the fixed32, fixed64,
        // varint and group wire types. Field 22's Long.MIN_VALUE is a ten-byte varint.
        output.writeTag(20, WireFormatMicro.WIRETYPE_FIXED32);
        output.writeRawBytes(new byte[4]);
        output.writeTag(21, WireFormatMicro.WIRETYPE_FIXED64);
        output.writeRawBytes(new byte[8]);
        output.writeInt64(22, Long.MIN_VALUE);
        // A group runs from its START_GROUP tag to the END_GROUP tag of the same field number,
        // here with field 1 inside, so skipping it must also consume the nested field.
        output.writeTag(23, WireFormatMicro.WIRETYPE_START_GROUP);
        output.writeInt32(1, 5);
        output.writeTag(23, WireFormatMicro.WIRETYPE_END_GROUP);
        // Bytes written = 64 minus the space left.
        int extraLength = extra.length - output.spaceLeft();
        // The unknown fields come first, so the known fields are read correctly only if every skip
        // ends on the right byte.
        byte[] all = new byte[extraLength + known.length];
        System.arraycopy(extra, 0, all, 0, extraLength);
        System.arraycopy(known, 0, all, extraLength, known.length);

        // SessionAuthResponse knows field 1 only: the nick, the blob and the rest are skipped
        SessionAuthResponse read = (SessionAuthResponse) new SessionAuthResponse().mergeFrom(all);
        assertTrue(read.hasResultCode);
        assertEquals(AuthResult.ACCOUNT_INACTIVE, read.resultCode);

        // The full class reads the same bytes, which shows that the string and bytes fields
        // survive behind the unknown prefix.
        PlainAuthResponse full = (PlainAuthResponse) new PlainAuthResponse().mergeFrom(all);
        assertEquals("nick", full.nick);
        assertArrayEquals(new byte[] {1, 2, 3}, full.sessionData.toByteArray());
    }
}
