/*
 * Logs the client in to the server and reports the outcome to the other service modules. It first
 * tries to resume with the session bytes held on the client connection. If that fails, it uses the
 * login strategy from the connection configuration: login and password, guest id, or a token from
 * Facebook, VK, OK or a Google account. Each strategy puts one request into a RequestEnvelope,
 * sends it with sendRequest and treats a null reply as a timeout. On success it stores the
 * returned session bytes and copies nick and user id into the application's client state; on
 * failure it sets errorMessage or raises a dialog or notification. authenticateAndNotify wraps
 * authenticate, records lastResult and sets each listener's authenticated flag.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAccessToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service module that performs authentication itself, so it reports that it can work
 * unauthenticated and exposes no binder. All server traffic goes through one RequestEnvelope type,
 * both for outgoing requests and for the responses routed back by handleMessage.
 */
public final class AuthManager extends ServiceModule {
    /**
     * Outcome of the latest authenticateAndNotify call. It is null when no result came back: no
     * response, a caught ServiceException, or a strategy branch that returned null.
     */
    public AuthResult lastResult;
    /**
     * Text for the UI about the last failed attempt, cleared at the start of every authenticate
     * call. It stays null on success and on the service-unavailable and inactive-account results,
     * because those paths show their own dialog instead.
     */
    public String errorMessage;
    /**
     * Holds the other modules (ServiceModule), each of which gets its authenticated flag set and is
     * notified after every authenticateAndNotify call.
     */
    public ArrayList listeners;

