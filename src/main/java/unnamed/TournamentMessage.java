/*
 * Wraps every request, response and pushed event of the tournament service in one protobuf micro
 * message of 35 optional embedded-message fields, each paired with a has flag. getSerializedSize
 * checks the flags in field order and caches the total, writeTo emits exactly the flagged fields
 * in that same order, and mergeFrom reads tags until the input ends, building a new nested object
 * for each known field and setting its flag. Nothing limits a message to one field: every flagged
 * field is sized and written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Top-level message of the tournament service (id 16): one request or its response. */
public final class TournamentMessage extends MessageMicro {

    /**
     * A has flag alone decides whether its field is sized and written. Assigning the field without
     * the flag sends nothing, and mergeFrom sets both together.
     */
    public boolean hasRegistrationAction;
    public RegistrationActionRequest registrationAction;
    /**
     * Most requests sit just before their response, such as 5 and 6, 7 and 8, up to 28 and 29;
     * round registration, field 27, gets its response in field 34.
     */
    public boolean hasRegistrationActionResponse;
    public RegistrationActionResponse registrationActionResponse;
    public boolean hasSelectTournament;
    public SelectTournamentMessage selectTournament;
    public boolean hasTournamentStateUpdate;
    public TournamentStateUpdate tournamentStateUpdate;
    /** first the status filter, second the ads mode filter */
    public boolean hasUserTournamentsRequest;
    public IntPairMessage userTournamentsRequest;
    public boolean hasUserTournamentsResponse;
    public UserTournamentsResponse userTournamentsResponse;
    public boolean hasFindTournamentRequest;
    public FindTournamentRequest findTournamentRequest;
    public boolean hasFindTournamentResponse;
    /**
     * The same FindTournamentResponse type also carries field 34, roundRegistrationResponse; only
     * the field number tells the two apart.
     */
    public FindTournamentResponse findTournamentResponse;
    public boolean hasSubscribeTournamentList;
    public TournamentListSubscription subscribeTournamentList;
    public boolean hasTournamentListSubscriptionResponse;
    public TournamentListSubscriptionResponse tournamentListSubscriptionResponse;
    /** first the ads mode, second the loaded tournaments mode */
    public boolean hasListFiltersRequest;
    public IntPairMessage listFiltersRequest;
    public boolean hasListFiltersResponse;
    public ListFiltersResponse listFiltersResponse;
    public boolean hasMoneyOperation;
    public MoneyOperationRequest moneyOperation;
    public boolean hasMoneyOperationResponse;
    public MoneyOperationResponse moneyOperationResponse;
    public boolean hasTableInfoRequest;
    public TournamentUserRequest tableInfoRequest;
    public boolean hasTableInfoResponse;
    public TournamentTableInfoResponse tableInfoResponse;
    public boolean hasUserTicketsRequest;
    public EmptyRequest userTicketsRequest;
    public boolean hasUserTicketsResponse;
    public UserTicketsResponse userTicketsResponse;
    public boolean hasPresentTicketRequest;
    public TournamentUserRequest presentTicketRequest;
    public boolean hasPresentTicketResponse;
    public PresentTicketResponse presentTicketResponse;
    public boolean hasUnsubscribeTournamentList;
    /**
     * Unsubscribing from the list (21) and from one tournament (24) use their own fields, separate
     * from the subscribe fields 9 and 22.
     */
    public EmptyRequest unsubscribeTournamentList;
    public boolean hasSubscribeTournament;
    public TournamentIdMessage subscribeTournament;
    public boolean hasTournamentSubscriptionResponse;
    public TournamentSubscriptionResponse tournamentSubscriptionResponse;
    public boolean hasUnsubscribeTournament;
    public TournamentIdMessage unsubscribeTournament;
    public boolean hasTournamentEventParams;
    public TournamentEventParams tournamentEventParams;
    public boolean hasTournamentEventResponse;
    public TournamentEventResponse tournamentEventResponse;
    public boolean hasRoundRegistration;
    public RoundRegistrationParams roundRegistration;
    public boolean hasRoundsQuery;
    public TournamentNameQuery roundsQuery;
    public boolean hasCompositeRoundsResponse;
    public CompositeRoundsResponse compositeRoundsResponse;
    /** The user closed a round's result */
    public boolean hasResultClosed;
    public EmptyRequest resultClosed;
    /** A tournament the link follows: its whole state, on subscribing and on each change */
    public boolean hasTournamentInfo;
    public TournamentInfoMessage tournamentInfo;
    /** A tournament of the list the link follows joined it or changed */
    public boolean hasListTournamentInfo;
    public TournamentInfoMessage listTournamentInfo;
    /** A tournament left the list the link follows */
    public boolean hasListTournamentRemoved;
    public TournamentIdMessage listTournamentRemoved;
    /** The outcome of a round registration: the result and the tournament the user got a place in */
    public boolean hasRoundRegistrationResponse;
    public FindTournamentResponse roundRegistrationResponse;
    /** A tournament the user played in is over: its members with their results */
    public boolean hasTournamentResult;
    public TournamentInfoMessage tournamentResult;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed only while cachedSize is still -1; a later field change is not
        // counted until getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each flagged field adds its tag, a varint length and the nested message's own size.
        // Fields 1 to 15 have one-byte tags and fields 16 to 35 two-byte tags, so a 10-byte nested
        // message costs 12 bytes at field 5 and 13 bytes at field 16.
        int size = 0;
        if (hasRegistrationAction) {
            size += CodedOutputStreamMicro.computeMessageSize(1, registrationAction);
        }
        if (hasRegistrationActionResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(2, registrationActionResponse);
        }
        if (hasSelectTournament) {
            size += CodedOutputStreamMicro.computeMessageSize(3, selectTournament);
        }
        if (hasTournamentStateUpdate) {
            size += CodedOutputStreamMicro.computeMessageSize(4, tournamentStateUpdate);
        }
        if (hasUserTournamentsRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(5, userTournamentsRequest);
        }
        if (hasUserTournamentsResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(6, userTournamentsResponse);
        }
        // Example: with only this flag set and a 6-byte request, the total is 1 tag byte + 1
        // length byte + 6 = 8.
        if (hasFindTournamentRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(7, findTournamentRequest);
        }
        if (hasFindTournamentResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(8, findTournamentResponse);
        }
        if (hasSubscribeTournamentList) {
            size += CodedOutputStreamMicro.computeMessageSize(9, subscribeTournamentList);
        }
        if (hasTournamentListSubscriptionResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(10, tournamentListSubscriptionResponse);
        }
        if (hasListFiltersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(11, listFiltersRequest);
        }
        if (hasListFiltersResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(12, listFiltersResponse);
        }
        if (hasMoneyOperation) {
            size += CodedOutputStreamMicro.computeMessageSize(13, moneyOperation);
        }
        if (hasMoneyOperationResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(14, moneyOperationResponse);
        }
        if (hasTableInfoRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(15, tableInfoRequest);
        }
        // Field 16 is the first whose tag, 130, needs two varint bytes; every field from here on
        // costs one byte more for its tag.
        if (hasTableInfoResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(16, tableInfoResponse);
        }
        if (hasUserTicketsRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(17, userTicketsRequest);
        }
        if (hasUserTicketsResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(18, userTicketsResponse);
        }
        if (hasPresentTicketRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(19, presentTicketRequest);
        }
        if (hasPresentTicketResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(20, presentTicketResponse);
        }
        if (hasUnsubscribeTournamentList) {
            size += CodedOutputStreamMicro.computeMessageSize(21, unsubscribeTournamentList);
        }
        if (hasSubscribeTournament) {
            size += CodedOutputStreamMicro.computeMessageSize(22, subscribeTournament);
        }
        if (hasTournamentSubscriptionResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(23, tournamentSubscriptionResponse);
        }
        if (hasUnsubscribeTournament) {
            size += CodedOutputStreamMicro.computeMessageSize(24, unsubscribeTournament);
        }
        if (hasTournamentEventParams) {
            size += CodedOutputStreamMicro.computeMessageSize(25, tournamentEventParams);
        }
        if (hasTournamentEventResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(26, tournamentEventResponse);
        }
        if (hasRoundRegistration) {
            size += CodedOutputStreamMicro.computeMessageSize(27, roundRegistration);
        }
        if (hasRoundsQuery) {
            size += CodedOutputStreamMicro.computeMessageSize(28, roundsQuery);
        }
        if (hasCompositeRoundsResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(29, compositeRoundsResponse);
        }
        if (hasResultClosed) {
            size += CodedOutputStreamMicro.computeMessageSize(30, resultClosed);
        }
        // Fields 31 to 35 have tags from 250 to 282, all two bytes long. computeMessageSize takes
        // the field number, not the tag.
        if (hasTournamentInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(31, tournamentInfo);
        }
        if (hasListTournamentInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(32, listTournamentInfo);
        }
        if (hasListTournamentRemoved) {
            size += CodedOutputStreamMicro.computeMessageSize(33, listTournamentRemoved);
        }
        if (hasRoundRegistrationResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(34, roundRegistrationResponse);
        }
        if (hasTournamentResult) {
            size += CodedOutputStreamMicro.computeMessageSize(35, tournamentResult);
        }
        // Stores the total for getCachedSize; a message with no flag set gives 0 and encodes to
        // nothing.
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Each pass reads one field. Reading ends when readTag gives 0 at the end of the input, or
        // when parseUnknownField declines a tag.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Every field is an embedded message, so each tag is the field number shifted left
            // three bits plus 2: field 1 gives 10, field 2 gives 18, and each next field adds 8.
            if (tag == 10) {
                // Each known field gets a new nested object that readMessage fills from its
                // length-delimited bytes, so a field repeated in the input replaces the earlier
                // value instead of merging into it.
                RegistrationActionRequest value = new RegistrationActionRequest(1);
                input.readMessage(value);
                // The flag is set only after readMessage returns, so a nested read that throws
                // IOException leaves this field unflagged.
                hasRegistrationAction = true;
                registrationAction = value;
            } else if (tag == 18) {
                RegistrationActionResponse value = new RegistrationActionResponse();
                input.readMessage(value);
                hasRegistrationActionResponse = true;
                registrationActionResponse = value;
            } else if (tag == 26) {
                SelectTournamentMessage value = new SelectTournamentMessage(6);
                input.readMessage(value);
                hasSelectTournament = true;
                selectTournament = value;
            } else if (tag == 34) {
                TournamentStateUpdate value = new TournamentStateUpdate();
                input.readMessage(value);
                hasTournamentStateUpdate = true;
                tournamentStateUpdate = value;
            } else if (tag == 42) {
                // Field 5 builds IntPairMessage with 2 and field 11 with 1; keep each argument
                // with its field if the branches are reordered.
                IntPairMessage value = new IntPairMessage(2);
                input.readMessage(value);
                hasUserTournamentsRequest = true;
                userTournamentsRequest = value;
            } else if (tag == 50) {
                UserTournamentsResponse value = new UserTournamentsResponse();
                input.readMessage(value);
                hasUserTournamentsResponse = true;
                userTournamentsResponse = value;
            } else if (tag == 58) {
                FindTournamentRequest value = new FindTournamentRequest(3);
                input.readMessage(value);
                hasFindTournamentRequest = true;
                findTournamentRequest = value;
            } else if (tag == 66) {
                FindTournamentResponse value = new FindTournamentResponse();
                input.readMessage(value);
                hasFindTournamentResponse = true;
                findTournamentResponse = value;
            } else if (tag == 74) {
                TournamentListSubscription value = new TournamentListSubscription();
                input.readMessage(value);
                hasSubscribeTournamentList = true;
                subscribeTournamentList = value;
            } else if (tag == 82) {
                TournamentListSubscriptionResponse value = new TournamentListSubscriptionResponse();
                input.readMessage(value);
                hasTournamentListSubscriptionResponse = true;
                tournamentListSubscriptionResponse = value;
            } else if (tag == 90) {
                IntPairMessage value = new IntPairMessage(1);
                input.readMessage(value);
                hasListFiltersRequest = true;
                listFiltersRequest = value;
            } else if (tag == 98) {
                ListFiltersResponse value = new ListFiltersResponse();
                input.readMessage(value);
                hasListFiltersResponse = true;
                listFiltersResponse = value;
            } else if (tag == 106) {
                MoneyOperationRequest value = new MoneyOperationRequest(1);
                input.readMessage(value);
                hasMoneyOperation = true;
                moneyOperation = value;
            } else if (tag == 114) {
                MoneyOperationResponse value = new MoneyOperationResponse();
                input.readMessage(value);
                hasMoneyOperationResponse = true;
                moneyOperationResponse = value;
            } else if (tag == 122) {
                // TournamentUserRequest serves field 15, built with 4, and field 19, built with 3.
                TournamentUserRequest value = new TournamentUserRequest(4);
                input.readMessage(value);
                hasTableInfoRequest = true;
                tableInfoRequest = value;
            } else if (tag == 130) {
                TournamentTableInfoResponse value = new TournamentTableInfoResponse();
                input.readMessage(value);
                hasTableInfoResponse = true;
                tableInfoResponse = value;
            } else if (tag == 138) {
                // EmptyRequest is built with 24 here, 23 for field 21 and 26 for field 30; each
                // branch must keep its own argument.
                EmptyRequest value = new EmptyRequest(24);
                input.readMessage(value);
                hasUserTicketsRequest = true;
                userTicketsRequest = value;
            } else if (tag == 146) {
                UserTicketsResponse value = new UserTicketsResponse();
                input.readMessage(value);
                hasUserTicketsResponse = true;
                userTicketsResponse = value;
            } else if (tag == 154) {
                TournamentUserRequest value = new TournamentUserRequest(3);
                input.readMessage(value);
                hasPresentTicketRequest = true;
                presentTicketRequest = value;
            } else if (tag == 162) {
                PresentTicketResponse value = new PresentTicketResponse();
                input.readMessage(value);
                hasPresentTicketResponse = true;
                presentTicketResponse = value;
            } else if (tag == 170) {
                EmptyRequest value = new EmptyRequest(23);
                input.readMessage(value);
                hasUnsubscribeTournamentList = true;
                unsubscribeTournamentList = value;
            } else if (tag == 178) {
                // TournamentIdMessage serves fields 22, 24 and 33, built with 13, 14 and 33.
                TournamentIdMessage value = new TournamentIdMessage(13);
                input.readMessage(value);
                hasSubscribeTournament = true;
                subscribeTournament = value;
            } else if (tag == 186) {
                TournamentSubscriptionResponse value = new TournamentSubscriptionResponse();
                input.readMessage(value);
                hasTournamentSubscriptionResponse = true;
                tournamentSubscriptionResponse = value;
            } else if (tag == 194) {
                TournamentIdMessage value = new TournamentIdMessage(14);
                input.readMessage(value);
                hasUnsubscribeTournament = true;
                unsubscribeTournament = value;
            } else if (tag == 202) {
                TournamentEventParams value = new TournamentEventParams();
                input.readMessage(value);
                hasTournamentEventParams = true;
                tournamentEventParams = value;
            } else if (tag == 210) {
                TournamentEventResponse value = new TournamentEventResponse();
                input.readMessage(value);
                hasTournamentEventResponse = true;
                tournamentEventResponse = value;
            } else if (tag == 218) {
                RoundRegistrationParams value = new RoundRegistrationParams();
                input.readMessage(value);
                hasRoundRegistration = true;
                roundRegistration = value;
            } else if (tag == 226) {
                TournamentNameQuery value = new TournamentNameQuery(2);
                input.readMessage(value);
                hasRoundsQuery = true;
                roundsQuery = value;
            } else if (tag == 234) {
                CompositeRoundsResponse value = new CompositeRoundsResponse();
                input.readMessage(value);
                hasCompositeRoundsResponse = true;
                compositeRoundsResponse = value;
            } else if (tag == 242) {
                // Field 30 is read like any other; its has flag is what shows that the user closed
                // a result.
                EmptyRequest value = new EmptyRequest(26);
                input.readMessage(value);
                hasResultClosed = true;
                resultClosed = value;
            } else if (tag == 250) {
                TournamentInfoMessage value = new TournamentInfoMessage();
                input.readMessage(value);
                hasTournamentInfo = true;
                tournamentInfo = value;
            } else if (tag == 258) {
                TournamentInfoMessage value = new TournamentInfoMessage();
                input.readMessage(value);
                hasListTournamentInfo = true;
                listTournamentInfo = value;
            } else if (tag == 266) {
                TournamentIdMessage value = new TournamentIdMessage(33);
                input.readMessage(value);
                hasListTournamentRemoved = true;
                listTournamentRemoved = value;
            } else if (tag == 274) {
                // Field 34 reuses FindTournamentResponse, the type of field 8, but stores it in
                // roundRegistrationResponse.
                FindTournamentResponse value = new FindTournamentResponse();
                input.readMessage(value);
                hasRoundRegistrationResponse = true;
                roundRegistrationResponse = value;
            } else if (tag == 282) {
                TournamentInfoMessage value = new TournamentInfoMessage();
                input.readMessage(value);
                hasTournamentResult = true;
                tournamentResult = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // The same fields, order and flags as getSerializedSize, so the length this message
        // reports to a parent matches what it writes; a change to one method must be made in the
        // other too.
        if (hasRegistrationAction) {
            output.writeMessage(1, registrationAction);
        }
        if (hasRegistrationActionResponse) {
            output.writeMessage(2, registrationActionResponse);
        }
        if (hasSelectTournament) {
            output.writeMessage(3, selectTournament);
        }
        if (hasTournamentStateUpdate) {
            output.writeMessage(4, tournamentStateUpdate);
        }
        if (hasUserTournamentsRequest) {
            output.writeMessage(5, userTournamentsRequest);
        }
        if (hasUserTournamentsResponse) {
            output.writeMessage(6, userTournamentsResponse);
        }
        if (hasFindTournamentRequest) {
            output.writeMessage(7, findTournamentRequest);
        }
        if (hasFindTournamentResponse) {
            output.writeMessage(8, findTournamentResponse);
        }
        if (hasSubscribeTournamentList) {
            output.writeMessage(9, subscribeTournamentList);
        }
        if (hasTournamentListSubscriptionResponse) {
            output.writeMessage(10, tournamentListSubscriptionResponse);
        }
        if (hasListFiltersRequest) {
            output.writeMessage(11, listFiltersRequest);
        }
        if (hasListFiltersResponse) {
            output.writeMessage(12, listFiltersResponse);
        }
        if (hasMoneyOperation) {
            output.writeMessage(13, moneyOperation);
        }
        if (hasMoneyOperationResponse) {
            output.writeMessage(14, moneyOperationResponse);
        }
        if (hasTableInfoRequest) {
            output.writeMessage(15, tableInfoRequest);
        }
        if (hasTableInfoResponse) {
            output.writeMessage(16, tableInfoResponse);
        }
        if (hasUserTicketsRequest) {
            output.writeMessage(17, userTicketsRequest);
        }
        if (hasUserTicketsResponse) {
            output.writeMessage(18, userTicketsResponse);
        }
        if (hasPresentTicketRequest) {
            output.writeMessage(19, presentTicketRequest);
        }
        if (hasPresentTicketResponse) {
            output.writeMessage(20, presentTicketResponse);
        }
        if (hasUnsubscribeTournamentList) {
            output.writeMessage(21, unsubscribeTournamentList);
        }
        // Subscribe (22) and unsubscribe (24) each write a TournamentIdMessage; the field number
        // alone tells the receiver which one it is.
        if (hasSubscribeTournament) {
            output.writeMessage(22, subscribeTournament);
        }
        if (hasTournamentSubscriptionResponse) {
            output.writeMessage(23, tournamentSubscriptionResponse);
        }
        if (hasUnsubscribeTournament) {
            output.writeMessage(24, unsubscribeTournament);
        }
        if (hasTournamentEventParams) {
            output.writeMessage(25, tournamentEventParams);
        }
        if (hasTournamentEventResponse) {
            output.writeMessage(26, tournamentEventResponse);
        }
        if (hasRoundRegistration) {
            output.writeMessage(27, roundRegistration);
        }
        if (hasRoundsQuery) {
            output.writeMessage(28, roundsQuery);
        }
        if (hasCompositeRoundsResponse) {
            output.writeMessage(29, compositeRoundsResponse);
        }
        if (hasResultClosed) {
            output.writeMessage(30, resultClosed);
        }
        // Fields 31, 32 and 35 share one type. Writing a TournamentInfoMessage under the wrong
        // field number would make mergeFrom on the receiving side store it as a different event.
        if (hasTournamentInfo) {
            output.writeMessage(31, tournamentInfo);
        }
        if (hasListTournamentInfo) {
            output.writeMessage(32, listTournamentInfo);
        }
        if (hasListTournamentRemoved) {
            output.writeMessage(33, listTournamentRemoved);
        }
        if (hasRoundRegistrationResponse) {
            output.writeMessage(34, roundRegistrationResponse);
        }
        if (hasTournamentResult) {
            output.writeMessage(35, tournamentResult);
        }
    }
}
