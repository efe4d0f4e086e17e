// The stand-in game server (not the product's server): the authentication service (id 3), from the accounts it holds.
package com.renlano.standin.server;

import com.google.protobuf.micro.ByteStringMicro;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountRestoreRequest;
import unnamed.AccountRestoreResponse;
import unnamed.AuthResult;
import unnamed.ExternalAuthRequest;
import unnamed.ExternalAuthResponse;
import unnamed.GuestAuthRequest;
import unnamed.GuestAuthResponse;
import unnamed.PlainAuthRequest;
import unnamed.PlainAuthResponse;
import unnamed.PlatformType;
import unnamed.RequestEnvelope;
import unnamed.SessionAuthRequest;
import unnamed.SessionAuthResponse;

/**
 * Guest, session, plain and outside sign-in (platform account) logins, and restoring an inactive account. A new guest uid gets a new account and nick (ACCOUNT_CREATED);
 * every successful login returns a new session blob that logs the same account in later.
 */
public final class AuthService implements ServiceHandler {

    public static final int ID = 3;
    public static final String WRONG_PASSWORD_MESSAGE = "Wrong login or password";

    private final GameServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> accounts = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private long nextUserId = 1000;

    public AuthService(GameServer server) {
        this.server = server;
    }

    @Override
    public int serviceId() {
        return ID;
    }

    /** Adds an account that logs in by login and password. */
    public synchronized Account addAccount(String login, String password, String nick) {
        Account account = newAccount(nick);
        account.login = login;
        account.password = password;
        return account;
    }

    public synchronized Account findAccount(long userId) {
        return accounts.get(userId);
    }

    public synchronized List<Account> getAccounts() {
        return new ArrayList<>(accounts.values());
    }

    public synchronized Account findGuest(String uid) {
        for (Account account : accounts.values()) {
            if (uid.equals(account.guestUid)) {
                return account;
            }
        }
        return null;
    }

    /** The account with this nick, letter case aside; null for none. */
    public synchronized Account findByNick(String nick) {
        for (Account account : accounts.values()) {
            if (nick.equalsIgnoreCase(account.nick)) {
                return account;
            }
        }
        return null;
    }

    /** The account linked with this platform's account (ProfileService's links); null for none. */
    public synchronized Account findLinked(int platform, String platformAccountId) {
        for (Account account : accounts.values()) {
            if (platformAccountId.equals(account.links.get(platform))) {
                return account;
            }
        }
        return null;
    }

    /** The number of session logins answered, successful or not. */
    public volatile int sessionLogins;
    /** While set, the server is down for maintenance: session and guest logins are refused with this text. */
    public volatile String unavailableMessage;

    @Override
    public void handle(ClientLink link, byte[] payload) throws IOException {
        RequestEnvelope request = (RequestEnvelope) new RequestEnvelope().mergeFrom(payload);
        RequestEnvelope reply = new RequestEnvelope();
        if (request.hasGuestAuthRequest) {
            reply.hasGuestAuthResponse = true;
            reply.guestAuthResponse = guestLogin(link, request.guestAuthRequest);
        } else if (request.hasPlainAuthRequest) {
            reply.hasPlainAuthResponse = true;
            reply.plainAuthResponse = plainLogin(link, request.plainAuthRequest);
        } else if (request.hasSessionAuthRequest) {
            reply.hasSessionAuthResponse = true;
            reply.sessionAuthResponse = sessionLogin(link, request.sessionAuthRequest);
        } else if (request.hasExternalAuthRequest) {
            reply.hasExternalAuthResponse = true;
            reply.externalAuthResponse = externalLogin(link, request.externalAuthRequest);
        } else if (request.hasAccountRestoreRequest) {
            reply.hasAccountRestoreResponse = true;
            reply.accountRestoreResponse = restore(request.accountRestoreRequest);
        } else {
            server.log("auth: request not served, dropped");
            return;
        }
        link.send(ID, reply);
    }

    private synchronized GuestAuthResponse guestLogin(ClientLink link, GuestAuthRequest request) {
        GuestAuthResponse response = new GuestAuthResponse();
        if (unavailableMessage != null) {
            response.hasResultCode = true;
            response.resultCode = AuthResult.SERVICE_TEMPORARY_UNAVAILABLE;
            response.hasErrorMessage = true;
            response.errorMessage = unavailableMessage;
            server.log("guest login " + request.uid + ": " + response.resultCode);
            return response;
        }
        Account account = findGuest(request.uid);
        AuthResult result = AuthResult.AUTHENTICATION_SUCCESSFUL;
        if (account == null) {
            account = newAccount(null);
            account.nick = "Guest" + account.userId;
            account.guestUid = request.uid;
            result = AuthResult.ACCOUNT_CREATED;
        }
        response.hasUserId = true;
        response.userId = account.userId;
        if (account.inactive) {
            result = AuthResult.ACCOUNT_INACTIVE;
            response.hasAccountDeleteDate = true;
            response.accountDeleteDate = account.deleteDate;
            if (account.restoreToken != null) {
                response.hasAccountRestoreToken = true;
                response.accountRestoreToken = account.restoreToken;
            }
        } else {
            response.hasNick = true;
            response.nick = account.nick;
            response.hasSessionData = true;
            response.sessionData = logIn(link, account);
        }
        response.hasResultCode = true;
        response.resultCode = result;
        server.log("guest login " + request.uid + ": " + result + " " + account.nick);
        return response;
    }

