// The stand-in game server (not the product's server): the user profile service's (id 4) look-ups of players, from the accounts.
package com.renlano.standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AccountDetails;
import unnamed.AccountInfo;
import unnamed.AccountMessage;
import unnamed.ComplaintRequest;
import unnamed.ItemListMessage;
import unnamed.ItemMessage;
import unnamed.NickSearchResponse;
import unnamed.PlayerPresence;
import unnamed.ProfileErrorCode;
import unnamed.ReviewResponse;
import unnamed.ServiceRequest;

/**
 * Finds players by id and by nick, and keeps the complaints about players: the requests of the user
 * profile service (ProfileService, id 4) it hands here.
 */
public final class UserDirectory {

    private final GameServer server;
    /** The complaints filed, in order. */
    public final List<ComplaintRequest> complaints = new ArrayList<>();

    public UserDirectory(GameServer server) {
        this.server = server;
    }

    /** The reply to a request of the directory's (user by id, nick search, complaint), else null. */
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
            if (account != user && isOnline(account)) {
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

    /** Logged in on a link, or online in the chat (an account acting on the server). */
    private boolean isOnline(Account account) {
        for (ClientLink link : server.getLinks()) {
            if (link.account == account) {
                return true;
            }
        }
        return server.messaging.isOnline(account);
    }

    private ItemMessage item(Account account) {
        ItemMessage user = new ItemMessage();
        user.hasUserId = true;
        user.userId = account.userId;
        user.hasNick = true;
        user.nick = account.nick;
        user.hasOnlineStatus = true;
        user.onlineStatus = isOnline(account) ? PlayerPresence.OFF_TABLE : PlayerPresence.OFFLINE;
        return user;
    }

    private static AccountDetails result(ProfileErrorCode code) {
        AccountDetails result = new AccountDetails();
        result.hasStatus = true;
        result.status = code;
        return result;
    }
}
