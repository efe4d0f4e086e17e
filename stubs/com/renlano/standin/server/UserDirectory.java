// The stand-in game server (not the product's server): the user profile service's (id 4) look-ups of players, from the accounts.
package com.renlano.standin.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountDetails;
import unnamed.AccountInfo;
import unnamed.AccountMessage;
import unnamed.ComplaintRequest;
import unnamed.EnumFieldsMessage;
import unnamed.ItemListMessage;
import unnamed.ItemMessage;
import unnamed.NickSearchResponse;
import unnamed.PlayerPresence;
import unnamed.ProfileErrorCode;
import unnamed.ProtoEnum;
import unnamed.ReviewResponse;
import unnamed.ServiceRequest;
import unnamed.UserProfileData;

/**
 * Finds players by id and by nick, tells a player's profile and privacy settings, and keeps the
 * complaints about players. A player's privacy settings accept everything until changed here.
 */
public final class UserDirectory implements ServiceHandler {

    public static final int ID = 4;

    private final GameServer server;
    /** Each user's privacy settings, the five access modes as the client reads them. */
    private final Map<Long, EnumFieldsMessage> privacy = new HashMap<>();
    /** The complaints filed, in order. */
    public final List<ComplaintRequest> complaints = new ArrayList<>();

    public UserDirectory(GameServer server) {
        this.server = server;
    }

    @Override
    public int serviceId() {
        return ID;
    }

    @Override
    public void handle(ClientLink link, byte[] payload) throws IOException {
        ServiceRequest request = (ServiceRequest) new ServiceRequest().mergeFrom(payload);
        ServiceRequest reply = answer(link, request);
        if (reply != null) {
            link.send(ID, reply);
        } else {
            server.log("profiles: request not served here: " + unnamed.ProtoUtils.toLogString(request));
        }
    }

    /** The reply to a request of the directory's (user by id, nick search, profile, privacy, complaint), else null. */
    public synchronized ServiceRequest answer(ClientLink link, ServiceRequest request) {
        if (link.account == null) {
            return null;
        }
        ServiceRequest reply = new ServiceRequest();
        if (request.hasUserByIdRequest) {
            Account account = server.auth.findAccount(request.userByIdRequest.value);
            server.log("profiles: user " + request.userByIdRequest.value + (account != null ? " is " + account.nick : " not found"));
            reply.hasUserByIdResponse = true;
            reply.userByIdResponse = new AccountMessage();
            reply.userByIdResponse.hasHeader = true;
            reply.userByIdResponse.header = result(account != null ? ProfileErrorCode.OK : ProfileErrorCode.USER_NOT_FOUND);
            if (account != null) {
                AccountInfo info = new AccountInfo();
                info.hasId = true;
                info.id = account.userId;
                info.hasToken = true;
                info.token = account.nick;
                reply.userByIdResponse.hasBody = true;
                reply.userByIdResponse.body = info;
            }
        } else if (request.hasNickSearchRequest) {
            String nick = request.nickSearchRequest.nick.toLowerCase();
            NickSearchResponse found = new NickSearchResponse();
            found.hasResult = true;
            found.result = result(ProfileErrorCode.OK);
            found.users = new ArrayList<>();
            for (Account account : server.auth.getAccounts()) {
                if (account.nick != null && account.nick.toLowerCase().contains(nick) && account != link.account) {
                    found.users.add(item(account));
                }
            }
            reply.hasNickSearchResponse = true;
            reply.nickSearchResponse = found;
        } else if (request.hasProfileRequest) {
            Account account = server.auth.findAccount(request.profileRequest.value);
            if (account == null) {
                return null;
            }
            reply.hasProfileResponse = true;
            reply.profileResponse = new UserProfileData();
            reply.profileResponse.hasNick = true;
            reply.profileResponse.nick = account.nick;
        } else if (request.hasPrivacyPropertiesRequest) {
            reply.hasPrivacyPropertiesResponse = true;
            reply.privacyPropertiesResponse = getPrivacy(request.privacyPropertiesRequest.value);
        } else if (request.hasComplaintRequest) {
            boolean known = server.auth.findAccount(request.complaintRequest.userId) != null;
            if (known) {
                complaints.add(request.complaintRequest);
                server.log("profiles: " + link.account.nick + " complains of user " + request.complaintRequest.userId
                        + " (type " + request.complaintRequest.type + "): " + request.complaintRequest.comment);
            }
            reply.hasComplaintResponse = true;
            reply.complaintResponse = new ReviewResponse();
            reply.complaintResponse.hasResult = true;
            reply.complaintResponse.result = result(known ? ProfileErrorCode.OK : ProfileErrorCode.USER_NOT_FOUND);
        } else {
            return null;
        }
        return reply;
    }

    /** Up to limit players online now other than the user, in random order (the game service's randomOnlinePlayersRequest). */
    public ItemListMessage randomOnlinePlayers(Account user, int limit) {
        List<Account> players = new ArrayList<>();
        for (Account account : server.auth.getAccounts()) {
            if (account != user && server.messaging.isOnline(account)) {
                players.add(account);
            }
        }
        Collections.shuffle(players);
        ItemListMessage list = new ItemListMessage();
        list.items = new ArrayList<>();
        for (Account account : players.subList(0, Math.min(limit, players.size()))) {
            list.items.add(item(account));
        }
        return list;
    }

    /** The user's privacy settings; changing the message changes them. */
    public synchronized EnumFieldsMessage getPrivacy(long userId) {
        return privacy.computeIfAbsent(userId, id -> {
            EnumFieldsMessage modes = new EnumFieldsMessage();
            modes.hasMode = modes.hasType = modes.hasState = modes.hasPriority = modes.hasReason = true;
            modes.mode = modes.type = modes.state = modes.priority = modes.reason = ProtoEnum.ACCEPT_ALL;
            return modes;
        });
    }

    private ItemMessage item(Account account) {
        ItemMessage user = new ItemMessage();
        user.hasUserId = true;
        user.userId = account.userId;
        user.hasNick = true;
        user.nick = account.nick;
        user.hasOnlineStatus = true;
        user.onlineStatus = server.messaging.isOnline(account) ? PlayerPresence.OFF_TABLE : PlayerPresence.OFFLINE;
        return user;
    }

    private static AccountDetails result(ProfileErrorCode code) {
        AccountDetails result = new AccountDetails();
        result.hasStatus = true;
        result.status = code;
        return result;
    }
}
