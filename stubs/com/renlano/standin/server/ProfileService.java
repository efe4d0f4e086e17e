// The stand-in game server (not the product's server): the user profile service (id 4), from the accounts it holds.
package com.renlano.standin.server;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AccountDetails;
import unnamed.AccountLinkCreateRequest;
import unnamed.BirthdayResponse;
import unnamed.DeleteResponse;
import unnamed.EnumFieldsMessage;
import unnamed.FlaggedContentMessage;
import unnamed.GenderResponse;
import unnamed.LinkCreateResponse;
import unnamed.NickChangeRequest;
import unnamed.OptionalSubMessage;
import unnamed.PlatformLinkEntry;
import unnamed.PlatformLinksResponse;
import unnamed.PlatformType;
import unnamed.ProfileErrorCode;
import unnamed.ProfileInfo;
import unnamed.ProtoEnum;
import unnamed.ReviewRequestBuilder;
import unnamed.ReviewResponse;
import unnamed.ServiceRequest;
import unnamed.UserProfileData;

/**
 * Profiles (nick, gender, birthday, language), privacy settings, links to other platforms' accounts,
 * app reviews, and deleting an account (it stays restorable for a while); the look-ups of players and
 * complaints are the directory's (UserDirectory). Each request of the ServiceRequest gets its response
 * in the same message; answer() picks the handler.
 */
public final class ProfileService implements ServiceHandler {

    public static final int ID = 4;
    public static final int MAX_NICK_LENGTH = 20;
    /** how long a deleted account can still be restored, in ms */
    public static final long RESTORE_PERIOD = 30L * 24 * 60 * 60 * 1000;
    public static final String NICK_TAKEN_MESSAGE = "This nick is taken";
    public static final String NICK_INVALID_MESSAGE = "A nick has 1 to " + MAX_NICK_LENGTH + " characters";

    private final GameServer server;
    private final SecureRandom random = new SecureRandom();
    /** the app reviews received, as "userId:stars:comment", first received first */
    public final List<String> reviews = new CopyOnWriteArrayList<>();

    public ProfileService(GameServer server) {
        this.server = server;
    }

    @Override
    public int serviceId() {
        return ID;
    }

    @Override
    public void handle(ClientLink link, byte[] payload) throws IOException {
        ServiceRequest request = (ServiceRequest) new ServiceRequest().mergeFrom(payload);
        Account account = link.account;
        ServiceRequest reply = new ServiceRequest();
        if (account != null && !answer(account, request, reply)) {
            reply = server.directory.answer(link, request);
        }
        if (account == null || reply == null) {
            server.log("profile: request not served, dropped");
            return;
        }
        link.send(ID, reply);
    }