    /**
     * Turns the raw payload into a RequestEnvelope with mergeFrom, so handleMessage can cast it. A
     * malformed payload surfaces as InvalidProtocolBufferMicroException.
     */
    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        byte[] bytes = data.toByteArray();
        return (RequestEnvelope) new RequestEnvelope().mergeFrom(bytes);
    }

    @Override
    public final Object createBinder() {
        return null;
    }

    /**
     * Returns true because this module is the one that establishes authentication, so it has to
     * run before any login exists.
     */
    @Override
    public final boolean canWorkUnauthenticated() {
        return true;
    }

    /**
     * Checks the five response flags in a fixed order (session, plain, external, account restore,
     * guest) and passes the first one set to deliverResponse. Returns false only when the envelope
     * carries none of them.
     */
    @Override
    public final boolean handleMessage(MessageMicro message) {
        RequestEnvelope requestEnvelope = (RequestEnvelope) message;
        if (requestEnvelope.hasSessionAuthResponse) {
            deliverResponse(requestEnvelope.sessionAuthResponse);
        } else if (requestEnvelope.hasPlainAuthResponse) {
            deliverResponse(requestEnvelope.plainAuthResponse);
        } else if (requestEnvelope.hasExternalAuthResponse) {
            deliverResponse(requestEnvelope.externalAuthResponse);
        } else if (requestEnvelope.hasAccountRestoreResponse) {
            deliverResponse(requestEnvelope.accountRestoreResponse);
        } else {
            if (!requestEnvelope.hasGuestAuthResponse) {
                return false;
            }
            deliverResponse(requestEnvelope.guestAuthResponse);
        }
        return true;
    }

    /**
     * Two phases. It first resumes by session if session bytes are held. Only when that does not
     * succeed does it log in with the configured strategy. Returns the server's result code, or
     * null when no response arrived or a strategy could not even build its request. Missing
     * credentials and unknown strategies throw RuntimeException. The declared ServiceException is
     * passed on to the caller.
     */
    public final AuthResult authenticate(IConnectionConfiguration connectionConfiguration) throws ServiceException {
        // Cleared first so that a message from an earlier failed attempt is never reported for
        // this one.
        this.errorMessage = null;
        AppService appService = this.service;
        AuthResult authResult;
        // The session phase runs only when session bytes are held; after a logout or a failed
        // resume the field is null and this phase is skipped.
        if (appService.clientConnection.sessionData != null) {
            Log.d("jk", "have sessionData - requesting authentication by session");
            SessionAuthRequest sessionAuthRequest = new SessionAuthRequest(1);
            // The stored byte array is wrapped in a ByteStringMicro by copyFrom before being
            // placed in the request.
            ByteStringMicro sessionData = ByteStringMicro.copyFrom(appService.clientConnection.sessionData);
            sessionAuthRequest.hasSessionData = true;
            sessionAuthRequest.sessionData = sessionData;
            String clientVersion = connectionConfiguration.getClientVersion();
            sessionAuthRequest.hasClientVersion = true;
            sessionAuthRequest.clientVersion = clientVersion;
            RequestEnvelope requestEnvelope = new RequestEnvelope();
            requestEnvelope.hasSessionAuthRequest = true;
            requestEnvelope.sessionAuthRequest = sessionAuthRequest;
            SessionAuthResponse sessionAuthResponse = (SessionAuthResponse) sendRequest(requestEnvelope, SessionAuthResponse.class);
            // A missing response becomes a null result, which isSuccessful rejects, so a timeout
            // here falls through to the strategy phase.
            authResult = sessionAuthResponse != null ? sessionAuthResponse.resultCode : null;
            // A rejected or unanswered session resume drops the stored bytes, so later calls skip
            // straight to the strategy login instead of retrying the same session.
            if (!AuthManager.isSuccessful(authResult)) {
                saveSessionData(null);
            }
        } else {
            // Without session bytes the result starts as null, which forces the strategy phase
            // below.
            authResult = null;
        }
        // Entered when the session phase produced no result or a code other than the three
        // accepted by isSuccessful; a successful resume skips to the final return.
        if (!AuthManager.isSuccessful(authResult)) {
            BaseApplication.AuthStrategy authStrategy = connectionConfiguration.getAuthStrategy();
            if (authStrategy == BaseApplication.AuthStrategy.INTERNAL) {
                String login = connectionConfiguration.getLogin();
                String password = connectionConfiguration.getPassword();
                // Both values must be non-empty. Otherwise a RuntimeException leaves authenticate
                // and also authenticateAndNotify, which catches only ServiceException.
                if (StringUtils.isEmpty(login) || StringUtils.isEmpty(password)) {
                    throw new RuntimeException("Login or password not exist");
                }
                Log.d("jk", "password and login exist - login in...");
                Log.d("jk", "plainAuthenticateUserRequest {");
                Log.d("jk", "login=" + login);
                // The password itself is never written to the log; only this mask is.
                Log.d("jk", "passw=***\n}");
                PlainAuthRequest plainAuthRequest = new PlainAuthRequest(1);
                plainAuthRequest.hasLogin = true;
                plainAuthRequest.login = login;
                plainAuthRequest.hasPassword = true;
                plainAuthRequest.password = password;
                String clientVersion = connectionConfiguration.getClientVersion();
                plainAuthRequest.hasClientVersion = true;
                plainAuthRequest.clientVersion = clientVersion;
                // Device and client details from the application context go with each login
                // request, as they do in the guest and external branches.
                ClientInfo clientInfo = UiUtils.getClientInfo(getApp().getApplicationContext());
                plainAuthRequest.hasClientInfo = true;
                plainAuthRequest.clientInfo = clientInfo;
                RequestEnvelope requestEnvelope = new RequestEnvelope();
                requestEnvelope.hasPlainAuthRequest = true;
                requestEnvelope.plainAuthRequest = plainAuthRequest;
                PlainAuthResponse plainAuthResponse = (PlainAuthResponse) sendRequest(requestEnvelope, PlainAuthResponse.class);
                // Stays null when sendRequest returned nothing, and the branches below then choose
                // the timeout message.
                AuthResult plainResult = null;
                if (plainAuthResponse != null) {
                    plainResult = plainAuthResponse.resultCode;
                }
                if (plainAuthResponse != null) {
                    Log.d("jk", "plainAuthenticateUserResponse(): code   = " + plainAuthResponse.resultCode);
                    Log.d("jk", "plainAuthenticateUserResponse(): nick   = " + plainAuthResponse.nick);
                    Log.d("jk", "plainAuthenticateUserResponse(): userId = " + plainAuthResponse.userId);
                    LogUtils.log(new StringBuilder("plainAuthenticateUserResponse(): errr   = "), plainAuthResponse.errorMessage, "jk");
                }
                boolean success = AuthManager.isSuccessful(plainResult);
                // The analytics event is recorded for both outcomes, before any branch returns.
                logEvent("login", "auth_method", "plain", "result", success ? "success" : "failed");
                if (success) {
                    // Success includes ACCOUNT_CREATED and USER_ALREADY_AUTHENTICATED. The new
                    // session bytes are stored first so the next authenticate call can resume by
                    // session, then nick and user id go into the client state.
                    saveSessionData(plainAuthResponse.sessionData);
                    CareerInfo clientState = ((BaseApplication) appService.getApplication()).getClientState();
                    clientState.setNick(plainAuthResponse.nick);
                    clientState.setUserId(plainAuthResponse.userId);
                    return plainResult;
                }
                // No response from the server: the timeout text becomes errorMessage and null is
                // returned.
                if (plainAuthResponse == null) {
                    this.errorMessage = getTimeoutError();
                    return plainResult;
                }
                // A temporarily unavailable service shows the kick dialog with the server's text
                // instead of setting errorMessage.
                if (plainAuthResponse.resultCode == AuthResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                    showKickDialog(plainAuthResponse.errorMessage);
                    return plainResult;
                }
                // Every other failure code passes the server's own error text through to
                // errorMessage.
                this.errorMessage = plainAuthResponse.errorMessage;
                return plainResult;
            } else if (authStrategy == BaseApplication.AuthStrategy.GUEST) {
                // The guest strategy needs a non-empty UID from the configuration, or it throws
                // RuntimeException like the plain branch.
                String guestUid = connectionConfiguration.getGuestUid();
                if (StringUtils.isEmpty(guestUid)) {
                    throw new RuntimeException("Guest UID is not set");
                }
                Log.d("jk", "guestAuthenticateUserRequest {");
                Log.d("jk", "UID=" + guestUid);
                GuestAuthRequest guestAuthRequest = new GuestAuthRequest(0);
                guestAuthRequest.hasUid = true;
                guestAuthRequest.uid = guestUid;
                String clientVersion = connectionConfiguration.getClientVersion();
                guestAuthRequest.hasClientVersion = true;
                guestAuthRequest.clientVersion = clientVersion;
                ClientInfo clientInfo = UiUtils.getClientInfo(getApp().getApplicationContext());
                guestAuthRequest.hasClientInfo = true;
                guestAuthRequest.clientInfo = clientInfo;
                RequestEnvelope requestEnvelope = new RequestEnvelope();
                requestEnvelope.hasGuestAuthRequest = true;
                requestEnvelope.guestAuthRequest = guestAuthRequest;
                GuestAuthResponse guestAuthResponse = (GuestAuthResponse) sendRequest(requestEnvelope, GuestAuthResponse.class);
                AuthResult guestResult = guestAuthResponse != null ? guestAuthResponse.resultCode : null;
                if (guestAuthResponse != null) {
                    Log.d("jk", "guestAuthenticateUserRequest(): code   = " + guestAuthResponse.resultCode);
                    Log.d("jk", "guestAuthenticateUserRequest(): nick   = " + guestAuthResponse.nick);
                    Log.d("jk", "guestAuthenticateUserRequest(): userId = " + guestAuthResponse.userId);
                    LogUtils.log(new StringBuilder("guestAuthenticateUserRequest(): errr   = "), guestAuthResponse.errorMessage, "jk");
                }
                // ACCOUNT_CREATED is both 'created' and 'success'. A first guest login therefore
                // tracks a sign-up, raises the welcome-dialog flag and still goes through the
                // normal success path.
                boolean created = guestResult == AuthResult.ACCOUNT_CREATED;
                boolean success = AuthManager.isSuccessful(guestResult);
                logEvent("login", "auth_method", "guest", "result", success ? "success" : "failed");
                if (created) {
                    trackSignUp("guest");
                    getApp().setNeedShowWelcomeDialog(true);
                }
                if (success) {
                    // guestAuthResponse is non-null here, because isSuccessful returns false for
                    // the null result a missing response gives.
                    saveSessionData(guestAuthResponse.sessionData);
                    CareerInfo clientState = ((BaseApplication) appService.getApplication()).getClientState();
                    clientState.setNick(guestAuthResponse.nick);
                    clientState.setUserId(guestAuthResponse.userId);
                    return guestResult;
                }
                if (guestAuthResponse == null) {
                    this.errorMessage = getTimeoutError();
                    return guestResult;
                }
                AuthResult resultCode = guestAuthResponse.resultCode;
                if (resultCode == AuthResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                    showKickDialog(guestAuthResponse.errorMessage);
                    return guestResult;
                }
                // For an inactive account the user id, delete date and restore token are passed to
                // the dialog, and errorMessage stays null.
                if (resultCode == AuthResult.ACCOUNT_INACTIVE) {
                    long userId = guestAuthResponse.userId;
                    String accountRestoreToken = guestAuthResponse.accountRestoreToken;
                    showAccountInactiveDialog(userId, guestAuthResponse.accountDeleteDate, accountRestoreToken);
                    return guestResult;
                }
                this.errorMessage = guestAuthResponse.errorMessage;
                return guestResult;
            } else if (authStrategy == BaseApplication.AuthStrategy.FACEBOOK) {
                // Requires a current, unexpired Facebook token. Otherwise errorMessage gets the
                // closed-session text and the method reaches the shared null return at the end of
                // the strategy phase.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken != null && !accessToken.isExpired()) {
                    // The one-element array is handed to the callback, and slot 0 is read after
                    // the blocking executeAndWait. A null there means no user info was received.
                    JSONObject[] userInfo = new JSONObject[1];
                    GraphRequest graphRequest = GraphRequest.newMeRequest(accessToken, new FacebookUserCallback(userInfo));
                    Bundle parameters = new Bundle();
                    // Only the id and the two name fields are requested, and these are the only
                    // keys read from the result below.
                    parameters.putString("fields", "id,first_name,last_name");
                    graphRequest.setParameters(parameters);
                    graphRequest.executeAndWait();
                    if (userInfo[0] != null) {
                        String applicationId = accessToken.getApplicationId();
                        String token = accessToken.getToken();
                        JSONObject userObject = userInfo[0];
                        Object idValue;
                        // A missing id is replaced by an empty string, so the external id then
                        // holds only the prefix.
                        try {
                            idValue = userObject.get("id");
                        } catch (JSONException e) {
                            idValue = "";
                        }
                        String facebookId = (String) idValue;
                        // The external user id is built by MessageReader.withPrefix from the "fb:"
                        // marker and the Facebook id; the VK, OK and Google branches use their own
                        // markers.
                        String externalUserId = MessageReader.withPrefix("fb:", facebookId);
                        String clientVersion = connectionConfiguration.getClientVersion();
                        ExternalAuthRequest externalAuthRequest = new ExternalAuthRequest(0);
                        externalAuthRequest.hasAppId = true;
                        externalAuthRequest.appId = applicationId;
                        externalAuthRequest.hasToken = true;
                        externalAuthRequest.token = token;
                        externalAuthRequest.hasClientVersion = true;
                        externalAuthRequest.clientVersion = clientVersion;
                        externalAuthRequest.hasExternalUserId = true;
                        externalAuthRequest.externalUserId = externalUserId;
                        ClientInfo clientInfo = UiUtils.getClientInfo(getApp().getApplicationContext());
                        externalAuthRequest.hasClientInfo = true;
                        externalAuthRequest.clientInfo = clientInfo;
                        // A stored user id is attached only when getUserId finds one; otherwise
                        // hasUserId stays false and the field is left out of the request.
                        Long storedUserId = UiUtils.getUserId(getUserInfo());
                        if (storedUserId != null) {
                            long userIdValue = storedUserId;
                            externalAuthRequest.hasUserId = true;
                            externalAuthRequest.userId = userIdValue;
                        }
                        RequestEnvelope requestEnvelope = new RequestEnvelope();
                        requestEnvelope.hasExternalAuthRequest = true;
                        requestEnvelope.externalAuthRequest = externalAuthRequest;
                        ExternalAuthResponse externalAuthResponse = (ExternalAuthResponse) sendRequest(requestEnvelope, ExternalAuthResponse.class);
                        AuthResult externalResult = externalAuthResponse != null ? externalAuthResponse.resultCode : null;
                        if (externalAuthResponse != null) {
                            Log.d("jk", "externalAuthenticateUserResponse(): code   = " + externalAuthResponse.resultCode);
                            Log.d("jk", "externalAuthenticateUserResponse(): nick   = " + externalAuthResponse.nick);
                            Log.d("jk", "externalAuthenticateUserResponse(): userId = " + externalAuthResponse.userId);
                            LogUtils.log(new StringBuilder("externalAuthenticateUserResponse(): errr   = "), externalAuthResponse.errorMessage, "jk");
                        }
                        boolean created = externalResult == AuthResult.ACCOUNT_CREATED;
                        boolean success = AuthManager.isSuccessful(externalResult);
                        logEvent("login", "auth_method", "facebook", "result", success ? "success" : "failed");
                        if (created) {
                            trackSignUp("facebook");
                            getApp().setNeedShowWelcomeDialog(true);
                        }
                        if (success && externalAuthResponse != null) {
                            // a new account or one still carrying the default nick gets the real name
                            boolean needsRealNick = created || MessageReader.withPrefix("fb", facebookId).equals(externalAuthResponse.nick);
                            // The Graph picture URL for the user's id is stored in the client
                            // state on every success, but it is passed to updateProfile for upload
                            // only when needsRealNick holds.
                            Uri photoUri = Uri.parse("https://graph.facebook.com/" + facebookId + "/picture?type=large");
                            String nick;
                            if (needsRealNick) {
                                JSONObject firstNameObject = userInfo[0];
                                Object firstNameValue;
                                try {
                                    firstNameValue = firstNameObject.get("first_name");
                                } catch (JSONException e) {
                                    firstNameValue = "";
                                }
                                String firstName = (String) firstNameValue;
                                JSONObject lastNameObject = userInfo[0];
                                Object lastNameValue;
                                try {
                                    lastNameValue = lastNameObject.get("last_name");
                                } catch (JSONException e) {
                                    lastNameValue = "";
                                }
                                String lastName = (String) lastNameValue;
                                // Uses the first name, or the last name when the first is blank.
                                // updateProfile returns the nick the server finally accepted,
                                // which may differ from the name given.
                                nick = updateProfile(StringUtils.isBlank(firstName) ? lastName : firstName, photoUri, null, null);
                            } else {
                                nick = externalAuthResponse.nick;
                            }
                            // Unlike the plain and guest branches, the profile update runs before
                            // the session bytes are stored.
                            saveSessionData(externalAuthResponse.sessionData);
                            CareerInfo clientState = ((BaseApplication) appService.getApplication()).getClientState();
                            clientState.setNick(nick);
                            clientState.setUserId(externalAuthResponse.userId);
                            clientState.photoUrl = photoUri;
                        } else if (externalAuthResponse == null) {
                            this.errorMessage = getTimeoutError();
                        } else {
                            AuthResult resultCode = externalAuthResponse.resultCode;
                            if (resultCode == AuthResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                                showKickDialog(externalAuthResponse.errorMessage);
                            } else if (resultCode == AuthResult.ACCOUNT_INACTIVE) {
                                long userId = externalAuthResponse.userId;
                                String accountRestoreToken = externalAuthResponse.accountRestoreToken;
                                showAccountInactiveDialog(userId, externalAuthResponse.accountDeleteDate, accountRestoreToken);
                            } else {
                                this.errorMessage = externalAuthResponse.errorMessage;
                            }
                        }
                        // One return serves every Facebook outcome after the request; the branches
                        // above only set state or show UI.
                        return externalResult;
                    }
                    // Reached when the Graph request gave no user object. errorMessage is set and
                    // the method reaches the shared null return.
                    Log.d("jk", "Can't receive user info from Facebook");
                    this.errorMessage = appService.getString(R.string.auth_manager_err_fb_user_info_not_received);
                } else {
                    this.errorMessage = appService.getString(R.string.auth_manager_err_fb_session_is_closed);
                }
            } else if (authStrategy == BaseApplication.AuthStrategy.VK) {
                appService.getApplicationContext();
                // Requires an active VK login and a current user. When either is missing the
                // branch returns null with errorMessage still null.
                if (VK.isLoggedIn()) {
                    VkUser vkUser = VkConfig.getCurrentUser();
                    if (vkUser != null) {
                        // The token is restored from VkConfig.storage and may be null when nothing
                        // was stored.
                        VKAccessToken vkAccessToken = VKAccessToken.Companion.restore(VkConfig.storage);
                        String token = vkAccessToken != null ? vkAccessToken.getAccessToken() : null;
                        long vkUserId = vkUser.userId;
                        // The external id is built by CommonUtils2.appendLong from the "vk:"
                        // marker and the numeric VK user id. No appId is sent in this branch,
                        // unlike the Facebook and OK branches.
                        String externalUserId = CommonUtils2.appendLong(vkUserId, "vk:");
                        String clientVersion = connectionConfiguration.getClientVersion();
                        ExternalAuthRequest externalAuthRequest = new ExternalAuthRequest(0);
                        externalAuthRequest.hasToken = true;
                        externalAuthRequest.token = token;
                        externalAuthRequest.hasClientVersion = true;
                        externalAuthRequest.clientVersion = clientVersion;
                        externalAuthRequest.hasExternalUserId = true;
                        externalAuthRequest.externalUserId = externalUserId;
                        ClientInfo clientInfo = UiUtils.getClientInfo(getApp().getApplicationContext());
                        externalAuthRequest.hasClientInfo = true;
                        externalAuthRequest.clientInfo = clientInfo;
                        Long storedUserId = UiUtils.getUserId(getUserInfo());
                        if (storedUserId != null) {
                            long userIdValue = storedUserId;
                            externalAuthRequest.hasUserId = true;
                            externalAuthRequest.userId = userIdValue;
                        }
                        RequestEnvelope requestEnvelope = new RequestEnvelope();
                        requestEnvelope.hasExternalAuthRequest = true;
                        requestEnvelope.externalAuthRequest = externalAuthRequest;
                        ExternalAuthResponse externalAuthResponse = (ExternalAuthResponse) sendRequest(requestEnvelope, ExternalAuthResponse.class);
                        AuthResult externalResult = externalAuthResponse != null ? externalAuthResponse.resultCode : null;
                        if (externalAuthResponse != null) {
                            Log.d("jk", "externalAuthenticateUserResponse(): code   = " + externalAuthResponse.resultCode);
                            Log.d("jk", "externalAuthenticateUserResponse(): nick   = " + externalAuthResponse.nick);
                            Log.d("jk", "externalAuthenticateUserResponse(): userId = " + externalAuthResponse.userId);
                            LogUtils.log(new StringBuilder("externalAuthenticateUserResponse(): errr   = "), externalAuthResponse.errorMessage,
                                    "jk");
                        }
                        boolean created = externalResult == AuthResult.ACCOUNT_CREATED;
                        boolean success = AuthManager.isSuccessful(externalResult);
                        logEvent("login", "auth_method", "vk", "result", success ? "success" : "failed");
                        if (created) {
                            trackSignUp("vk");
                            getApp().setNeedShowWelcomeDialog(true);
                        }
                        if (success && externalAuthResponse != null) {
                            // a new account or one still carrying the default nick gets the real name
                            boolean needsRealNick = created || CommonUtils2.appendLong(vkUserId, "vk").equals(externalAuthResponse.nick);
                            String photoUrl = vkUser.photoUrl;
                            Uri photoUri;
                            // A blank photo URL gives a null URI. updateProfile then skips the
                            // upload and the client state photo is set to null.
                            if (!StringUtils.isBlank(photoUrl)) {
                                photoUri = Uri.parse(photoUrl);
                            } else {
                                photoUri = null;
                            }
                            String nick;
                            if (needsRealNick) {
                                String firstName = vkUser.firstName;
                                String lastName = vkUser.lastName;
                                String name = StringUtils.isBlank(firstName) ? lastName : firstName;
                                int sex = vkUser.sex;
                                // VK sex 2 maps to MALE and 1 to FEMALE; any other value, such as
                                // 0, sends no gender. The birth date is parsed with the
                                // day.month.year pattern, for example "07.03.1990".
                                nick = updateProfile(name, photoUri, sex == 2 ? Gender.MALE : sex == 1 ? Gender.FEMALE : null, UiUtils.parseDate(vkUser.birthDate, "dd.MM.yyyy"));
                            } else {
                                nick = externalAuthResponse.nick;
                            }
                            saveSessionData(externalAuthResponse.sessionData);
                            CareerInfo clientState = ((BaseApplication) appService.getApplication()).getClientState();
                            clientState.setNick(nick);
                            clientState.setUserId(externalAuthResponse.userId);
                            clientState.photoUrl = photoUri;
                            return externalResult;
                        }
                        if (externalAuthResponse == null) {
                            this.errorMessage = getTimeoutError();
                            return externalResult;
                        }
                        AuthResult resultCode = externalAuthResponse.resultCode;
                        if (resultCode == AuthResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                            showKickDialog(externalAuthResponse.errorMessage);
                            return externalResult;
                        }
                        if (resultCode == AuthResult.ACCOUNT_INACTIVE) {
                            long userId = externalAuthResponse.userId;
                            String accountRestoreToken = externalAuthResponse.accountRestoreToken;
                            showAccountInactiveDialog(userId, externalAuthResponse.accountDeleteDate, accountRestoreToken);
                            return externalResult;
                        }
                        this.errorMessage = externalAuthResponse.errorMessage;
                        return externalResult;
                    }
                }
                // Reached when VK is not logged in or has no current user.
                return null;
            } else if (authStrategy == BaseApplication.AuthStrategy.GP || authStrategy == BaseApplication.AuthStrategy.GG) {
                // Both Google strategies share one request path and the same "gp:" external id.
                return authenticateWithGoogle(connectionConfiguration);
            } else if (authStrategy == BaseApplication.AuthStrategy.OK) {
                Context applicationContext = appService.getApplicationContext();
                OkClient okClient = HttpResponseUtils.createRequest(applicationContext);
                // A blank OK access token skips the request and leads to the shared null return
                // without an errorMessage.
                if (!StringUtils.isBlank(HttpResponseUtils.accessToken)) {
                    AuthResult externalResult = null;
                    try {
                        String token = HttpResponseUtils.accessToken;
                        HashMap<String, String> params = new HashMap<>();
                        params.put("fields",
                                "UID, LOCALE, FIRST_NAME, LAST_NAME, NAME, GENDER, AGE, BIRTHDAY, HAS_EMAIL, CURRENT_STATUS, CURRENT_STATUS_ID, CURRENT_STATUS_DATE, ONLINE, PHOTO_ID, PIC_1, PIC_2, LOCATION, pic640x480");
                        // The current OK user is fetched synchronously with a fixed field list. A
                        // transport or JSON failure here is caught below before any server request
                        // is sent.
                        String userInfoJson = okClient.basePerformRequest("users.getCurrentUser", params, OkParams.DEFAULT);
                        JSONObject userInfo = new JSONObject(userInfoJson);
                        String appId = HttpResponseUtils.getAppId(applicationContext);
                        // getString throws JSONException when "uid" is absent, so the catch below
                        // returns null.
                        String okUserId = userInfo.getString("uid");
                        // Plain concatenation: a uid of "123" gives "ok:123", and the default nick
                        // checked later would be "ok123".
                        String externalUserId = "ok:" + okUserId;
                        String clientVersion = connectionConfiguration.getClientVersion();
                        ExternalAuthRequest externalAuthRequest = new ExternalAuthRequest(0);
                        externalAuthRequest.hasAppId = true;
                        externalAuthRequest.appId = appId;
                        externalAuthRequest.hasToken = true;
                        externalAuthRequest.token = token;
                        externalAuthRequest.hasClientVersion = true;
                        externalAuthRequest.clientVersion = clientVersion;
                        externalAuthRequest.hasExternalUserId = true;
                        externalAuthRequest.externalUserId = externalUserId;
                        ClientInfo clientInfo = UiUtils.getClientInfo(getApp().getApplicationContext());
                        externalAuthRequest.hasClientInfo = true;
                        externalAuthRequest.clientInfo = clientInfo;
                        Long storedUserId = UiUtils.getUserId(getUserInfo());
                        if (storedUserId != null) {
                            long userIdValue = storedUserId;
                            externalAuthRequest.hasUserId = true;
                            externalAuthRequest.userId = userIdValue;
                        }
                        RequestEnvelope requestEnvelope = new RequestEnvelope();
                        requestEnvelope.hasExternalAuthRequest = true;
                        requestEnvelope.externalAuthRequest = externalAuthRequest;
                        ExternalAuthResponse externalAuthResponse = (ExternalAuthResponse) sendRequest(requestEnvelope, ExternalAuthResponse.class);
                        if (externalAuthResponse != null) {
                            externalResult = externalAuthResponse.resultCode;
                        } else {
                            externalResult = null;
                        }
                        if (externalAuthResponse != null) {
                            Log.d("jk", "externalAuthenticateUserResponse(): code   = " + externalAuthResponse.resultCode);
                            Log.d("jk", "externalAuthenticateUserResponse(): nick   = " + externalAuthResponse.nick);
                            Log.d("jk", "externalAuthenticateUserResponse(): userId = " + externalAuthResponse.userId);
                            Log.d("jk", "externalAuthenticateUserResponse(): errr   = " + externalAuthResponse.errorMessage);
                        }
                        boolean created = externalResult == AuthResult.ACCOUNT_CREATED;
                        boolean success = AuthManager.isSuccessful(externalResult);
                        logEvent("login", "auth_method", "ok", "result", success ? "success" : "failed");
                        if (created) {
                            trackSignUp("ok");
                            getApp().setNeedShowWelcomeDialog(true);
                        }
                        if (success && externalAuthResponse != null) {
                            // a new account or one still carrying the default nick gets the real name
                            boolean needsRealNick = created || ("ok" + okUserId).equals(externalAuthResponse.nick);
                            String pictureUrl = userInfo.optString("pic640x480");
                            Uri photoUri;
                            // The photo is kept only when the URL is non-blank and contains
                            // "image?id=" in any letter case; any other URL gives no photo.
                            if (!StringUtils.isBlank(pictureUrl) && pictureUrl.toLowerCase().contains("image?id=")) {
                                photoUri = Uri.parse(pictureUrl);
                            } else {
                                photoUri = null;
                            }
                            String nick;
                            if (needsRealNick) {
                                Object firstNameValue;
                                try {
                                    firstNameValue = userInfo.get("first_name");
                                } catch (JSONException e) {
                                    firstNameValue = "";
                                }
                                String firstName = (String) firstNameValue;
                                Object lastNameValue;
                                try {
                                    lastNameValue = userInfo.get("last_name");
                                } catch (JSONException e) {
                                    lastNameValue = "";
                                }
                                String lastName = (String) lastNameValue;
                                if (StringUtils.isBlank(firstName)) {
                                    firstName = lastName;
                                }
                                // a profile without "gender" gives no gender
                                String genderName = userInfo.optString("gender");
                                // The match ignores case, so "male" and "MALE" both give MALE; any
                                // other value gives null.
                                Gender gender = "MALE".equalsIgnoreCase(genderName) ? Gender.MALE
                                        : "FEMALE".equalsIgnoreCase(genderName) ? Gender.FEMALE : null;
                                Long birthDate;
                                try {
                                    // The birthday is parsed with the year-month-day pattern, for
                                    // example "1990-03-07"; a missing key gives no birth date.
                                    birthDate = UiUtils.parseDate(userInfo.getString("birthday"), "yyyy-MM-dd");
                                } catch (JSONException e) {
                                    birthDate = null;
                                }
                                nick = updateProfile(firstName, photoUri, gender, birthDate);
                            } else {
                                nick = externalAuthResponse.nick;
                            }
                            saveSessionData(externalAuthResponse.sessionData);
                            CareerInfo clientState = ((BaseApplication) appService.getApplication()).getClientState();
                            clientState.setNick(nick);
                            clientState.setUserId(externalAuthResponse.userId);
                            clientState.photoUrl = photoUri;
                        } else if (externalAuthResponse == null) {
                            this.errorMessage = getTimeoutError();
                        } else {
                            AuthResult resultCode = externalAuthResponse.resultCode;
                            if (resultCode == AuthResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                                showKickDialog(externalAuthResponse.errorMessage);
                            } else if (resultCode == AuthResult.ACCOUNT_INACTIVE) {
                                long userId = externalAuthResponse.userId;
                                String accountRestoreToken = externalAuthResponse.accountRestoreToken;
                                showAccountInactiveDialog(userId, externalAuthResponse.accountDeleteDate, accountRestoreToken);
                            } else {
                                this.errorMessage = externalAuthResponse.errorMessage;
                            }
                        }
                        return externalResult;
                    } catch (IOException e) {
                        Log.e("jk", "Can't authorize using Odnoklassniki OAuth", e);
                        return externalResult;
                    } catch (JSONException e) {
                        Log.e("jk", "Can't authorize using Odnoklassniki OAuth", e);
                        return externalResult;
                    }
                }
            } else {
                // Any strategy not matched above is rejected with a RuntimeException, which
                // authenticateAndNotify does not catch.
                throw new RuntimeException("Unsupported authentication strategy");
            }
            // Shared exit for the Facebook, VK and OK paths that never got a server result.
            return null;
        }
        // Reached only when the session resume succeeded.
        return authResult;
    }

    /**
     * Google login shared by the GP and GG strategies. updateAccountToken runs first so that
     * idToken, accountId, photoUrl and displayName are read from the helper after it refreshes
     * them. A null idToken returns null without setting errorMessage. The result handling after
     * the request matches the VK branch.
     */
    public final AuthResult authenticateWithGoogle(IConnectionConfiguration connectionConfiguration) throws ServiceException {
        GoogleAccountHelper googleAccountHelper = getApp().componentHolder;
        googleAccountHelper.updateAccountToken();
        String idToken = googleAccountHelper.idToken;
        if (idToken != null) {
            String accountId = googleAccountHelper.accountId;
            // The "gp:" marker is used for both Google strategies.
            String externalUserId = MessageReader.withPrefix("gp:", accountId);
            String clientVersion = connectionConfiguration.getClientVersion();
            ExternalAuthRequest externalAuthRequest = new ExternalAuthRequest(0);
            externalAuthRequest.hasToken = true;
            externalAuthRequest.token = idToken;
            externalAuthRequest.hasClientVersion = true;
            externalAuthRequest.clientVersion = clientVersion;
            externalAuthRequest.hasExternalUserId = true;
            externalAuthRequest.externalUserId = externalUserId;
            ClientInfo clientInfo = UiUtils.getClientInfo(getApp().getApplicationContext());
            externalAuthRequest.hasClientInfo = true;
            externalAuthRequest.clientInfo = clientInfo;
            Long storedUserId = UiUtils.getUserId(getUserInfo());
            if (storedUserId != null) {
                long userIdValue = storedUserId;
                externalAuthRequest.hasUserId = true;
                externalAuthRequest.userId = userIdValue;
            }
            RequestEnvelope requestEnvelope = new RequestEnvelope();
            requestEnvelope.hasExternalAuthRequest = true;
            requestEnvelope.externalAuthRequest = externalAuthRequest;
            ExternalAuthResponse externalAuthResponse = (ExternalAuthResponse) sendRequest(requestEnvelope, ExternalAuthResponse.class);
            AuthResult authResult = externalAuthResponse != null ? externalAuthResponse.resultCode : null;
            if (externalAuthResponse != null) {
                Log.d("jk", "externalAuthenticateUserResponse(): code   = " + externalAuthResponse.resultCode);
                Log.d("jk", "externalAuthenticateUserResponse(): nick   = " + externalAuthResponse.nick);
                Log.d("jk", "externalAuthenticateUserResponse(): userId = " + externalAuthResponse.userId);
                LogUtils.log(new StringBuilder("externalAuthenticateUserResponse(): errr   = "), externalAuthResponse.errorMessage, "jk");
            }
            boolean created = authResult == AuthResult.ACCOUNT_CREATED;
            boolean success = AuthManager.isSuccessful(authResult);
            logEvent("login", "auth_method", "google", "result", success ? "success" : "failed");
            if (created) {
                trackSignUp("google");
                getApp().setNeedShowWelcomeDialog(true);
            }
            if (success && externalAuthResponse != null) {
                // a new account or one still carrying the default nick gets the real name
                boolean needsRealNick = created || MessageReader.withPrefix("gp", accountId).equals(externalAuthResponse.nick);
                Uri photoUrl = googleAccountHelper.photoUrl;
                String displayName;
                String nick;
                // The nick is the first whitespace-separated word of the display name, so "Ann
                // Lee" gives "Ann". With no display name the server's nick is kept, even for a new
                // account.
                if (needsRealNick && (displayName = googleAccountHelper.displayName) != null) {
                    nick = updateProfile(displayName.split("\\s")[0], photoUrl, null, null);
                } else {
                    nick = externalAuthResponse.nick;
                }
                saveSessionData(externalAuthResponse.sessionData);
                CareerInfo clientState = ((BaseApplication) this.service.getApplication()).getClientState();
                clientState.setNick(nick);
                clientState.setUserId(externalAuthResponse.userId);
                // The Google photo URI is stored even when it is null, replacing any earlier photo
                // in the client state.
                clientState.photoUrl = photoUrl;
                return authResult;
            }
            if (externalAuthResponse == null) {
                this.errorMessage = getTimeoutError();
                return authResult;
            }
            AuthResult resultCode = externalAuthResponse.resultCode;
            if (resultCode == AuthResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                showKickDialog(externalAuthResponse.errorMessage);
                return authResult;
            }
            if (resultCode == AuthResult.ACCOUNT_INACTIVE) {
                long userId = externalAuthResponse.userId;
                String accountRestoreToken = externalAuthResponse.accountRestoreToken;
                showAccountInactiveDialog(userId, externalAuthResponse.accountDeleteDate, accountRestoreToken);
                return authResult;
            }
            this.errorMessage = externalAuthResponse.errorMessage;
            return authResult;
        }
        return null;
    }

    /**
     * Resource text used whenever sendRequest returned no response.
     */
    public final String getTimeoutError() {
        return service.getString(R.string.auth_manager_err_timeout);
    }

    /**
     * Called only for ACCOUNT_CREATED results. It records the sign-up through logEvent and two
     * further application analytics calls, all with the same method name such as "guest" or "vk".
     */
    public final void trackSignUp(String method) {
        logEvent("sign_up", "method", method);
        Object[] metricaParams = {"method", method};
        getApp().logAppMetricaEvent("Sign-Up", metricaParams);
        Object[] appsFlyerParams = {"method", method};
        getApp().logAppsFlyerEvent(appsFlyerParams);
    }

    /**
     * Pushes a newly authenticated user's profile data to the server. It requests the nickname,
     * then uploads the photo, then sets gender and birth date. Each step catches its own
     * RemoteException, so one failed step does not stop the later ones. Returns the
     * server-confirmed nick, or the given one when the server did not confirm.
     */
    public final String updateProfile(String nick, Uri photoUri, Gender gender, Long birthDate) {
        AppService appService = this.service;
        Log.d("jk", "preparing unique nick from the given: " + nick);
        try {
            ProtoParcelable parcelable = ((AuthService2) appService.getUserProfileService().get()).changeNickname(nick, true);
            // The given nick is replaced only by a successful response that carries a nick; a null
            // parcelable or a failure code keeps the input.
            if (parcelable != null && UserProfileService.isSuccessResult(((ProfileInfo) parcelable.message).resultCode)) {
                MessageMicro message = parcelable.message;
                if (((ProfileInfo) message).hasNick) {
                    nick = ((ProfileInfo) message).nick;
                }
            }
        } catch (RemoteException e) {
            // the given nick is kept
        }
        // A null photo URI skips the upload entirely.
        if (photoUri != null) {
            ImageService imageService = (ImageService) ((RequestClient) appService.serviceManager.getService(13)).get();
            // A content: URI is read locally into bytes and uploaded as data; a null read skips
            // the upload. Any other scheme, such as https, is handed over as a URI.
            if ("content".equalsIgnoreCase(photoUri.getScheme())) {
                byte[] imageBytes = GoogleAccountHelper.loadAccountPhoto(appService.getApplicationContext(), photoUri);
                if (imageBytes != null) {
                    try {
                        imageService.uploadImageBytes(imageBytes);
                    } catch (RemoteException e) {
                        // the profile photo stays unchanged
                    }
                }
            } else {
                try {
                    imageService.uploadImageFromUri(photoUri);
                } catch (RemoteException e) {
                    // the profile photo stays unchanged
                }
            }
        }
        // Gender and birth date are sent only when provided; the Facebook and Google callers pass
        // null for both.
        if (gender != null) {
            try {
                AuthService2 profileService = (AuthService2) appService.getUserProfileService().get();
                profileService.changeGender(gender.code);
            } catch (RemoteException e) {
                // the gender stays unchanged
            }
        }
        if (birthDate != null) {
            try {
                ((AuthService2) appService.getUserProfileService().get()).changeBirthday(birthDate);
            } catch (RemoteException e) {
                // the birth date stays unchanged
            }
        }
        return nick;
    }

    /**
     * Three result codes count as success, including ACCOUNT_CREATED; null and every other code
     * count as failure.
     */
    public static boolean isSuccessful(AuthResult authResult) {
        return authResult == AuthResult.AUTHENTICATION_SUCCESSFUL || authResult == AuthResult.USER_ALREADY_AUTHENTICATED || authResult == AuthResult.ACCOUNT_CREATED;
    }

    public AuthManager(AppService appService, int serviceId, String serviceName, boolean enabled) {
        super(appService, serviceId, serviceName, enabled);
    }

    /**
     * Runs authenticate and fans the outcome out to the listener modules. Returns true when
     * isSuccessful accepts the result.
     */
    public final boolean authenticateAndNotify(IConnectionConfiguration connectionConfiguration) {
        // The listener list is read into a local before authenticate runs, and that reference is
        // what both loops iterate.
        ArrayList listeners = this.listeners;
        AuthResult authResult;
        try {
            authResult = authenticate(connectionConfiguration);
        } catch (ServiceException serviceException) {
            Log.e("jk", "Can't authenticate", serviceException);
            // A ServiceException replaces any message authenticate may have set with the generic
            // error, and the result becomes null.
            this.errorMessage = this.service.getString(R.string.auth_manager_err_unknown);
            authResult = null;
        }
        // lastResult is written before any listener is notified, so listeners see the new value
        // when they read it.
        this.lastResult = authResult;
        boolean success = AuthManager.isSuccessful(authResult);
        if (success) {
            // Each listener gets its flag set before its onAuthStateChanged call. An exception
            // from one listener is logged and the loop goes on to the next.
            for (ServiceModule listener : (ArrayList<ServiceModule>) listeners) {
                try {
                    listener.authenticated = true;
                    listener.onAuthStateChanged();
                } catch (Exception exception) {
                    Log.e("jk", "dispatch userAuthenticated() to " + listener, exception);
                }
            }
        } else {
            // On failure every listener is marked unauthenticated and notified; the failing result
            // code appears in the log line.
            for (ServiceModule listener : (ArrayList<ServiceModule>) listeners) {
                try {
                    listener.authenticated = false;
                    listener.onAuthStateChanged();
                } catch (Exception exception) {
                    Log.e("jk", "dispatch userNotAuthenticated(" + authResult + ") to " + listener, exception);
                }
            }
        }
        return success;
    }

    /**
     * Null clears the stored session. Otherwise the bytes are copied into a plain array that the
     * next authenticate call reads to resume by session.
     */
    public final void saveSessionData(ByteStringMicro sessionData) {
        service.clientConnection.sessionData = sessionData != null ? sessionData.toByteArray() : null;
    }

    /**
     * Shows the inactive-account screen directly while the app UI is visible. Otherwise it posts a
     * notification whose tap opens the same intent. The intent carries the user id, delete date
     * and restore token for that screen.
     */
    public final void showAccountInactiveDialog(long userId, long accountDeleteDate, String accountRestoreToken) {
        AppService appService = this.service;
        Context context = appService.getApplicationContext();
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_ACCOUNT_INACTIVE_DIALOG");
        intent.putExtra("userId", userId);
        intent.putExtra("accountRestoreToken", accountRestoreToken);
        intent.putExtra("accountDeleteDate", accountDeleteDate);
        intent.setFlags(268435456);
        if (UiUtils.isUiVisible(appService)) {
            context.startActivity(intent);
            return;
        }
        NotificationChannelUtils notificationHelper = appService.notificationHelper;
        NotificationChannel2 channel = NotificationChannel2.APPLICATION;
        notificationHelper.createBuilder(channel);
        NotificationCompat.Builder builder = notificationHelper.createBuilder(channel);
        builder.setContentIntent(UiUtils.getActivityPendingIntent(context, intent, 134217728));
        builder.setContentText(context.getString(R.string.notification_text_account_inactive));
        builder.setDefaults(-1);
        Notification notification = builder.build();
        // Both this and the kick notification use id 0 on the same manager, so a later one
        // replaces an earlier one still shown.
        notificationHelper.notificationManager.notify(0, notification);
    }

    /**
     * Posts a ServiceTask on this module, then shows the service-unavailable dialog carrying the
     * server's message. The same pattern as the inactive-account dialog is used: an activity when
     * the UI is visible, a notification otherwise.
     */
    public final void showKickDialog(String kickCauseMessage) {
        postTask(new ServiceTask(this, 17));
        Log.d("jk", "showing \"Server unavailable\" dialog");
        AppService appService = this.service;
        Context context = appService.getApplicationContext();
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_KICK_DIALOG");
        intent.putExtra("kickCauseMessage", kickCauseMessage);
        intent.setFlags(268435456);
        if (UiUtils.isUiVisible(appService)) {
            context.startActivity(intent);
            return;
        }
        NotificationChannelUtils notificationHelper = appService.notificationHelper;
        NotificationChannel2 channel = NotificationChannel2.APPLICATION;
        notificationHelper.createBuilder(channel);
        NotificationCompat.Builder builder = notificationHelper.createBuilder(channel);
        builder.setContentIntent(UiUtils.getActivityPendingIntent(context, intent, 134217728));
        builder.setContentText(context.getString(R.string.notification_text_server_unavailable));
        builder.setDefaults(-1);
        Notification notification = builder.build();
        notificationHelper.notificationManager.notify(0, notification);
    }

}