    private synchronized PlainAuthResponse plainLogin(ClientLink link, PlainAuthRequest request) {
        PlainAuthResponse response = new PlainAuthResponse();
        Account found = null;
        for (Account account : accounts.values()) {
            if (request.login.equals(account.login)) {
                found = account;
            }
        }
        response.hasResultCode = true;
        if (found == null || !found.password.equals(request.password)) {
            response.resultCode = AuthResult.INVALID_LOGIN_OR_PASSWORD;
            response.hasErrorMessage = true;
            response.errorMessage = WRONG_PASSWORD_MESSAGE;
        } else {
            response.resultCode = AuthResult.AUTHENTICATION_SUCCESSFUL;
            response.hasNick = true;
            response.nick = found.nick;
            response.hasUserId = true;
            response.userId = found.userId;
            response.hasSessionData = true;
            response.sessionData = logIn(link, found);
        }
        server.log("plain login " + request.login + ": " + response.resultCode);
        return response;
    }

    /**
     * Logs in the account linked with the platform's account ("gp:<id>", "vk:<id>"...; ProfileService's links),
     * or creates one linked with it, its nick the platform's prefix and id. A sign-in without a token is refused.
     */
    private synchronized ExternalAuthResponse externalLogin(ClientLink link, ExternalAuthRequest request) {
        ExternalAuthResponse response = new ExternalAuthResponse();
        String[] id = request.externalUserId.split(":", 2);
        PlatformType platform = id.length < 2 ? null : PLATFORMS.get(id[0]);
        response.hasResultCode = true;
        if (platform == null || id[1].isEmpty() || request.token.isEmpty()) {
            response.resultCode = AuthResult.AUTHENTICATION_FAILED;
            server.log("external login " + request.externalUserId + ": " + response.resultCode);
            return response;
        }
        Account account = findLinked(platform.getNumber(), id[1]);
        response.resultCode = AuthResult.AUTHENTICATION_SUCCESSFUL;
        if (account == null) {
            account = newAccount(id[0] + id[1]);
            account.links.put(platform.getNumber(), id[1]);
            response.resultCode = AuthResult.ACCOUNT_CREATED;
        }
        response.hasUserId = true;
        response.userId = account.userId;
        if (account.inactive) {
            response.resultCode = AuthResult.ACCOUNT_INACTIVE;
            response.hasAccountDeleteDate = true;
            response.accountDeleteDate = account.deleteDate;
            response.hasAccountRestoreToken = account.restoreToken != null;
            response.accountRestoreToken = account.restoreToken == null ? "" : account.restoreToken;
        } else {
            response.hasNick = true;
            response.nick = account.nick;
            response.hasSessionData = true;
            response.sessionData = logIn(link, account);
        }
        server.log("external login " + request.externalUserId + ": " + response.resultCode + " " + account.nick);
        return response;
    }

    /** The prefix of an outside sign-in's user id to the platform. */
    private static final Map<String, PlatformType> PLATFORMS = Map.of("fb", PlatformType.FACEBOOK, "vk", PlatformType.VK,
            "ok", PlatformType.OK, "gp", PlatformType.GOOGLE);

    private synchronized SessionAuthResponse sessionLogin(ClientLink link, SessionAuthRequest request) {
        sessionLogins++;
        SessionAuthResponse response = new SessionAuthResponse();
        Account account = sessions.get(key(request.sessionData.toByteArray()));
        response.hasResultCode = true;
        if (unavailableMessage != null) {
            response.resultCode = AuthResult.SERVICE_TEMPORARY_UNAVAILABLE;
        } else if (account == null || account.inactive) {
            response.resultCode = AuthResult.AUTHENTICATION_FAILED;
        } else {
            link.account = account;
            response.resultCode = AuthResult.AUTHENTICATION_SUCCESSFUL;
        }
        server.log("session login: " + response.resultCode);
        return response;
    }

    /** An inactive account comes back with the token it was given; nothing else changes. */
    private synchronized AccountRestoreResponse restore(AccountRestoreRequest request) {
        AccountRestoreResponse response = new AccountRestoreResponse();
        Account account = accounts.get(request.userId);
        response.hasResultCode = true;
        if (account != null && account.inactive && account.restoreToken != null && account.restoreToken.equals(request.restoreToken)) {
            account.inactive = false;
            account.restoreToken = null;
            account.deleteDate = 0;
            response.resultCode = AuthResult.AUTHENTICATION_SUCCESSFUL;
        } else {
            response.resultCode = AuthResult.AUTHENTICATION_FAILED;
        }
        server.log("restore account " + request.userId + ": " + response.resultCode);
        return response;
    }

    private Account newAccount(String nick) {
        Account account = new Account(nextUserId++, nick);
        accounts.put(account.userId, account);
        return account;
    }

    // a new session blob for the account, and the link is logged in as it
    private ByteStringMicro logIn(ClientLink link, Account account) {
        byte[] session = new byte[16];
        random.nextBytes(session);
        sessions.put(key(session), account);
        link.account = account;
        return ByteStringMicro.copyFrom(session);
    }

    private static String key(byte[] session) {
        StringBuilder text = new StringBuilder();
        for (byte b : session) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