    /** Puts the response to the request into the reply; false for a request this service doesn't serve. */
    public synchronized boolean answer(Account account, ServiceRequest request, ServiceRequest reply) {
        if (request.hasProfileRequest) {
            reply.hasProfileResponse = true;
            reply.profileResponse = profile(server.auth.findAccount(request.profileRequest.value));
        } else if (request.hasNickChangeRequest) {
            reply.hasNickChangeResponse = true;
            reply.nickChangeResponse = changeNick(account, request.nickChangeRequest);
        } else if (request.hasGenderRequest) {
            account.gender = request.genderRequest.hasValue ? request.genderRequest.value.getNumber() : 0;
            reply.hasGenderResponse = true;
            reply.genderResponse = new GenderResponse();
            reply.genderResponse.hasResult = true;
            reply.genderResponse.result = details(ProfileErrorCode.OK, null);
        } else if (request.hasBirthdayRequest) {
            account.birthday = request.birthdayRequest.hasValue ? request.birthdayRequest.value : 0;
            reply.hasBirthdayResponse = true;
            reply.birthdayResponse = new BirthdayResponse();
            reply.birthdayResponse.hasResult = true;
            reply.birthdayResponse.result = details(ProfileErrorCode.OK, null);
        } else if (request.hasLocaleRequest) {
            account.locale = request.localeRequest.hasValue ? request.localeRequest.value : null;
            reply.hasLocaleResponse = true;
            reply.localeResponse = new FlaggedContentMessage();
            reply.localeResponse.hasContent = true;
            reply.localeResponse.content = details(ProfileErrorCode.OK, null);
        } else if (request.hasPrivacyPropertiesRequest) {
            reply.hasPrivacyPropertiesResponse = true;
            reply.privacyPropertiesResponse = privacy(server.auth.findAccount(request.privacyPropertiesRequest.value));
        } else if (request.hasPrivacyRequest) {
            reply.hasPrivacyResponse = true;
            reply.privacyResponse = changePrivacy(account, request.privacyRequest);
        } else if (request.hasReviewRequest) {
            reply.hasReviewResponse = true;
            reply.reviewResponse = review(account, request.reviewRequest);
        } else if (request.hasPlatformLinksRequest) {
            reply.hasPlatformLinksResponse = true;
            reply.platformLinksResponse = links(account);
        } else if (request.hasLinkCreateRequest) {
            reply.hasLinkCreateResponse = true;
            reply.linkCreateResponse = link(account, request.linkCreateRequest);
        } else if (request.hasDeleteRequest) {
            // the account goes at once; it can be restored with the token until the delete date
            account.deactivate(System.currentTimeMillis() + RESTORE_PERIOD, Long.toHexString(random.nextLong()));
            server.log("profile: " + account.nick + " deleted the account");
            reply.hasDeleteResponse = true;
            reply.deleteResponse = new DeleteResponse();
            reply.deleteResponse.hasResult = true;
            reply.deleteResponse.result = details(ProfileErrorCode.OK, null);
        } else {
            return false;
        }
        return true;
    }

    public static AccountDetails details(ProfileErrorCode code, String message) {
        AccountDetails details = new AccountDetails();
        details.hasStatus = true;
        details.status = code;
        if (message != null) {
            details.hasErrorMessage = true;
            details.errorMessage = message;
        }
        return details;
    }

    private static UserProfileData profile(Account account) {
        UserProfileData profile = new UserProfileData();
        if (account != null) {
            profile.hasNick = true;
            profile.nick = account.nick;
            profile.hasGender = account.gender != 0;
            profile.gender = account.gender;
            profile.hasBirthday = account.birthday != 0;
            profile.birthday = account.birthday;
        }
        return profile;
    }

    /**
     * A nick is 1 to MAX_NICK_LENGTH characters that no other account has (letter case aside). With force (a
     * nick from another platform's profile) a taken nick gets the lowest number that makes it free.
     */
    private ProfileInfo changeNick(Account account, NickChangeRequest request) {
        ProfileInfo info = new ProfileInfo();
        String nick = request.hasNick ? request.nick.trim() : "";
        ProfileErrorCode code = ProfileErrorCode.OK;
        String message = null;
        if (nick.isEmpty() || nick.length() > MAX_NICK_LENGTH) {
            code = ProfileErrorCode.INVALID_NICKNAME;
            message = NICK_INVALID_MESSAGE;
        } else {
            String free = nick;
            for (int i = 1; request.force && taken(free, account); i++) {
                free = nick + i;
            }
            if (taken(free, account)) {
                code = ProfileErrorCode.NICKNAME_ALREADY_EXISTS;
                message = NICK_TAKEN_MESSAGE;
            } else {
                account.nick = free;
                info.hasNick = true;
                info.nick = free;
            }
        }
        server.log("profile: user " + account.userId + " asks for the nick " + nick + ": " + code);
        info.hasResultCode = true;
        info.resultCode = details(code, message);
        return info;
    }

    private boolean taken(String nick, Account account) {
        Account holder = server.auth.findByNick(nick);
        return holder != null && holder != account;
    }

