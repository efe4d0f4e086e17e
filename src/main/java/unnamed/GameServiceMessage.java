/*
 * Protobuf micro envelope whose fields are all nested messages, each guarded by its own has-flag.
 * getSerializedSize and writeTo walk the same flags in the same order and must stay in step, so
 * the computed size matches the bytes written. mergeFrom reads a tag, builds a fresh nested
 * object, fills it and only then sets its flag, so one input can set any number of fields at once.
 * getResponse then picks, for a waiting caller, the first set field among 60 to 81.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Top-level message of the game service (id 2): one request, response or event. Requests are
 * fields 10-47, responses to them 60-81 (a call waits for the response's class), and events pushed
 * by the server 90 and up; table commands of other table games (110 and up) reach the table as
 * game events.
 */
public final class GameServiceMessage extends MessageMicro {

    /** the authorization query */
    public boolean hasTableListRequest;
    /**
     * Set this value together with its flag. The flag alone makes size and write touch a null
     * value, and the value alone is never sent or counted. The same rule holds for every
     * flag-and-value pair below.
     */
    public TableListRequest tableListRequest;
    /** the authorization answer */
    public boolean hasTableListResponse;
    /**
     * Fields 2 and 3 share PayloadHolder. Only the tag, 18 or 26, tells them apart on the wire,
     * and after reading only the flag that is set does.
     */
    public PayloadHolder tableListResponse;
    /** the service ended this session's authorization */
    public boolean hasGameEvent;
    /**
     * Field 3, the last before the gap up to field 10. Tags 26 and 82 on either side of the gap
     * both fit in one byte.
     */
    public PayloadHolder gameEvent;
    /**
     * Field 10 opens the request block. Its class, ParameterizedRequest, also serves field 15, and
     * mergeFrom builds the two with constructor arguments 1 and 2 respectively.
     */
    public boolean hasTableCreationParamsRequest;
    public ParameterizedRequest tableCreationParamsRequest;
    public boolean hasTableEventsFiltersRequest;
    /**
     * ListRequest is shared by fields 11, 12, 14, 28, 38 and 44. mergeFrom builds each with its
     * own constructor argument (7, 5, 4, 6, 3 and 2), so the class alone does not say which
     * request an object came from.
     */
    public ListRequest tableEventsFiltersRequest;
    public boolean hasQuickGameParametersRequest;
    public ListRequest quickGameParametersRequest;
    public boolean hasPairGameInvitationRequest;
    /**
     * CreateTableRequest serves field 13 and field 29, read with arguments 0 and 1.
     */
    public CreateTableRequest pairGameInvitationRequest;
    public boolean hasCancelQuickGameJoinRequest;
    public ListRequest cancelQuickGameJoinRequest;
    public boolean hasQuickGameJoinRequest;
    public ParameterizedRequest quickGameJoinRequest;
    public boolean hasComeUpSpectatorRequest;
    /**
     * MetricsMessage serves both field 16 and field 18 and is built with no argument, so the two
     * differ only by their tags, 130 and 146.
     */
    public MetricsMessage comeUpSpectatorRequest;
    public boolean hasSpectatorRequest;
    /**
     * ParamWrapper is the most shared type here. Fields 17, 19, 21, 22, 34, 39, 40, 41 and 45 all
     * use it, and mergeFrom gives each a different constructor argument from 1 to 9.
     */
    public ParamWrapper spectatorRequest;
    public boolean hasSitDownRequest;
    public MetricsMessage sitDownRequest;
    public boolean hasStandUpRequest;
    public ParamWrapper standUpRequest;
    public boolean hasTableDataRequest;
    /**
     * Field 20, tag 162, the only field of this class; mergeFrom builds it with argument 0.
     */
    public RegistrationParams tableDataRequest;
    public boolean hasSubscribePlayerStatusRequest;
    public ParamWrapper subscribePlayerStatusRequest;
    public boolean hasUnsubscribePlayerStatusRequest;
    public ParamWrapper unsubscribePlayerStatusRequest;
    public boolean hasSetTableParameterRequest;
    /**
     * SetParameterRequest is used for fields 23 and 33, built with (1, false) and (2, false).
     */
    public SetParameterRequest setTableParameterRequest;
    public boolean hasTableInfoRequest;
    /**
     * Field 24 is read with the no-argument constructor, unlike most request classes here.
     */
    public TableInfoRequest tableInfoRequest;
    public boolean hasPlayerTablesRequest;
    public PlayerTablesRequest playerTablesRequest;
    public boolean hasAddBuyInRequest;
    /**
     * TicketQuery carries fields 26, 31, 43 and 47, built with arguments 0, 1, 2 and 3 in that
     * order.
     */
    public TicketQuery addBuyInRequest;
    public boolean hasSetTableFlagRequest;
    /**
     * Field 27, tag 218, read with argument 0.
     */
    public SetTableFlagRequest setTableFlagRequest;
    public boolean hasRandomOnlinePlayersRequest;
    public ListRequest randomOnlinePlayersRequest;
    public boolean hasCreatePrivateTableRequest;
    public CreateTableRequest createPrivateTableRequest;
    public boolean hasTablePasswordRequest;
    /**
     * Field 30, tag 242, the last request tag below 250.
     */
    public TablePasswordRequest tablePasswordRequest;
    public boolean hasInvitationRequest;
    public TicketQuery invitationRequest;
    public boolean hasPairGameInvitationOperationRequest;
    /**
     * Field 32, tag 258, read with argument 0.
     */
    public PairInvitationOperationRequest pairGameInvitationOperationRequest;
    public boolean hasPartyModeRequest;
    public SetParameterRequest partyModeRequest;
    public boolean hasLeaveTableRequest;
    public ParamWrapper leaveTableRequest;
    public boolean hasSubscribeTablesListRequest;
    /**
     * Field 35 is read with the no-argument constructor and stops at tag 282.
     */
    public SubscribeTablesRequest subscribeTablesListRequest;
    public boolean hasUnsubscribeTablesListRequest;
    /**
     * Field 36 is the only field using SimpleRequest, read with argument 11.
     */
    public SimpleRequest unsubscribeTablesListRequest;
    public boolean hasConfirmInvitationRequest;
    public ConfirmInvitationRequest confirmInvitationRequest;
    public boolean hasGameModuleInfoRequest;
    public ListRequest gameModuleInfoRequest;
    public boolean hasAddToWaitingQueueRequest;
    public ParamWrapper addToWaitingQueueRequest;
    public boolean hasRemoveFromWaitingQueueRequest;
    public ParamWrapper removeFromWaitingQueueRequest;
    public boolean hasComeUpRequest;
    public ParamWrapper comeUpRequest;
    public boolean hasCreateTableRequest;
    /**
     * Field 42, tag 338. VariantMessage is built here with argument 0.
     */
    public VariantMessage createTableRequest;
    public boolean hasKickUserRequest;
    public TicketQuery kickUserRequest;
    public boolean hasPairGameParametersRequest;
    public ListRequest pairGameParametersRequest;
    public boolean hasPlayersRequest;
    public ParamWrapper playersRequest;
    public boolean hasSpectatorResponse;
    /**
     * Though typed and named as a response, this is field 46 inside the request block. getResponse
     * never returns it.
     */
    public SpectatorResponse spectatorResponse;
    /** the user is ready for the next party */
    public boolean hasReadyRequest;
    /**
     * Field 47, tag 378, the highest field before the responses start at 60.
     */
    public TicketQuery readyRequest;
    public boolean hasTableCreationParamsResponse;
    /**
     * Field 60, the first of the fields getResponse checks. They run to field 81 and are checked
     * in field order.
     */
    public TableParamsData tableCreationParamsResponse;
    public boolean hasTableEventsFiltersResponse;
    public TableEventsFiltersResponse tableEventsFiltersResponse;
    public boolean hasQuickGameParametersResponse;
    public QuickGameParametersResponse quickGameParametersResponse;
    public boolean hasPairGameInvitationResponse;
    public CreatePairGameInviteResponse pairGameInvitationResponse;
    public boolean hasQuickGameJoinResponse;
    /**
     * OperationResponse is the type of fields 64, 68, 69, 75, 76, 77 and 79. Since the class is
     * the same for all of them, only the set flag tells which request one answers.
     */
    public OperationResponse quickGameJoinResponse;
    public boolean hasTableInfoResponse;
    public TableInfoResponse tableInfoResponse;
    public boolean hasPlayerTablesResponse;
    public PlayerTableIdsResponse playerTablesResponse;
    public boolean hasRandomOnlinePlayersResponse;
    /**
     * Field 67, tag 538, read as ItemListMessage with no argument.
     */
    public ItemListMessage randomOnlinePlayersResponse;
    public boolean hasCreatePrivateTableResponse;
    public OperationResponse createPrivateTableResponse;
    public boolean hasTablePasswordResponse;
    public OperationResponse tablePasswordResponse;
    public boolean hasInvitationResponse;
    public InvitationResponseMessage invitationResponse;
    public boolean hasPairGameInvitationOperationResponse;
    /**
     * Field 71, tag 570; its flag is the longest of the response flags.
     */
    public OptionalMessage pairGameInvitationOperationResponse;
    public boolean hasSubscribeTablesListResponse;
    public TablesListResponse subscribeTablesListResponse;
    public boolean hasConfirmInvitationResponse;
    public NestedValueMessage confirmInvitationResponse;
    public boolean hasGameModuleInfoResponse;
    /**
     * Field 74, tag 594, the only field of IntPairMessage.
     */
    public IntPairMessage gameModuleInfoResponse;
    public boolean hasAddToWaitingQueueResponse;
    public OperationResponse addToWaitingQueueResponse;
    public boolean hasRemoveFromWaitingQueueResponse;
    public OperationResponse removeFromWaitingQueueResponse;
    public boolean hasComeUpResponse;
    public OperationResponse comeUpResponse;
    public boolean hasCreateTableResponse;
    /**
     * Field 78, tag 626. Its class name differs from its field name, so find it by field number.
     */
    public AdResponseMessage createTableResponse;
    public boolean hasKickUserResponse;
    public OperationResponse kickUserResponse;
    public boolean hasPairGameParametersResponse;
    /**
     * Fields 62 and 80 both carry QuickGameParametersResponse.
     */
    public QuickGameParametersResponse pairGameParametersResponse;
    public boolean hasPlayersResponse;
    /**
     * Field 81, the last field getResponse checks. It uses TableListResponse, a different class
     * from the PayloadHolder under field 2.
     */
    public TableListResponse playersResponse;
    public boolean hasTableEvent;
    /**
     * Field 90, the first of the fields getResponse ignores. From here down, a field can only be
     * seen by reading its own flag.
     */
    public TableEventInfo tableEvent;
    public boolean hasComeUpSpectatorResponse;
    public ComeUpSpectatorResponse comeUpSpectatorResponse;
    /**
     * For fields 92 to 97 the flag names drop the Response suffix that the value names carry, so
     * hasLeaveSpectator guards leaveSpectatorResponse. Match flags to values by position, not by
     * name.
     */
    public boolean hasLeaveSpectator;
    public TableActionResponse leaveSpectatorResponse;
    public boolean hasSitDownSpectator;
    public SitDownSpectatorResponse sitDownSpectatorResponse;
    public boolean hasStandUpSpectator;
    public StandUpResponse standUpSpectatorResponse;
    public boolean hasAddBuyIn;
    /**
     * Field 95, tag 762, guarded by hasAddBuyIn.
     */
    public AddBuyInResponse addBuyInResponse;
    public boolean hasChangeSitOut;
    public ChangeSitOutResponse changeSitOutResponse;
    public boolean hasSetSessionParameter;
    public SetSessionParameterResponse setSessionParameterResponse;
    public boolean hasReadyResponse;
    /**
     * Field 98 is named a response but lies outside 60 to 81, so getResponse never returns it.
     */
    public EventMessage readyResponse;
    public boolean hasMoveError;
    /**
     * Field 99 shares TableActionResponse with field 92, so only its flag, hasMoveError, sets it
     * apart.
     */
    public TableActionResponse moveError;
    public boolean hasCloseEvent;
    /**
     * Fields 110 to 131 all use TableEventInfo, as field 90 does, so a reader tells these events
     * apart only by which flag is set.
     */
    public TableEventInfo closeEvent;
    public boolean hasOpenEvent;
    public TableEventInfo openEvent;
    public boolean hasFinishEvent;
    public TableEventInfo finishEvent;
    public boolean hasPlayerEvent;
    public TableEventInfo playerEvent;
    public boolean hasStackEvent;
    public TableEventInfo stackEvent;
    public boolean hasBlindEvent;
    public TableEventInfo blindEvent;
    public boolean hasHandEvent;
    public TableEventInfo handEvent;
    public boolean hasPotEvent;
    public TableEventInfo potEvent;
    public boolean hasShowdownEvent;
    public TableEventInfo showdownEvent;
    public boolean hasTimerEvent;
    public TableEventInfo timerEvent;
    public boolean hasDealEvent;
    public TableEventInfo dealEvent;
    public boolean hasBetEvent;
    public TableEventInfo betEvent;
    public boolean hasFoldEvent;
    public TableEventInfo foldEvent;
    public boolean hasChatEvent;
    public TableEventInfo chatEvent;
    public boolean hasLeaveEvent;
    public TableEventInfo leaveEvent;
    public boolean hasCancelEvent;
    public TableEventInfo cancelEvent;
    public boolean hasRebuyEvent;
    public TableEventInfo rebuyEvent;
    public boolean hasStatusEvent;
    public TableEventInfo statusEvent;
    public boolean hasRosterEvent;
    public TableEventInfo rosterEvent;
    public boolean hasJoinEvent;
    public TableEventInfo joinEvent;
    public boolean hasInviteEvent;
    public TableEventInfo inviteEvent;
    public boolean hasPlayerTablesEvent;
    public TableEventInfo playerTablesEvent;
    /** A mini game's request, or the round the server sends back */
    public boolean hasMiniGame;
    /**
     * Field 100 is declared after field 131 and handled last in size, read and write. Its tag is
     * 802.
     */
    public MiniGameMessage miniGame;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    /**
     * Computes the size only while cachedSize is negative. After that it returns the stored number
     * even if fields have changed since, so call getSerializedSize again after edits.
     */
    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Recomputes from scratch on every call and refreshes cachedSize. Each set field costs its tag
     * varint, a length varint and the nested message's own size.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        // Example: a 5-byte nested message in field 1 costs 1 tag byte, 1 length byte and 5 bytes
        // of body, 7 in all.
        if (hasTableListRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(1, tableListRequest);
        }
        if (hasTableListResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(2, tableListResponse);
        }
        if (hasGameEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(3, gameEvent);
        }
        // Field 10's tag, 82, still fits in one byte.
        if (hasTableCreationParamsRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(10, tableCreationParamsRequest);
        }
        if (hasTableEventsFiltersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(11, tableEventsFiltersRequest);
        }
        if (hasQuickGameParametersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(12, quickGameParametersRequest);
        }
        if (hasPairGameInvitationRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(13, pairGameInvitationRequest);
        }
        if (hasCancelQuickGameJoinRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(14, cancelQuickGameJoinRequest);
        }
        if (hasQuickGameJoinRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(15, quickGameJoinRequest);
        }
        // From field 16 on, the tag is 130 or more and needs 2 bytes, so the same 5-byte message
        // costs 8 bytes here.
        if (hasComeUpSpectatorRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(16, comeUpSpectatorRequest);
        }
        if (hasSpectatorRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(17, spectatorRequest);
        }
        if (hasSitDownRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(18, sitDownRequest);
        }
        if (hasStandUpRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(19, standUpRequest);
        }
        if (hasTableDataRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(20, tableDataRequest);
        }
        if (hasSubscribePlayerStatusRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(21, subscribePlayerStatusRequest);
        }
        if (hasUnsubscribePlayerStatusRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(22, unsubscribePlayerStatusRequest);
        }
        if (hasSetTableParameterRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(23, setTableParameterRequest);
        }
        if (hasTableInfoRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(24, tableInfoRequest);
        }
        if (hasPlayerTablesRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(25, playerTablesRequest);
        }
        if (hasAddBuyInRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(26, addBuyInRequest);
        }
        if (hasSetTableFlagRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(27, setTableFlagRequest);
        }
        if (hasRandomOnlinePlayersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(28, randomOnlinePlayersRequest);
        }
        if (hasCreatePrivateTableRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(29, createPrivateTableRequest);
        }
        if (hasTablePasswordRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(30, tablePasswordRequest);
        }
        if (hasInvitationRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(31, invitationRequest);
        }
        if (hasPairGameInvitationOperationRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(32, pairGameInvitationOperationRequest);
        }
        if (hasPartyModeRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(33, partyModeRequest);
        }
        if (hasLeaveTableRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(34, leaveTableRequest);
        }
        if (hasSubscribeTablesListRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(35, subscribeTablesListRequest);
        }
        if (hasUnsubscribeTablesListRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(36, unsubscribeTablesListRequest);
        }
        if (hasConfirmInvitationRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(37, confirmInvitationRequest);
        }
        if (hasGameModuleInfoRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(38, gameModuleInfoRequest);
        }
        if (hasAddToWaitingQueueRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(39, addToWaitingQueueRequest);
        }
        if (hasRemoveFromWaitingQueueRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(40, removeFromWaitingQueueRequest);
        }
        if (hasComeUpRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(41, comeUpRequest);
        }
        if (hasCreateTableRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(42, createTableRequest);
        }
        if (hasKickUserRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(43, kickUserRequest);
        }
        if (hasPairGameParametersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(44, pairGameParametersRequest);
        }
        if (hasPlayersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(45, playersRequest);
        }
        if (hasSpectatorResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(46, spectatorResponse);
        }
        if (hasReadyRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(47, readyRequest);
        }
        // Response fields are counted like any other field. Whether one is set does not change how
        // it is sized.
        if (hasTableCreationParamsResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(60, tableCreationParamsResponse);
        }
        if (hasTableEventsFiltersResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(61, tableEventsFiltersResponse);
        }
        if (hasQuickGameParametersResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(62, quickGameParametersResponse);
        }
        if (hasPairGameInvitationResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(63, pairGameInvitationResponse);
        }
        if (hasQuickGameJoinResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(64, quickGameJoinResponse);
        }
        if (hasTableInfoResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(65, tableInfoResponse);
        }
        if (hasPlayerTablesResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(66, playerTablesResponse);
        }
        if (hasRandomOnlinePlayersResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(67, randomOnlinePlayersResponse);
        }
        if (hasCreatePrivateTableResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(68, createPrivateTableResponse);
        }
        if (hasTablePasswordResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(69, tablePasswordResponse);
        }
        if (hasInvitationResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(70, invitationResponse);
        }
        if (hasPairGameInvitationOperationResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(71, pairGameInvitationOperationResponse);
        }
        if (hasSubscribeTablesListResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(72, subscribeTablesListResponse);
        }
        if (hasConfirmInvitationResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(73, confirmInvitationResponse);
        }
        if (hasGameModuleInfoResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(74, gameModuleInfoResponse);
        }
        if (hasAddToWaitingQueueResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(75, addToWaitingQueueResponse);
        }
        if (hasRemoveFromWaitingQueueResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(76, removeFromWaitingQueueResponse);
        }
        if (hasComeUpResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(77, comeUpResponse);
        }
        if (hasCreateTableResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(78, createTableResponse);
        }
        if (hasKickUserResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(79, kickUserResponse);
        }
        if (hasPairGameParametersResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(80, pairGameParametersResponse);
        }
        if (hasPlayersResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(81, playersResponse);
        }
        // Tag 722 also takes 2 bytes; every field from 16 to 131 costs the same 2-byte tag.
        if (hasTableEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(90, tableEvent);
        }
        if (hasComeUpSpectatorResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(91, comeUpSpectatorResponse);
        }
        if (hasLeaveSpectator) {
            size += CodedOutputStreamMicro.computeMessageSize(92, leaveSpectatorResponse);
        }
        if (hasSitDownSpectator) {
            size += CodedOutputStreamMicro.computeMessageSize(93, sitDownSpectatorResponse);
        }
        if (hasStandUpSpectator) {
            size += CodedOutputStreamMicro.computeMessageSize(94, standUpSpectatorResponse);
        }
        if (hasAddBuyIn) {
            size += CodedOutputStreamMicro.computeMessageSize(95, addBuyInResponse);
        }
        if (hasChangeSitOut) {
            size += CodedOutputStreamMicro.computeMessageSize(96, changeSitOutResponse);
        }
        if (hasSetSessionParameter) {
            size += CodedOutputStreamMicro.computeMessageSize(97, setSessionParameterResponse);
        }
        if (hasReadyResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(98, readyResponse);
        }
        if (hasMoveError) {
            size += CodedOutputStreamMicro.computeMessageSize(99, moveError);
        }
        // Fields 100 to 109 are skipped here, since field 100 is counted last and 101 to 109 do
        // not exist.
        if (hasCloseEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(110, closeEvent);
        }
        if (hasOpenEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(111, openEvent);
        }
        if (hasFinishEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(112, finishEvent);
        }
        if (hasPlayerEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(113, playerEvent);
        }
        if (hasStackEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(114, stackEvent);
        }
        if (hasBlindEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(115, blindEvent);
        }
        if (hasHandEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(116, handEvent);
        }
        if (hasPotEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(117, potEvent);
        }
        if (hasShowdownEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(118, showdownEvent);
        }
        if (hasTimerEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(119, timerEvent);
        }
        if (hasDealEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(120, dealEvent);
        }
        if (hasBetEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(121, betEvent);
        }
        if (hasFoldEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(122, foldEvent);
        }
        if (hasChatEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(123, chatEvent);
        }
        if (hasLeaveEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(124, leaveEvent);
        }
        if (hasCancelEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(125, cancelEvent);
        }
        if (hasRebuyEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(126, rebuyEvent);
        }
        if (hasStatusEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(127, statusEvent);
        }
        if (hasRosterEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(128, rosterEvent);
        }
        if (hasJoinEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(129, joinEvent);
        }
        if (hasInviteEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(130, inviteEvent);
        }
        if (hasPlayerTablesEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(131, playerTablesEvent);
        }
        // Counted after field 131, in the same place writeTo writes it.
        if (hasMiniGame) {
            size += CodedOutputStreamMicro.computeMessageSize(100, miniGame);
        }
        // Stored so getCachedSize can return it without walking every flag again.
        cachedSize = size;
        return size;
    }

    /**
     * Reads until the input ends or parseUnknownField reports false. mergeFrom never clears a
     * flag, so an instance reused for a second message keeps the fields the first one set unless
     * the second sets them again.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // readTag gives 0 at the end of the input, which ends the loop.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A tag is the field number times 8 plus 2 for a length-delimited field. So 10 is
            // field 1, 18 is field 2, and field 10 below is tag 82.
            if (tag == 10) {
                // A new object per occurrence: a field seen twice keeps only the later copy, not a
                // merge of both.
                TableListRequest value = new TableListRequest(2);
                input.readMessage(value);
                // The flag is set only after readMessage returns, so if reading throws, the field
                // keeps its earlier state.
                hasTableListRequest = true;
                this.tableListRequest = value;
            } else if (tag == 18) {
                PayloadHolder value = new PayloadHolder();
                input.readMessage(value);
                hasTableListResponse = true;
                this.tableListResponse = value;
            } else if (tag == 26) {
                PayloadHolder value = new PayloadHolder();
                input.readMessage(value);
                hasGameEvent = true;
                this.gameEvent = value;
            } else if (tag == 82) {
                ParameterizedRequest value = new ParameterizedRequest(1);
                input.readMessage(value);
                hasTableCreationParamsRequest = true;
                this.tableCreationParamsRequest = value;
            } else if (tag == 90) {
                ListRequest value = new ListRequest(7);
                input.readMessage(value);
                hasTableEventsFiltersRequest = true;
                this.tableEventsFiltersRequest = value;
            } else if (tag == 98) {
                ListRequest value = new ListRequest(5);
                input.readMessage(value);
                hasQuickGameParametersRequest = true;
                this.quickGameParametersRequest = value;
            } else if (tag == 106) {
                CreateTableRequest value = new CreateTableRequest(0);
                input.readMessage(value);
                hasPairGameInvitationRequest = true;
                this.pairGameInvitationRequest = value;
            } else if (tag == 114) {
                ListRequest value = new ListRequest(4);
                input.readMessage(value);
                hasCancelQuickGameJoinRequest = true;
                this.cancelQuickGameJoinRequest = value;
            } else if (tag == 122) {
                ParameterizedRequest value = new ParameterizedRequest(2);
                input.readMessage(value);
                hasQuickGameJoinRequest = true;
                this.quickGameJoinRequest = value;
            } else if (tag == 130) {
                MetricsMessage value = new MetricsMessage();
                input.readMessage(value);
                hasComeUpSpectatorRequest = true;
                this.comeUpSpectatorRequest = value;
            } else if (tag == 138) {
                ParamWrapper value = new ParamWrapper(2);
                input.readMessage(value);
                hasSpectatorRequest = true;
                this.spectatorRequest = value;
            } else if (tag == 146) {
                MetricsMessage value = new MetricsMessage();
                input.readMessage(value);
                hasSitDownRequest = true;
                this.sitDownRequest = value;
            } else if (tag == 154) {
                ParamWrapper value = new ParamWrapper(4);
                input.readMessage(value);
                hasStandUpRequest = true;
                this.standUpRequest = value;
            } else if (tag == 162) {
                RegistrationParams value = new RegistrationParams(0);
                input.readMessage(value);
                hasTableDataRequest = true;
                this.tableDataRequest = value;
            } else if (tag == 170) {
                ParamWrapper value = new ParamWrapper(5);
                input.readMessage(value);
                hasSubscribePlayerStatusRequest = true;
                this.subscribePlayerStatusRequest = value;
            } else if (tag == 178) {
                ParamWrapper value = new ParamWrapper(6);
                input.readMessage(value);
                hasUnsubscribePlayerStatusRequest = true;
                this.unsubscribePlayerStatusRequest = value;
            } else if (tag == 186) {
                // The only constructor here with two arguments, and it uses (2, false) for field
                // 33 below.
                SetParameterRequest value = new SetParameterRequest(1,false);
                input.readMessage(value);
                hasSetTableParameterRequest = true;
                this.setTableParameterRequest = value;
            } else if (tag == 194) {
                TableInfoRequest value = new TableInfoRequest();
                input.readMessage(value);
                hasTableInfoRequest = true;
                this.tableInfoRequest = value;
            } else if (tag == 202) {
                PlayerTablesRequest value = new PlayerTablesRequest(0);
                input.readMessage(value);
                hasPlayerTablesRequest = true;
                this.playerTablesRequest = value;
            } else if (tag == 210) {
                TicketQuery value = new TicketQuery(0);
                input.readMessage(value);
                hasAddBuyInRequest = true;
                this.addBuyInRequest = value;
            } else if (tag == 218) {
                SetTableFlagRequest value = new SetTableFlagRequest(0);
                input.readMessage(value);
                hasSetTableFlagRequest = true;
                this.setTableFlagRequest = value;
            } else if (tag == 226) {
                ListRequest value = new ListRequest(6);
                input.readMessage(value);
                hasRandomOnlinePlayersRequest = true;
                this.randomOnlinePlayersRequest = value;
            } else if (tag == 234) {
                CreateTableRequest value = new CreateTableRequest(1);
                input.readMessage(value);
                hasCreatePrivateTableRequest = true;
                this.createPrivateTableRequest = value;
            } else if (tag == 242) {
                TablePasswordRequest value = new TablePasswordRequest(0);
                input.readMessage(value);
                hasTablePasswordRequest = true;
                this.tablePasswordRequest = value;
            } else if (tag == 250) {
                TicketQuery value = new TicketQuery(1);
                input.readMessage(value);
                hasInvitationRequest = true;
                this.invitationRequest = value;
            } else if (tag == 258) {
                PairInvitationOperationRequest value = new PairInvitationOperationRequest(0);
                input.readMessage(value);
                hasPairGameInvitationOperationRequest = true;
                this.pairGameInvitationOperationRequest = value;
            } else if (tag == 266) {
                SetParameterRequest value = new SetParameterRequest(2,false);
                input.readMessage(value);
                hasPartyModeRequest = true;
                this.partyModeRequest = value;
            } else if (tag == 274) {
                ParamWrapper value = new ParamWrapper(9);
                input.readMessage(value);
                hasLeaveTableRequest = true;
                this.leaveTableRequest = value;
            } else if (tag == 282) {
                SubscribeTablesRequest value = new SubscribeTablesRequest();
                input.readMessage(value);
                hasSubscribeTablesListRequest = true;
                this.subscribeTablesListRequest = value;
            } else if (tag == 290) {
                // Tag 290 is field 36, built with 11, the largest constructor argument in this
                // method.
                SimpleRequest value = new SimpleRequest(11);
                input.readMessage(value);
                hasUnsubscribeTablesListRequest = true;
                this.unsubscribeTablesListRequest = value;
            } else if (tag == 298) {
                ConfirmInvitationRequest value = new ConfirmInvitationRequest();
                input.readMessage(value);
                hasConfirmInvitationRequest = true;
                this.confirmInvitationRequest = value;
            } else if (tag == 306) {
                ListRequest value = new ListRequest(3);
                input.readMessage(value);
                hasGameModuleInfoRequest = true;
                this.gameModuleInfoRequest = value;
            } else if (tag == 314) {
                ParamWrapper value = new ParamWrapper(1);
                input.readMessage(value);
                hasAddToWaitingQueueRequest = true;
                this.addToWaitingQueueRequest = value;
            } else if (tag == 322) {
                ParamWrapper value = new ParamWrapper(7);
                input.readMessage(value);
                hasRemoveFromWaitingQueueRequest = true;
                this.removeFromWaitingQueueRequest = value;
            } else if (tag == 330) {
                ParamWrapper value = new ParamWrapper(3);
                input.readMessage(value);
                hasComeUpRequest = true;
                this.comeUpRequest = value;
            } else if (tag == 338) {
                VariantMessage value = new VariantMessage(0);
                input.readMessage(value);
                hasCreateTableRequest = true;
                this.createTableRequest = value;
            } else if (tag == 346) {
                TicketQuery value = new TicketQuery(2);
                input.readMessage(value);
                hasKickUserRequest = true;
                this.kickUserRequest = value;
            } else if (tag == 354) {
                ListRequest value = new ListRequest(2);
                input.readMessage(value);
                hasPairGameParametersRequest = true;
                this.pairGameParametersRequest = value;
            } else if (tag == 362) {
                ParamWrapper value = new ParamWrapper(8);
                input.readMessage(value);
                hasPlayersRequest = true;
                this.playersRequest = value;
            } else if (tag == 370) {
                SpectatorResponse value = new SpectatorResponse();
                input.readMessage(value);
                hasSpectatorResponse = true;
                this.spectatorResponse = value;
            } else if (tag == 378) {
                TicketQuery value = new TicketQuery(3);
                input.readMessage(value);
                hasReadyRequest = true;
                this.readyRequest = value;
            } else if (tag == 482) {
                TableParamsData value = new TableParamsData();
                input.readMessage(value);
                hasTableCreationParamsResponse = true;
                this.tableCreationParamsResponse = value;
            } else if (tag == 490) {
                TableEventsFiltersResponse value = new TableEventsFiltersResponse();
                input.readMessage(value);
                hasTableEventsFiltersResponse = true;
                this.tableEventsFiltersResponse = value;
            } else if (tag == 498) {
                QuickGameParametersResponse value = new QuickGameParametersResponse();
                input.readMessage(value);
                hasQuickGameParametersResponse = true;
                this.quickGameParametersResponse = value;
            } else if (tag == 506) {
                CreatePairGameInviteResponse value = new CreatePairGameInviteResponse();
                input.readMessage(value);
                hasPairGameInvitationResponse = true;
                this.pairGameInvitationResponse = value;
            } else if (tag == 514) {
                OperationResponse value = new OperationResponse();
                input.readMessage(value);
                hasQuickGameJoinResponse = true;
                this.quickGameJoinResponse = value;
            } else if (tag == 522) {
                TableInfoResponse value = new TableInfoResponse();
                input.readMessage(value);
                hasTableInfoResponse = true;
                this.tableInfoResponse = value;
            } else if (tag == 530) {
                PlayerTableIdsResponse value = new PlayerTableIdsResponse();
                input.readMessage(value);
                hasPlayerTablesResponse = true;
                this.playerTablesResponse = value;
            } else if (tag == 538) {
                ItemListMessage value = new ItemListMessage();
                input.readMessage(value);
                hasRandomOnlinePlayersResponse = true;
                this.randomOnlinePlayersResponse = value;
            } else if (tag == 546) {
                OperationResponse value = new OperationResponse();
                input.readMessage(value);
                hasCreatePrivateTableResponse = true;
                this.createPrivateTableResponse = value;
            } else if (tag == 554) {
                OperationResponse value = new OperationResponse();
                input.readMessage(value);
                hasTablePasswordResponse = true;
                this.tablePasswordResponse = value;
            } else if (tag == 562) {
                InvitationResponseMessage value = new InvitationResponseMessage();
                input.readMessage(value);
                hasInvitationResponse = true;
                this.invitationResponse = value;
            } else if (tag == 570) {
                OptionalMessage value = new OptionalMessage();
                input.readMessage(value);
                hasPairGameInvitationOperationResponse = true;
                this.pairGameInvitationOperationResponse = value;
            } else if (tag == 578) {
                TablesListResponse value = new TablesListResponse();
                input.readMessage(value);
                hasSubscribeTablesListResponse = true;
                this.subscribeTablesListResponse = value;
            } else if (tag == 586) {
                NestedValueMessage value = new NestedValueMessage();
                input.readMessage(value);
                hasConfirmInvitationResponse = true;
                this.confirmInvitationResponse = value;
            } else if (tag == 594) {
                IntPairMessage value = new IntPairMessage();
                input.readMessage(value);
                hasGameModuleInfoResponse = true;
                this.gameModuleInfoResponse = value;
            } else if (tag == 602) {
                OperationResponse value = new OperationResponse();
                input.readMessage(value);
                hasAddToWaitingQueueResponse = true;
                this.addToWaitingQueueResponse = value;
            } else if (tag == 610) {
                OperationResponse value = new OperationResponse();
                input.readMessage(value);
                hasRemoveFromWaitingQueueResponse = true;
                this.removeFromWaitingQueueResponse = value;
            } else if (tag == 618) {
                OperationResponse value = new OperationResponse();
                input.readMessage(value);
                hasComeUpResponse = true;
                this.comeUpResponse = value;
            } else if (tag == 626) {
                AdResponseMessage value = new AdResponseMessage();
                input.readMessage(value);
                hasCreateTableResponse = true;
                this.createTableResponse = value;
            } else if (tag == 634) {
                OperationResponse value = new OperationResponse();
                input.readMessage(value);
                hasKickUserResponse = true;
                this.kickUserResponse = value;
            } else if (tag == 642) {
                QuickGameParametersResponse value = new QuickGameParametersResponse();
                input.readMessage(value);
                hasPairGameParametersResponse = true;
                this.pairGameParametersResponse = value;
            } else if (tag == 650) {
                TableListResponse value = new TableListResponse();
                input.readMessage(value);
                hasPlayersResponse = true;
                this.playersResponse = value;
            } else if (tag == 722) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasTableEvent = true;
                this.tableEvent = value;
            } else if (tag == 730) {
                ComeUpSpectatorResponse value = new ComeUpSpectatorResponse();
                input.readMessage(value);
                hasComeUpSpectatorResponse = true;
                this.comeUpSpectatorResponse = value;
            } else if (tag == 738) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                hasLeaveSpectator = true;
                this.leaveSpectatorResponse = value;
            } else if (tag == 746) {
                SitDownSpectatorResponse value = new SitDownSpectatorResponse();
                input.readMessage(value);
                hasSitDownSpectator = true;
                this.sitDownSpectatorResponse = value;
            } else if (tag == 754) {
                StandUpResponse value = new StandUpResponse();
                input.readMessage(value);
                hasStandUpSpectator = true;
                this.standUpSpectatorResponse = value;
            } else if (tag == 762) {
                AddBuyInResponse value = new AddBuyInResponse();
                input.readMessage(value);
                hasAddBuyIn = true;
                this.addBuyInResponse = value;
            } else if (tag == 770) {
                ChangeSitOutResponse value = new ChangeSitOutResponse();
                input.readMessage(value);
                hasChangeSitOut = true;
                this.changeSitOutResponse = value;
            } else if (tag == 778) {
                SetSessionParameterResponse value = new SetSessionParameterResponse();
                input.readMessage(value);
                hasSetSessionParameter = true;
                this.setSessionParameterResponse = value;
            } else if (tag == 786) {
                EventMessage value = new EventMessage();
                input.readMessage(value);
                hasReadyResponse = true;
                this.readyResponse = value;
            } else if (tag == 794) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                hasMoveError = true;
                this.moveError = value;
            } else if (tag == 882) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasCloseEvent = true;
                this.closeEvent = value;
            } else if (tag == 890) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasOpenEvent = true;
                this.openEvent = value;
            } else if (tag == 898) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasFinishEvent = true;
                this.finishEvent = value;
            } else if (tag == 906) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasPlayerEvent = true;
                this.playerEvent = value;
            } else if (tag == 914) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasStackEvent = true;
                this.stackEvent = value;
            } else if (tag == 922) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasBlindEvent = true;
                this.blindEvent = value;
            } else if (tag == 930) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasHandEvent = true;
                this.handEvent = value;
            } else if (tag == 938) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasPotEvent = true;
                this.potEvent = value;
            } else if (tag == 946) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasShowdownEvent = true;
                this.showdownEvent = value;
            } else if (tag == 954) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasTimerEvent = true;
                this.timerEvent = value;
            } else if (tag == 962) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasDealEvent = true;
                this.dealEvent = value;
            } else if (tag == 970) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasBetEvent = true;
                this.betEvent = value;
            } else if (tag == 978) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasFoldEvent = true;
                this.foldEvent = value;
            } else if (tag == 986) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasChatEvent = true;
                this.chatEvent = value;
            } else if (tag == 994) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasLeaveEvent = true;
                this.leaveEvent = value;
            } else if (tag == 1002) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasCancelEvent = true;
                this.cancelEvent = value;
            } else if (tag == 1010) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasRebuyEvent = true;
                this.rebuyEvent = value;
            } else if (tag == 1018) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasStatusEvent = true;
                this.statusEvent = value;
            } else if (tag == 1026) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasRosterEvent = true;
                this.rosterEvent = value;
            } else if (tag == 1034) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasJoinEvent = true;
                this.joinEvent = value;
            } else if (tag == 1042) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasInviteEvent = true;
                this.inviteEvent = value;
            } else if (tag == 1050) {
                TableEventInfo value = new TableEventInfo();
                input.readMessage(value);
                hasPlayerTablesEvent = true;
                this.playerTablesEvent = value;
            } else if (tag == 802) {
                MiniGameMessage value = new MiniGameMessage();
                input.readMessage(value);
                hasMiniGame = true;
                this.miniGame = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Writes each set field as tag, length and nested message, in the same order getSerializedSize
     * counts them.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Nothing is written for a clear flag, so a message with no flags set produces zero bytes.
        if (hasTableListRequest) {
            output.writeMessage(1, tableListRequest);
        }
        if (hasTableListResponse) {
            output.writeMessage(2, tableListResponse);
        }
        if (hasGameEvent) {
            output.writeMessage(3, gameEvent);
        }
        if (hasTableCreationParamsRequest) {
            output.writeMessage(10, tableCreationParamsRequest);
        }
        if (hasTableEventsFiltersRequest) {
            output.writeMessage(11, tableEventsFiltersRequest);
        }
        if (hasQuickGameParametersRequest) {
            output.writeMessage(12, quickGameParametersRequest);
        }
        if (hasPairGameInvitationRequest) {
            output.writeMessage(13, pairGameInvitationRequest);
        }
        if (hasCancelQuickGameJoinRequest) {
            output.writeMessage(14, cancelQuickGameJoinRequest);
        }
        if (hasQuickGameJoinRequest) {
            output.writeMessage(15, quickGameJoinRequest);
        }
        if (hasComeUpSpectatorRequest) {
            output.writeMessage(16, comeUpSpectatorRequest);
        }
        if (hasSpectatorRequest) {
            output.writeMessage(17, spectatorRequest);
        }
        if (hasSitDownRequest) {
            output.writeMessage(18, sitDownRequest);
        }
        if (hasStandUpRequest) {
            output.writeMessage(19, standUpRequest);
        }
        if (hasTableDataRequest) {
            output.writeMessage(20, tableDataRequest);
        }
        if (hasSubscribePlayerStatusRequest) {
            output.writeMessage(21, subscribePlayerStatusRequest);
        }
        if (hasUnsubscribePlayerStatusRequest) {
            output.writeMessage(22, unsubscribePlayerStatusRequest);
        }
        if (hasSetTableParameterRequest) {
            output.writeMessage(23, setTableParameterRequest);
        }
        if (hasTableInfoRequest) {
            output.writeMessage(24, tableInfoRequest);
        }
        if (hasPlayerTablesRequest) {
            output.writeMessage(25, playerTablesRequest);
        }
        if (hasAddBuyInRequest) {
            output.writeMessage(26, addBuyInRequest);
        }
        if (hasSetTableFlagRequest) {
            output.writeMessage(27, setTableFlagRequest);
        }
        if (hasRandomOnlinePlayersRequest) {
            output.writeMessage(28, randomOnlinePlayersRequest);
        }
        if (hasCreatePrivateTableRequest) {
            output.writeMessage(29, createPrivateTableRequest);
        }
        if (hasTablePasswordRequest) {
            output.writeMessage(30, tablePasswordRequest);
        }
        if (hasInvitationRequest) {
            output.writeMessage(31, invitationRequest);
        }
        if (hasPairGameInvitationOperationRequest) {
            output.writeMessage(32, pairGameInvitationOperationRequest);
        }
        if (hasPartyModeRequest) {
            output.writeMessage(33, partyModeRequest);
        }
        if (hasLeaveTableRequest) {
            output.writeMessage(34, leaveTableRequest);
        }
        if (hasSubscribeTablesListRequest) {
            output.writeMessage(35, subscribeTablesListRequest);
        }
        if (hasUnsubscribeTablesListRequest) {
            output.writeMessage(36, unsubscribeTablesListRequest);
        }
        if (hasConfirmInvitationRequest) {
            output.writeMessage(37, confirmInvitationRequest);
        }
        if (hasGameModuleInfoRequest) {
            output.writeMessage(38, gameModuleInfoRequest);
        }
        if (hasAddToWaitingQueueRequest) {
            output.writeMessage(39, addToWaitingQueueRequest);
        }
        if (hasRemoveFromWaitingQueueRequest) {
            output.writeMessage(40, removeFromWaitingQueueRequest);
        }
        if (hasComeUpRequest) {
            output.writeMessage(41, comeUpRequest);
        }
        if (hasCreateTableRequest) {
            output.writeMessage(42, createTableRequest);
        }
        if (hasKickUserRequest) {
            output.writeMessage(43, kickUserRequest);
        }
        if (hasPairGameParametersRequest) {
            output.writeMessage(44, pairGameParametersRequest);
        }
        if (hasPlayersRequest) {
            output.writeMessage(45, playersRequest);
        }
        if (hasSpectatorResponse) {
            output.writeMessage(46, spectatorResponse);
        }
        if (hasReadyRequest) {
            output.writeMessage(47, readyRequest);
        }
        if (hasTableCreationParamsResponse) {
            output.writeMessage(60, tableCreationParamsResponse);
        }
        if (hasTableEventsFiltersResponse) {
            output.writeMessage(61, tableEventsFiltersResponse);
        }
        if (hasQuickGameParametersResponse) {
            output.writeMessage(62, quickGameParametersResponse);
        }
        if (hasPairGameInvitationResponse) {
            output.writeMessage(63, pairGameInvitationResponse);
        }
        if (hasQuickGameJoinResponse) {
            output.writeMessage(64, quickGameJoinResponse);
        }
        if (hasTableInfoResponse) {
            output.writeMessage(65, tableInfoResponse);
        }
        if (hasPlayerTablesResponse) {
            output.writeMessage(66, playerTablesResponse);
        }
        if (hasRandomOnlinePlayersResponse) {
            output.writeMessage(67, randomOnlinePlayersResponse);
        }
        if (hasCreatePrivateTableResponse) {
            output.writeMessage(68, createPrivateTableResponse);
        }
        if (hasTablePasswordResponse) {
            output.writeMessage(69, tablePasswordResponse);
        }
        if (hasInvitationResponse) {
            output.writeMessage(70, invitationResponse);
        }
        if (hasPairGameInvitationOperationResponse) {
            output.writeMessage(71, pairGameInvitationOperationResponse);
        }
        if (hasSubscribeTablesListResponse) {
            output.writeMessage(72, subscribeTablesListResponse);
        }
        if (hasConfirmInvitationResponse) {
            output.writeMessage(73, confirmInvitationResponse);
        }
        if (hasGameModuleInfoResponse) {
            output.writeMessage(74, gameModuleInfoResponse);
        }
        if (hasAddToWaitingQueueResponse) {
            output.writeMessage(75, addToWaitingQueueResponse);
        }
        if (hasRemoveFromWaitingQueueResponse) {
            output.writeMessage(76, removeFromWaitingQueueResponse);
        }
        if (hasComeUpResponse) {
            output.writeMessage(77, comeUpResponse);
        }
        if (hasCreateTableResponse) {
            output.writeMessage(78, createTableResponse);
        }
        if (hasKickUserResponse) {
            output.writeMessage(79, kickUserResponse);
        }
        if (hasPairGameParametersResponse) {
            output.writeMessage(80, pairGameParametersResponse);
        }
        if (hasPlayersResponse) {
            output.writeMessage(81, playersResponse);
        }
        // Events are written after all responses and before field 100.
        if (hasTableEvent) {
            output.writeMessage(90, tableEvent);
        }
        if (hasComeUpSpectatorResponse) {
            output.writeMessage(91, comeUpSpectatorResponse);
        }
        if (hasLeaveSpectator) {
            output.writeMessage(92, leaveSpectatorResponse);
        }
        if (hasSitDownSpectator) {
            output.writeMessage(93, sitDownSpectatorResponse);
        }
        if (hasStandUpSpectator) {
            output.writeMessage(94, standUpSpectatorResponse);
        }
        if (hasAddBuyIn) {
            output.writeMessage(95, addBuyInResponse);
        }
        if (hasChangeSitOut) {
            output.writeMessage(96, changeSitOutResponse);
        }
        if (hasSetSessionParameter) {
            output.writeMessage(97, setSessionParameterResponse);
        }
        if (hasReadyResponse) {
            output.writeMessage(98, readyResponse);
        }
        if (hasMoveError) {
            output.writeMessage(99, moveError);
        }
        // Fields 110 to 131 follow here in number order.
        if (hasCloseEvent) {
            output.writeMessage(110, closeEvent);
        }
        if (hasOpenEvent) {
            output.writeMessage(111, openEvent);
        }
        if (hasFinishEvent) {
            output.writeMessage(112, finishEvent);
        }
        if (hasPlayerEvent) {
            output.writeMessage(113, playerEvent);
        }
        if (hasStackEvent) {
            output.writeMessage(114, stackEvent);
        }
        if (hasBlindEvent) {
            output.writeMessage(115, blindEvent);
        }
        if (hasHandEvent) {
            output.writeMessage(116, handEvent);
        }
        if (hasPotEvent) {
            output.writeMessage(117, potEvent);
        }
        if (hasShowdownEvent) {
            output.writeMessage(118, showdownEvent);
        }
        if (hasTimerEvent) {
            output.writeMessage(119, timerEvent);
        }
        if (hasDealEvent) {
            output.writeMessage(120, dealEvent);
        }
        if (hasBetEvent) {
            output.writeMessage(121, betEvent);
        }
        if (hasFoldEvent) {
            output.writeMessage(122, foldEvent);
        }
        if (hasChatEvent) {
            output.writeMessage(123, chatEvent);
        }
        if (hasLeaveEvent) {
            output.writeMessage(124, leaveEvent);
        }
        if (hasCancelEvent) {
            output.writeMessage(125, cancelEvent);
        }
        if (hasRebuyEvent) {
            output.writeMessage(126, rebuyEvent);
        }
        if (hasStatusEvent) {
            output.writeMessage(127, statusEvent);
        }
        if (hasRosterEvent) {
            output.writeMessage(128, rosterEvent);
        }
        if (hasJoinEvent) {
            output.writeMessage(129, joinEvent);
        }
        if (hasInviteEvent) {
            output.writeMessage(130, inviteEvent);
        }
        if (hasPlayerTablesEvent) {
            output.writeMessage(131, playerTablesEvent);
        }
        // Written last although its number is 100. Protobuf parsers accept fields in any order,
        // and mergeFrom matches by tag, not position, so it reads back the same.
        if (hasMiniGame) {
            output.writeMessage(100, miniGame);
        }
    }

    /** The response this message carries to a waiting call, or null when it carries none. */
    public final MessageMicro getResponse() {
        // Checks fields 60 to 81 in number order and returns the first one set. If a message
        // carried two responses, the later one would stay hidden here.
        if (hasTableCreationParamsResponse) {
            return tableCreationParamsResponse;
        }
        if (hasTableEventsFiltersResponse) {
            return tableEventsFiltersResponse;
        }
        // Field 62 comes before field 80, so a message carrying both returns the field-62 object,
        // though both have the same class.
        if (hasQuickGameParametersResponse) {
            return quickGameParametersResponse;
        }
        if (hasPairGameInvitationResponse) {
            return pairGameInvitationResponse;
        }
        if (hasQuickGameJoinResponse) {
            return quickGameJoinResponse;
        }
        if (hasTableInfoResponse) {
            return tableInfoResponse;
        }
        if (hasPlayerTablesResponse) {
            return playerTablesResponse;
        }
        if (hasRandomOnlinePlayersResponse) {
            return randomOnlinePlayersResponse;
        }
        if (hasCreatePrivateTableResponse) {
            return createPrivateTableResponse;
        }
        if (hasTablePasswordResponse) {
            return tablePasswordResponse;
        }
        if (hasInvitationResponse) {
            return invitationResponse;
        }
        if (hasPairGameInvitationOperationResponse) {
            return pairGameInvitationOperationResponse;
        }
        if (hasSubscribeTablesListResponse) {
            return subscribeTablesListResponse;
        }
        if (hasConfirmInvitationResponse) {
            return confirmInvitationResponse;
        }
        if (hasGameModuleInfoResponse) {
            return gameModuleInfoResponse;
        }
        if (hasAddToWaitingQueueResponse) {
            return addToWaitingQueueResponse;
        }
        if (hasRemoveFromWaitingQueueResponse) {
            return removeFromWaitingQueueResponse;
        }
        if (hasComeUpResponse) {
            return comeUpResponse;
        }
        if (hasCreateTableResponse) {
            return createTableResponse;
        }
        if (hasKickUserResponse) {
            return kickUserResponse;
        }
        if (hasPairGameParametersResponse) {
            return pairGameParametersResponse;
        }
        // Field 81 is checked last, so it is returned only when no other response is set.
        if (hasPlayersResponse) {
            return playersResponse;
        }
        // Reached when no field from 60 to 81 is set. That includes messages that carry only
        // requests, or only events from field 90 up, or only the responses at 46 and 98.
        return null;
    }
}
