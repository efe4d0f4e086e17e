/*
 * Encodes and decodes a protobuf message of up to eighteen optional fields, each either a nested
 * message or raw bytes. The three methods walk the fields in the same ascending order:
 * getSerializedSize adds up each present field and stores the total in cachedSize, writeTo emits
 * the same fields, and mergeFrom fills them back in from a stream. Three of the fields hold a
 * message of this same class, so decoding and sizing recurse into forwarded stanzas. A field
 * counts as present only when its has flag is true, so a value set without its flag is neither
 * sized nor written.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Top-level message of the messaging service (id 5): one query, response or event, XMPP stanzas
 * carried as protobuf.
 */
public final class RunnableFactoryInput extends MessageMicro {

    /**
     * Each has flag is the presence bit for the field below it; setting the value alone is not
     * enough, the flag must be set too.
     */
    public boolean hasAuthorizationQuery;
    public ClientQuery authorizationQuery;
    public boolean hasAuthorizationResponse;
    public AuthorizationResponse authorizationResponse;
    public boolean hasDeauthorizationResponse;
    public DeauthorizationResponse deauthorizationResponse;
    public boolean hasTextMessage;
    public TextMessage textMessage;
    public boolean hasPresence;
    public PresenceMessage presence;
    public boolean hasRosterQuery;
    public SyncRequest rosterQuery;
    public boolean hasBookmarkQuery;
    public SyncRequest bookmarkQuery;
    /** Only logged by this client, so kept as its bytes */
    public boolean hasHostedRoomsResponse;
    /**
     * The empty default means an unset bytes field is never null, so it can be read without a
     * check.
     */
    public ByteStringMicro hostedRoomsResponse = ByteStringMicro.EMPTY;
    /** Only logged by this client, so kept as its bytes */
    public boolean hasRoomInfoResponse;
    public ByteStringMicro roomInfoResponse = ByteStringMicro.EMPTY;
    public boolean hasMucQueryResponse;
    public MucQueryResponse mucQueryResponse;
    public boolean hasInvitationQuery;
    public InvitationQuery invitationQuery;
    /** Only logged by this client, so kept as its bytes */
    public boolean hasVersionQuery;
    public ByteStringMicro versionQuery = ByteStringMicro.EMPTY;
    /** A stanza forwarded by the server, handled as if received */
    public boolean hasForwardedQuery;
    /**
     * Decoded by a recursive mergeFrom into a fresh instance, so forwarding can nest to any depth
     * the input holds.
     */
    public RunnableFactoryInput forwardedQuery;
    public boolean hasForwardedResponse;
    public RunnableFactoryInput forwardedResponse;
    public boolean hasForwardedEvent;
    public RunnableFactoryInput forwardedEvent;
    /** A message for the service module itself rather than the chat */
    public boolean hasPassThroughMessage;
    public ByteStringMicro passThroughMessage = ByteStringMicro.EMPTY;
    public boolean hasGameChatMessagesQuery;
    public ClientQuery gameChatMessagesQuery;
    public boolean hasRoomRequest;
    public RoomRequest roomRequest;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative cache means no size has been computed yet, so it is worked out on demand.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Fields 1 to 15 take a one-byte key and fields 16 to 18 a two-byte key. For example, a
        // 3-byte hostedRoomsResponse costs 1 key byte + 1 length byte + 3 = 5 bytes.
        int size = 0;
        if (hasAuthorizationQuery) {
            size += CodedOutputStreamMicro.computeMessageSize(1, authorizationQuery);
        }
        if (hasAuthorizationResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(2, authorizationResponse);
        }
        if (hasDeauthorizationResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(3, deauthorizationResponse);
        }
        if (hasTextMessage) {
            size += CodedOutputStreamMicro.computeMessageSize(4, textMessage);
        }
        if (hasPresence) {
            size += CodedOutputStreamMicro.computeMessageSize(5, presence);
        }
        if (hasRosterQuery) {
            size += CodedOutputStreamMicro.computeMessageSize(6, rosterQuery);
        }
        if (hasBookmarkQuery) {
            size += CodedOutputStreamMicro.computeMessageSize(7, bookmarkQuery);
        }
        if (hasHostedRoomsResponse) {
            size += CodedOutputStreamMicro.computeBytesSize(8, hostedRoomsResponse);
        }
        if (hasRoomInfoResponse) {
            size += CodedOutputStreamMicro.computeBytesSize(9, roomInfoResponse);
        }
        if (hasMucQueryResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(10, mucQueryResponse);
        }
        if (hasInvitationQuery) {
            size += CodedOutputStreamMicro.computeMessageSize(11, invitationQuery);
        }
        if (hasVersionQuery) {
            size += CodedOutputStreamMicro.computeBytesSize(12, versionQuery);
        }
        if (hasForwardedQuery) {
            size += CodedOutputStreamMicro.computeMessageSize(13, forwardedQuery);
        }
        if (hasForwardedResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(14, forwardedResponse);
        }
        if (hasForwardedEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(15, forwardedEvent);
        }
        if (hasPassThroughMessage) {
            size += CodedOutputStreamMicro.computeBytesSize(16, passThroughMessage);
        }
        if (hasGameChatMessagesQuery) {
            size += CodedOutputStreamMicro.computeMessageSize(17, gameChatMessagesQuery);
        }
        if (hasRoomRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(18, roomRequest);
        }
        // The stored total is what getCachedSize returns afterwards. Changing a field after this
        // leaves it out of date until getSerializedSize runs again.
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag of 0 means the input is used up, which ends the message.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number times 8 plus wire type 2 (length-delimited), for
            // example 10 = 1×8+2 and 146 = 18×8+2.
            if (tag == 10) {
                ClientQuery value = new ClientQuery(0);
                input.readMessage(value);
                // A field that appears twice keeps only the last copy, because the new value
                // replaces the old rather than merging into it.
                hasAuthorizationQuery = true;
                authorizationQuery = value;
            } else if (tag == 18) {
                AuthorizationResponse value = new AuthorizationResponse();
                input.readMessage(value);
                hasAuthorizationResponse = true;
                authorizationResponse = value;
            } else if (tag == 26) {
                DeauthorizationResponse value = new DeauthorizationResponse();
                input.readMessage(value);
                hasDeauthorizationResponse = true;
                deauthorizationResponse = value;
            } else if (tag == 34) {
                TextMessage value = new TextMessage();
                input.readMessage(value);
                hasTextMessage = true;
                textMessage = value;
            } else if (tag == 42) {
                PresenceMessage value = new PresenceMessage(0);
                input.readMessage(value);
                hasPresence = true;
                presence = value;
            } else if (tag == 50) {
                // The same SyncRequest class serves the roster and bookmark fields, built with a
                // different constructor argument (1 here, 0 below).
                SyncRequest value = new SyncRequest(1);
                input.readMessage(value);
                hasRosterQuery = true;
                rosterQuery = value;
            } else if (tag == 58) {
                SyncRequest value = new SyncRequest(0);
                input.readMessage(value);
                hasBookmarkQuery = true;
                bookmarkQuery = value;
            } else if (tag == 66) {
                // Bytes fields are stored without being decoded.
                ByteStringMicro value = input.readBytes();
                hasHostedRoomsResponse = true;
                hostedRoomsResponse = value;
            } else if (tag == 74) {
                ByteStringMicro value = input.readBytes();
                hasRoomInfoResponse = true;
                roomInfoResponse = value;
            } else if (tag == 82) {
                MucQueryResponse value = new MucQueryResponse();
                input.readMessage(value);
                hasMucQueryResponse = true;
                mucQueryResponse = value;
            } else if (tag == 90) {
                InvitationQuery value = new InvitationQuery();
                input.readMessage(value);
                hasInvitationQuery = true;
                invitationQuery = value;
            } else if (tag == 98) {
                ByteStringMicro value = input.readBytes();
                hasVersionQuery = true;
                versionQuery = value;
            } else if (tag == 106) {
                RunnableFactoryInput value = new RunnableFactoryInput();
                input.readMessage(value);
                hasForwardedQuery = true;
                forwardedQuery = value;
            } else if (tag == 114) {
                RunnableFactoryInput value = new RunnableFactoryInput();
                input.readMessage(value);
                hasForwardedResponse = true;
                forwardedResponse = value;
            } else if (tag == 122) {
                RunnableFactoryInput value = new RunnableFactoryInput();
                input.readMessage(value);
                hasForwardedEvent = true;
                forwardedEvent = value;
            } else if (tag == 130) {
                ByteStringMicro value = input.readBytes();
                hasPassThroughMessage = true;
                passThroughMessage = value;
            } else if (tag == 138) {
                // Field 17 uses the same ClientQuery class as field 1, built with 1 instead of 0.
                ClientQuery value = new ClientQuery(1);
                input.readMessage(value);
                hasGameChatMessagesQuery = true;
                gameChatMessagesQuery = value;
            } else if (tag == 146) {
                RoomRequest value = new RoomRequest();
                input.readMessage(value);
                hasRoomRequest = true;
                roomRequest = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields must be written in the same order and under the same has flags that
        // getSerializedSize counted, or the stored size will not match the bytes.
        if (hasAuthorizationQuery) {
            output.writeMessage(1, authorizationQuery);
        }
        if (hasAuthorizationResponse) {
            output.writeMessage(2, authorizationResponse);
        }
        if (hasDeauthorizationResponse) {
            output.writeMessage(3, deauthorizationResponse);
        }
        if (hasTextMessage) {
            output.writeMessage(4, textMessage);
        }
        if (hasPresence) {
            output.writeMessage(5, presence);
        }
        if (hasRosterQuery) {
            output.writeMessage(6, rosterQuery);
        }
        if (hasBookmarkQuery) {
            output.writeMessage(7, bookmarkQuery);
        }
        if (hasHostedRoomsResponse) {
            output.writeBytes(8, hostedRoomsResponse);
        }
        if (hasRoomInfoResponse) {
            output.writeBytes(9, roomInfoResponse);
        }
        if (hasMucQueryResponse) {
            output.writeMessage(10, mucQueryResponse);
        }
        if (hasInvitationQuery) {
            output.writeMessage(11, invitationQuery);
        }
        if (hasVersionQuery) {
            output.writeBytes(12, versionQuery);
        }
        if (hasForwardedQuery) {
            output.writeMessage(13, forwardedQuery);
        }
        if (hasForwardedResponse) {
            output.writeMessage(14, forwardedResponse);
        }
        if (hasForwardedEvent) {
            output.writeMessage(15, forwardedEvent);
        }
        if (hasPassThroughMessage) {
            output.writeBytes(16, passThroughMessage);
        }
        if (hasGameChatMessagesQuery) {
            output.writeMessage(17, gameChatMessagesQuery);
        }
        if (hasRoomRequest) {
            output.writeMessage(18, roomRequest);
        }
    }
}