    private static EnumFieldsMessage privacy(Account account) {
        EnumFieldsMessage message = new EnumFieldsMessage();
        message.hasFirst = true;
        message.first = details(account != null ? ProfileErrorCode.OK : ProfileErrorCode.USER_NOT_FOUND, null);
        if (account != null) {
            message.hasMode = message.hasType = message.hasState = message.hasPriority = message.hasReason = true;
            message.mode = ProtoEnum.forNumber(account.privacy[0]);
            message.type = ProtoEnum.forNumber(account.privacy[1]);
            message.state = ProtoEnum.forNumber(account.privacy[2]);
            message.priority = ProtoEnum.forNumber(account.privacy[3]);
            message.reason = ProtoEnum.forNumber(account.privacy[4]);
        }
        return message;
    }

    /** Only the modes the request carries change. */
    private static OptionalSubMessage changePrivacy(Account account, AccountLinkCreateRequest request) {
        Object[] modes = {request.hasPlatform ? request.platform : null, request.hasAccountId ? request.accountId : null,
                request.hasToken ? request.token : null, request.hasSecret ? request.secret : null, request.hasExtra ? request.extra : null};
        for (int i = 0; i < modes.length; i++) {
            if (modes[i] != null) {
                account.privacy[i] = ((ProtoEnum) modes[i]).getNumber();
            }
        }
        OptionalSubMessage answer = new OptionalSubMessage();
        answer.hasSubMessage = true;
        answer.subMessage_ = details(ProfileErrorCode.OK, null);
        return answer;
    }

    /** One review per account; a second one is refused. */
    private ReviewResponse review(Account account, ReviewRequestBuilder request) {
        String prefix = account.userId + ":";
        boolean first = reviews.stream().noneMatch(review -> review.startsWith(prefix));
        if (first) {
            reviews.add(prefix + request.rating + ":" + request.comment);
        }
        server.log("profile: " + account.nick + " rates the app " + request.rating + " (" + request.comment + ")");
        ReviewResponse response = new ReviewResponse();
        response.hasResult = true;
        response.result = details(first ? ProfileErrorCode.OK : ProfileErrorCode.APPLICATION_REVIEW_ALREADY_ADDED, null);
        return response;
    }

    private static PlatformLinksResponse links(Account account) {
        PlatformLinksResponse response = new PlatformLinksResponse();
        response.hasDetails = true;
        response.details = details(ProfileErrorCode.OK, null);
        response.platformLinks = new java.util.ArrayList<>();
        for (Integer platform : account.links.keySet()) {
            PlatformLinkEntry entry = new PlatformLinkEntry();
            entry.hasPlatform = true;
            entry.platform = PlatformType.valueOf(platform);
            response.platformLinks.add(entry);
        }
        return response;
    }

    /**
     * Links the account with the platform's account the sign-in gave (its id and token); a platform account
     * links to one account only, and one with no token is refused.
     */
    private LinkCreateResponse link(Account account, AccountLinkCreateRequest request) {
        String accountId = request.hasAccountId ? (String) request.accountId : null;
        String token = request.hasToken ? (String) request.token : null;
        ProfileErrorCode code = ProfileErrorCode.OK;
        if (!request.hasPlatform || accountId == null || accountId.isEmpty() || token == null || token.isEmpty()) {
            code = ProfileErrorCode.CHECK_ACCOUNT_TOKEN_FAILED;
        } else if (server.auth.findLinked(request.platform.getNumber(), accountId) != null) {
            code = ProfileErrorCode.ACCOUNT_ALREADY_LINKED;
        } else {
            account.links.put(request.platform.getNumber(), accountId);
        }
        server.log("profile: " + account.nick + " links " + request.platform + " " + accountId + ": " + code);
        LinkCreateResponse response = new LinkCreateResponse();
        response.hasResult = true;
        response.result = details(code, null);
        return response;
    }
}
