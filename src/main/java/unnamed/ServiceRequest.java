/*
 * Holds up to 44 optional sub-messages, each under its own field number, and converts them to and
 * from the protobuf micro wire format. Every field is a pair: a public has flag and a message
 * reference. getSerializedSize, writeTo and mergeFrom each walk the same pairs in the same field
 * order, and only fields whose flag is set are counted or written. getSerializedSize stores its
 * total in cachedSize, and getCachedSize hands that back without counting again. mergeFrom sets a
 * flag and its reference together, so a parsed message can be written straight back out.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Top-level message of the user profile service (id 4): one request or its response. */
public final class ServiceRequest extends MessageMicro {

    /**
     * Fields 1 and 2 use wire tags 10 and 18, which is the field number times 8, plus 2 for a
     * length-delimited value. Every has flag here is the only test of presence. getSerializedSize
     * and writeTo go by the flag, so a set flag needs a non-null message beside it. A message
     * whose flag is clear is neither counted nor written.
     */
    public boolean hasReviewRequest;
    public ReviewRequestBuilder reviewRequest;
    public boolean hasReviewResponse;
    public ReviewResponse reviewResponse;
    /**
     * Fields 3 and 4 use tags 26 and 34. mergeFrom builds this field as EmptyRequest(26), while
     * deleteRequest, field 37, uses the same class built with 27.
     */
    public boolean hasPlatformLinksRequest;
    public EmptyRequest platformLinksRequest;
    public boolean hasPlatformLinksResponse;
    public PlatformLinksResponse platformLinksResponse;
    /**
     * Fields 5 and 6 use tags 42 and 50. ParamWrapper also carries fields 9, 39 and 41, and
     * mergeFrom builds it with a different constructor argument for each: 16 here, then 17, 18 and
     * 19.
     */
    public boolean hasBirthdayRequest;
    public ParamWrapper birthdayRequest;
    public boolean hasBirthdayResponse;
    public BirthdayResponse birthdayResponse;
    /**
     * Fields 7 and 8 use tags 58 and 66. mergeFrom builds TournamentNameQuery with 5 here, while
     * ServiceTask builds the same class with 2 for its rounds query.
     */
    public boolean hasNickSearchRequest;
    public TournamentNameQuery nickSearchRequest;
    public boolean hasNickSearchResponse;
    public NickSearchResponse nickSearchResponse;
    /**
     * Fields 9 and 10 use tags 74 and 82. The request is a ParamWrapper built with 17, and the
     * answer is read as an AccountMessage.
     */
    public boolean hasUserByIdRequest;
    public ParamWrapper userByIdRequest;
    public boolean hasUserByIdResponse;
    public AccountMessage userByIdResponse;
    /**
     * Fields 11 and 12 use tags 90 and 98. The request is parsed as LongStringParamWrapper(3).
     */
    public boolean hasRestoreRequest;
    public LongStringParamWrapper restoreRequest;
    public boolean hasRestoreResponse;
    public RestoreResponse restoreResponse;
    /**
     * Fields 13 and 14 use tags 106 and 114. AccountLinkCreateRequest is built with 2 here and
     * with 1 for privacyRequest, field 15.
     */
    public boolean hasLinkCreateRequest;
    public AccountLinkCreateRequest linkCreateRequest;
    public boolean hasLinkCreateResponse;
    public LinkCreateResponse linkCreateResponse;
    /**
     * Fields 15 and 16 use tags 122 and 130. Field 15 is the highest field whose tag fits in one
     * varint byte. From field 16 on, every tag is above 127 and takes two bytes, which
     * computeMessageSize includes in the total.
     */
    public boolean hasPrivacyRequest;
    public AccountLinkCreateRequest privacyRequest;
    public boolean hasPrivacyResponse;
    public OptionalSubMessage privacyResponse;
    /**
     * Fields 17 and 18 use tags 138 and 146. The request is parsed as GuestAuthRequest(1).
     */
    public boolean hasPushTokenRequest;
    public GuestAuthRequest pushTokenRequest;
    public boolean hasPushTokenResponse;
    public PushTokenResponse pushTokenResponse;
    /**
     * Fields 19 and 20 use tags 154 and 162. The request is built as SocialIdsRequest(4), and the
     * answer is read as UsersResponse.
     */
    public boolean hasSocialIdsRequest;
    public SocialIdsRequest socialIdsRequest;
    public boolean hasSocialIdsResponse;
    public UsersResponse socialIdsResponse;
    /**
     * Fields 21 and 22 use tags 170 and 178. EnumParamWrapper is built with (8, false) here and
     * with (10, false) for linkResetRequest, field 29.
     */
    public boolean hasGenderRequest;
    public EnumParamWrapper genderRequest;
    public boolean hasGenderResponse;
    public GenderResponse genderResponse;
    /**
     * Fields 23 and 24 use tags 186 and 194. The answer to a nick change is read as a ProfileInfo.
     */
    public boolean hasNickChangeRequest;
    public NickChangeRequest nickChangeRequest;
    public boolean hasNickChangeResponse;
    public ProfileInfo nickChangeResponse;
    /**
     * Fields 25 and 26 use tags 202 and 210. StringParamWrapper serves three requests, built with
     * 5 here, 6 for the slogan and 7 for the locality.
     */
    public boolean hasLocaleRequest;
    public StringParamWrapper localeRequest;
    public boolean hasLocaleResponse;
    public FlaggedContentMessage localeResponse;
    /**
     * Fields 27 and 28 use tags 218 and 226. The request is parsed as IntParamWrapper(21).
     */
    public boolean hasTimeZoneRequest;
    public IntParamWrapper timeZoneRequest;
    public boolean hasTimeZoneResponse;
    public TimeZoneResponse timeZoneResponse;
    /**
     * Fields 29 and 30 use tags 234 and 242. The answer is read as a ContentMessage.
     */
    public boolean hasLinkResetRequest;
    public EnumParamWrapper linkResetRequest;
    public boolean hasLinkResetResponse;
    public ContentMessage linkResetResponse;
    /**
     * Fields 31 and 32 use tags 250 and 258. Both classes are built with no constructor argument.
     */
    public boolean hasLinkConfirmRequest;
    public LinkConfirmRequest linkConfirmRequest;
    public boolean hasLinkConfirmResponse;
    public LinkConfirmResponse linkConfirmResponse;
    /**
     * Fields 33 and 34 use tags 266 and 274. The answer is read as a WrapperMessage.
     */
    public boolean hasSloganRequest;
    public StringParamWrapper sloganRequest;
    public boolean hasSloganResponse;
    public WrapperMessage sloganResponse;
    /**
     * Fields 35 and 36 use tags 282 and 290.
     */
    public boolean hasLocalityRequest;
    public StringParamWrapper localityRequest;
    public boolean hasLocalityResponse;
    public LocalityResponse localityResponse;
    /**
     * Fields 37 and 38 use tags 298 and 306. The request is an EmptyRequest built with 27.
     */
    public boolean hasDeleteRequest;
    public EmptyRequest deleteRequest;
    public boolean hasDeleteResponse;
    public DeleteResponse deleteResponse;
    /** Asks for a user's profile, by user id. */
    public boolean hasProfileRequest;
    /**
     * Fields 39 and 40 use tags 314 and 322. The request is a ParamWrapper built with 18.
     */
    public ParamWrapper profileRequest;
    public boolean hasProfileResponse;
    public UserProfileData profileResponse;
    /** Asks for a user's privacy settings, by user id. */
    public boolean hasPrivacyPropertiesRequest;
    /**
     * Fields 41 and 42 use tags 330 and 338. The request is a ParamWrapper built with 19, and the
     * answer is read as an EnumFieldsMessage.
     */
    public ParamWrapper privacyPropertiesRequest;
    public boolean hasPrivacyPropertiesResponse;
    public EnumFieldsMessage privacyPropertiesResponse;
    /** A complaint about a user; answered like a review. */
    public boolean hasComplaintRequest;
    /**
     * Fields 43 and 44 use tags 346 and 354. Field 44 is the highest field. Its tag 354 goes out
     * as two varint bytes: 226, which is the low seven bits 98 with the continuation bit, then 2.
     */
    public ComplaintRequest complaintRequest;
    public boolean hasComplaintResponse;
    public ReviewResponse complaintResponse;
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
        if (hasReviewRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(1, reviewRequest);
        }
        if (hasReviewResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(2, reviewResponse);
        }
        if (hasPlatformLinksRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(3, platformLinksRequest);
        }
        if (hasPlatformLinksResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(4, platformLinksResponse);
        }
        if (hasBirthdayRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(5, birthdayRequest);
        }
        if (hasBirthdayResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(6, birthdayResponse);
        }
        if (hasNickSearchRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(7, nickSearchRequest);
        }
        if (hasNickSearchResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(8, nickSearchResponse);
        }
        if (hasUserByIdRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(9, userByIdRequest);
        }
        if (hasUserByIdResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(10, userByIdResponse);
        }
        if (hasRestoreRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(11, restoreRequest);
        }
        if (hasRestoreResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(12, restoreResponse);
        }
        if (hasLinkCreateRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(13, linkCreateRequest);
        }
        if (hasLinkCreateResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(14, linkCreateResponse);
        }
        if (hasPrivacyRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(15, privacyRequest);
        }
        if (hasPrivacyResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(16, privacyResponse);
        }
        if (hasPushTokenRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(17, pushTokenRequest);
        }
        if (hasPushTokenResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(18, pushTokenResponse);
        }
        if (hasSocialIdsRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(19, socialIdsRequest);
        }
        if (hasSocialIdsResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(20, socialIdsResponse);
        }
        if (hasGenderRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(21, genderRequest);
        }
        if (hasGenderResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(22, genderResponse);
        }
        if (hasNickChangeRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(23, nickChangeRequest);
        }
        if (hasNickChangeResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(24, nickChangeResponse);
        }
        if (hasLocaleRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(25, localeRequest);
        }
        if (hasLocaleResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(26, localeResponse);
        }
        if (hasTimeZoneRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(27, timeZoneRequest);
        }
        if (hasTimeZoneResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(28, timeZoneResponse);
        }
        if (hasLinkResetRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(29, linkResetRequest);
        }
        if (hasLinkResetResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(30, linkResetResponse);
        }
        if (hasLinkConfirmRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(31, linkConfirmRequest);
        }
        if (hasLinkConfirmResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(32, linkConfirmResponse);
        }
        if (hasSloganRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(33, sloganRequest);
        }
        if (hasSloganResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(34, sloganResponse);
        }
        if (hasLocalityRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(35, localityRequest);
        }
        if (hasLocalityResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(36, localityResponse);
        }
        if (hasDeleteRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(37, deleteRequest);
        }
        if (hasDeleteResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(38, deleteResponse);
        }
        if (hasProfileRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(39, profileRequest);
        }
        if (hasProfileResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(40, profileResponse);
        }
        if (hasPrivacyPropertiesRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(41, privacyPropertiesRequest);
        }
        if (hasPrivacyPropertiesResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(42, privacyPropertiesResponse);
        }
        if (hasComplaintRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(43, complaintRequest);
        }
        if (hasComplaintResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(44, complaintResponse);
        }
        // Keeps the total so getCachedSize can return it later without walking the fields again.
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag gives 0 at the end of the input, which is the normal way out of the loop.
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // The constructor argument is passed unchanged to the nested class, and differs
                // between fields that share a class.
                ReviewRequestBuilder value = new ReviewRequestBuilder(1);
                input.readMessage(value);
                // The flag is set only after readMessage returns. If the nested message throws
                // IOException, this field's flag and reference stay as they were.
                hasReviewRequest = true;
                reviewRequest = value;
            } else if (tag == 18) {
                ReviewResponse value = new ReviewResponse();
                input.readMessage(value);
                hasReviewResponse = true;
                reviewResponse = value;
            } else if (tag == 26) {
                EmptyRequest value = new EmptyRequest(26);
                input.readMessage(value);
                hasPlatformLinksRequest = true;
                platformLinksRequest = value;
            } else if (tag == 34) {
                PlatformLinksResponse value = new PlatformLinksResponse();
                input.readMessage(value);
                hasPlatformLinksResponse = true;
                platformLinksResponse = value;
            } else if (tag == 42) {
                ParamWrapper value = new ParamWrapper(16);
                input.readMessage(value);
                hasBirthdayRequest = true;
                birthdayRequest = value;
            } else if (tag == 50) {
                BirthdayResponse value = new BirthdayResponse();
                input.readMessage(value);
                hasBirthdayResponse = true;
                birthdayResponse = value;
            } else if (tag == 58) {
                TournamentNameQuery value = new TournamentNameQuery(5);
                input.readMessage(value);
                hasNickSearchRequest = true;
                nickSearchRequest = value;
            } else if (tag == 66) {
                NickSearchResponse value = new NickSearchResponse();
                input.readMessage(value);
                hasNickSearchResponse = true;
                nickSearchResponse = value;
            } else if (tag == 74) {
                ParamWrapper value = new ParamWrapper(17);
                input.readMessage(value);
                hasUserByIdRequest = true;
                userByIdRequest = value;
            } else if (tag == 82) {
                AccountMessage value = new AccountMessage();
                input.readMessage(value);
                hasUserByIdResponse = true;
                userByIdResponse = value;
            } else if (tag == 90) {
                LongStringParamWrapper value = new LongStringParamWrapper(3);
                input.readMessage(value);
                hasRestoreRequest = true;
                restoreRequest = value;
            } else if (tag == 98) {
                RestoreResponse value = new RestoreResponse();
                input.readMessage(value);
                hasRestoreResponse = true;
                restoreResponse = value;
            } else if (tag == 106) {
                AccountLinkCreateRequest value = new AccountLinkCreateRequest(2);
                input.readMessage(value);
                hasLinkCreateRequest = true;
                linkCreateRequest = value;
            } else if (tag == 114) {
                LinkCreateResponse value = new LinkCreateResponse();
                input.readMessage(value);
                hasLinkCreateResponse = true;
                linkCreateResponse = value;
            } else if (tag == 122) {
                AccountLinkCreateRequest value = new AccountLinkCreateRequest(1);
                input.readMessage(value);
                hasPrivacyRequest = true;
                privacyRequest = value;
            } else if (tag == 130) {
                OptionalSubMessage value = new OptionalSubMessage();
                input.readMessage(value);
                hasPrivacyResponse = true;
                privacyResponse = value;
            } else if (tag == 138) {
                GuestAuthRequest value = new GuestAuthRequest(1);
                input.readMessage(value);
                hasPushTokenRequest = true;
                pushTokenRequest = value;
            } else if (tag == 146) {
                PushTokenResponse value = new PushTokenResponse();
                input.readMessage(value);
                hasPushTokenResponse = true;
                pushTokenResponse = value;
            } else if (tag == 154) {
                SocialIdsRequest value = new SocialIdsRequest(4);
                input.readMessage(value);
                hasSocialIdsRequest = true;
                socialIdsRequest = value;
            } else if (tag == 162) {
                UsersResponse value = new UsersResponse();
                input.readMessage(value);
                hasSocialIdsResponse = true;
                socialIdsResponse = value;
            } else if (tag == 170) {
                EnumParamWrapper value = new EnumParamWrapper(8, false);
                input.readMessage(value);
                hasGenderRequest = true;
                genderRequest = value;
            } else if (tag == 178) {
                GenderResponse value = new GenderResponse();
                input.readMessage(value);
                hasGenderResponse = true;
                genderResponse = value;
            } else if (tag == 186) {
                NickChangeRequest value = new NickChangeRequest();
                input.readMessage(value);
                hasNickChangeRequest = true;
                nickChangeRequest = value;
            } else if (tag == 194) {
                ProfileInfo value = new ProfileInfo();
                input.readMessage(value);
                hasNickChangeResponse = true;
                nickChangeResponse = value;
            } else if (tag == 202) {
                StringParamWrapper value = new StringParamWrapper(5);
                input.readMessage(value);
                hasLocaleRequest = true;
                localeRequest = value;
            } else if (tag == 210) {
                FlaggedContentMessage value = new FlaggedContentMessage();
                input.readMessage(value);
                hasLocaleResponse = true;
                localeResponse = value;
            } else if (tag == 218) {
                IntParamWrapper value = new IntParamWrapper(21);
                input.readMessage(value);
                hasTimeZoneRequest = true;
                timeZoneRequest = value;
            } else if (tag == 226) {
                TimeZoneResponse value = new TimeZoneResponse();
                input.readMessage(value);
                hasTimeZoneResponse = true;
                timeZoneResponse = value;
            } else if (tag == 234) {
                EnumParamWrapper value = new EnumParamWrapper(10, false);
                input.readMessage(value);
                hasLinkResetRequest = true;
                linkResetRequest = value;
            } else if (tag == 242) {
                ContentMessage value = new ContentMessage();
                input.readMessage(value);
                hasLinkResetResponse = true;
                linkResetResponse = value;
            } else if (tag == 250) {
                LinkConfirmRequest value = new LinkConfirmRequest();
                input.readMessage(value);
                hasLinkConfirmRequest = true;
                linkConfirmRequest = value;
            } else if (tag == 258) {
                LinkConfirmResponse value = new LinkConfirmResponse();
                input.readMessage(value);
                hasLinkConfirmResponse = true;
                linkConfirmResponse = value;
            } else if (tag == 266) {
                StringParamWrapper value = new StringParamWrapper(6);
                input.readMessage(value);
                hasSloganRequest = true;
                sloganRequest = value;
            } else if (tag == 274) {
                WrapperMessage value = new WrapperMessage();
                input.readMessage(value);
                hasSloganResponse = true;
                sloganResponse = value;
            } else if (tag == 282) {
                StringParamWrapper value = new StringParamWrapper(7);
                input.readMessage(value);
                hasLocalityRequest = true;
                localityRequest = value;
            } else if (tag == 290) {
                LocalityResponse value = new LocalityResponse();
                input.readMessage(value);
                hasLocalityResponse = true;
                localityResponse = value;
            } else if (tag == 298) {
                EmptyRequest value = new EmptyRequest(27);
                input.readMessage(value);
                hasDeleteRequest = true;
                deleteRequest = value;
            } else if (tag == 306) {
                DeleteResponse value = new DeleteResponse();
                input.readMessage(value);
                hasDeleteResponse = true;
                deleteResponse = value;
            } else if (tag == 314) {
                ParamWrapper value = new ParamWrapper(18);
                input.readMessage(value);
                hasProfileRequest = true;
                profileRequest = value;
            } else if (tag == 322) {
                UserProfileData value = new UserProfileData();
                input.readMessage(value);
                hasProfileResponse = true;
                profileResponse = value;
            } else if (tag == 330) {
                ParamWrapper value = new ParamWrapper(19);
                input.readMessage(value);
                hasPrivacyPropertiesRequest = true;
                privacyPropertiesRequest = value;
            } else if (tag == 338) {
                EnumFieldsMessage value = new EnumFieldsMessage();
                input.readMessage(value);
                hasPrivacyPropertiesResponse = true;
                privacyPropertiesResponse = value;
            } else if (tag == 346) {
                ComplaintRequest value = new ComplaintRequest();
                input.readMessage(value);
                hasComplaintRequest = true;
                complaintRequest = value;
            } else if (tag == 354) {
                ReviewResponse value = new ReviewResponse();
                input.readMessage(value);
                hasComplaintResponse = true;
                complaintResponse = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasReviewRequest) {
            output.writeMessage(1, reviewRequest);
        }
        if (hasReviewResponse) {
            output.writeMessage(2, reviewResponse);
        }
        if (hasPlatformLinksRequest) {
            output.writeMessage(3, platformLinksRequest);
        }
        if (hasPlatformLinksResponse) {
            output.writeMessage(4, platformLinksResponse);
        }
        if (hasBirthdayRequest) {
            output.writeMessage(5, birthdayRequest);
        }
        if (hasBirthdayResponse) {
            output.writeMessage(6, birthdayResponse);
        }
        if (hasNickSearchRequest) {
            output.writeMessage(7, nickSearchRequest);
        }
        if (hasNickSearchResponse) {
            output.writeMessage(8, nickSearchResponse);
        }
        if (hasUserByIdRequest) {
            output.writeMessage(9, userByIdRequest);
        }
        if (hasUserByIdResponse) {
            output.writeMessage(10, userByIdResponse);
        }
        if (hasRestoreRequest) {
            output.writeMessage(11, restoreRequest);
        }
        if (hasRestoreResponse) {
            output.writeMessage(12, restoreResponse);
        }
        if (hasLinkCreateRequest) {
            output.writeMessage(13, linkCreateRequest);
        }
        if (hasLinkCreateResponse) {
            output.writeMessage(14, linkCreateResponse);
        }
        if (hasPrivacyRequest) {
            output.writeMessage(15, privacyRequest);
        }
        if (hasPrivacyResponse) {
            output.writeMessage(16, privacyResponse);
        }
        if (hasPushTokenRequest) {
            output.writeMessage(17, pushTokenRequest);
        }
        if (hasPushTokenResponse) {
            output.writeMessage(18, pushTokenResponse);
        }
        if (hasSocialIdsRequest) {
            output.writeMessage(19, socialIdsRequest);
        }
        if (hasSocialIdsResponse) {
            output.writeMessage(20, socialIdsResponse);
        }
        if (hasGenderRequest) {
            output.writeMessage(21, genderRequest);
        }
        if (hasGenderResponse) {
            output.writeMessage(22, genderResponse);
        }
        if (hasNickChangeRequest) {
            output.writeMessage(23, nickChangeRequest);
        }
        if (hasNickChangeResponse) {
            output.writeMessage(24, nickChangeResponse);
        }
        if (hasLocaleRequest) {
            output.writeMessage(25, localeRequest);
        }
        if (hasLocaleResponse) {
            output.writeMessage(26, localeResponse);
        }
        if (hasTimeZoneRequest) {
            output.writeMessage(27, timeZoneRequest);
        }
        if (hasTimeZoneResponse) {
            output.writeMessage(28, timeZoneResponse);
        }
        if (hasLinkResetRequest) {
            output.writeMessage(29, linkResetRequest);
        }
        if (hasLinkResetResponse) {
            output.writeMessage(30, linkResetResponse);
        }
        if (hasLinkConfirmRequest) {
            output.writeMessage(31, linkConfirmRequest);
        }
        if (hasLinkConfirmResponse) {
            output.writeMessage(32, linkConfirmResponse);
        }
        if (hasSloganRequest) {
            output.writeMessage(33, sloganRequest);
        }
        if (hasSloganResponse) {
            output.writeMessage(34, sloganResponse);
        }
        if (hasLocalityRequest) {
            output.writeMessage(35, localityRequest);
        }
        if (hasLocalityResponse) {
            output.writeMessage(36, localityResponse);
        }
        if (hasDeleteRequest) {
            output.writeMessage(37, deleteRequest);
        }
        if (hasDeleteResponse) {
            output.writeMessage(38, deleteResponse);
        }
        if (hasProfileRequest) {
            output.writeMessage(39, profileRequest);
        }
        if (hasProfileResponse) {
            output.writeMessage(40, profileResponse);
        }
        if (hasPrivacyPropertiesRequest) {
            output.writeMessage(41, privacyPropertiesRequest);
        }
        if (hasPrivacyPropertiesResponse) {
            output.writeMessage(42, privacyPropertiesResponse);
        }
        if (hasComplaintRequest) {
            output.writeMessage(43, complaintRequest);
        }
        if (hasComplaintResponse) {
            output.writeMessage(44, complaintResponse);
        }
    }
}
