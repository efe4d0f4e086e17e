/*
 * Serves user profile calls over Android Binder. onTransact unpacks each transaction code's
 * arguments from the Parcel, calls the matching method and writes its result back. Most methods
 * build one request object, set its has-flags along with the values, wrap it in a ServiceRequest
 * and send it through requestHost. A non-null response becomes a parcelable result, and a
 * ServiceException becomes a logged null. Profile lookups go through the loader cache reached from
 * requestHost, and the current user's privacy properties are cached in a field that the get and
 * set methods share.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IChangeNickResponse;
import com.renlano.client.android.services.userprofile.IConfirmPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.ICreatePlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IFindUserByIdResponse;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.services.userprofile.IFindUsersBySocialIdResponse;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IResetPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IUserAccountDeleteResponse;
import com.renlano.client.android.services.userprofile.IUserAccountRestoreResponse;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.ArrayList;

public final class UserProfileServiceStub extends Binder implements AuthService2 {
    /**
     * Backend used by every request method: it supplies sendRequest, the app Context with its
     * handler, the current user info and the profile loader.
     */
    public final UserProfileService requestHost;
    /**
     * Cached privacy properties of the current user only. While it is null, getPrivacyProperties
     * asks the server again.
     */
    public IUserPrivacyProperties privacyProperties;
    public static final int NO_FLAGS = 0;

    public UserProfileServiceStub(UserProfileService profileService) {
        this.requestHost = profileService;

        // Registering this object under the interface descriptor lets an in-process
        // queryLocalInterface with that name return the stub itself instead of a proxy.
        attachInterface(this, "com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
    }

    /**
     * Sends a rating together with the app name and platform read from resources. An empty message
     * leaves the comment unset rather than sending an empty string. Returns null when the response
     * is null or sending fails.
     */
    @Override
    public final IOperationResult sendAppReview(int rating, String message) {
        ServiceModule serviceClient = requestHost;
        try {
            Context c = serviceClient.appService;
            ReviewRequestBuilder builder = new ReviewRequestBuilder(1);

            String appName = c.getResources().getString(R.string.app_name_id);
            builder.hasAppName = true;
            builder.appName = appName;

            String appPlatform = c.getString(R.string.app_platform);

            builder.hasPlatform = true;
            builder.platform = appPlatform;

            builder.hasRating = true;
            builder.rating = rating;

            if (!StringUtils.isEmpty(message)) {
                builder.hasComment = true;
                builder.comment = message;
            }

            ServiceRequest request = new ServiceRequest();
            request.hasReviewRequest = true;
            request.reviewRequest = builder;

            // sendRequest returns the response parsed as the requested class, and only its result
            // field is kept.
            ReviewResponse reviewResponse = serviceClient.sendRequest(request, ReviewResponse.class);
            if (reviewResponse != null) {
                return new IOperationResult(reviewResponse.result);
            }
        } catch (ServiceException e) {
            Log.w("zk4", "Can't send application review", e);
        }

        return null;
    }

    /**
     * Files a complaint about userId with the given type, attaching the comment only when it is
     * non-empty. The reply is parsed as a ReviewResponse, the same type the app review uses.
     */
    @Override
    public final IOperationResult sendComplaint(long userId, int type, String comment) {
        try {
            ComplaintRequest complaint = new ComplaintRequest();
            complaint.hasUserId = true;
            complaint.userId = userId;
            complaint.hasType = true;
            complaint.type = type;
            if (!StringUtils.isEmpty(comment)) {
                complaint.hasComment = true;
                complaint.comment = comment;
            }
            ServiceRequest request = new ServiceRequest();
            request.hasComplaintRequest = true;
            request.complaintRequest = complaint;
            ReviewResponse response = requestHost.sendRequest(request, ReviewResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (ServiceException e) {
            Log.w("zk4", "Can't send the complaint about user " + userId, e);
        }
        return null;
    }

    /**
     * Blocking wrapper around requestUserProfile. The handler is built around the two one-element
     * arrays, which act as the out slots read here. The whole sequence runs while holding the
     * monitor of profile, and wait releases that monitor until it is notified or the time runs
     * out. Returns profile[0], which is null if nothing arrived.
     */
    @Override
    public final IUserProfile getUserProfile(final long userId, boolean forceLoad) {
        final boolean[] completed = {false};
        final IUserProfile[] profile = {null};
        synchronized (profile) {
            UserProfileResultHandler handler = new UserProfileResultHandler(profile, completed, userId);

            // The request can finish before this call returns, for example from the loader cache,
            // which is why completed is checked before waiting at all.
            requestUserProfile(handler, forceLoad);

            // Wait for the handler to deliver the profile, giving up after the timeout
            if (!completed[0]) {
                try {
                    // Waits at most 15 seconds. An interrupt is swallowed and treated like a
                    // timeout.
                    profile.wait(15000L);
                } catch (InterruptedException ignored) {
                }
                // Runs only on the waiting path, so a reply that comes after the timeout is no
                // longer delivered to this handler.
                removeHandler(handler);
            }
            return profile[0];
        }
    }

    /**
     * Asks for the platform accounts linked to the user. The request carries nothing beyond its
     * type, and the method returns null on no response or on failure.
     */
    @Override
    public final IPlatformAccountLinkResponse requestPlatformAccountLinks() {
        try {
            EmptyRequest builder = new EmptyRequest(26);
            ServiceModule serviceClient = requestHost;
            ServiceRequest request = new ServiceRequest();
            request.hasPlatformLinksRequest = true;
            request.platformLinksRequest = builder;
            PlatformLinksResponse platformLinksResponse = serviceClient.sendRequest(request, PlatformLinksResponse.class);
            if (platformLinksResponse != null) {
                return new IPlatformAccountLinkResponse(platformLinksResponse);
            }
        } catch (ServiceException e) {
            Log.w("zk4", "Can't request platform account links", e);
        }
        return null;
    }

    /**
     * Synchronized so that the check of the cached field and the fetch run as one step per caller.
     * Example: for the current user with an empty cache, the server result is stored and, if
     * non-null, a dispatch is posted; a second call then returns the stored object without a
     * request. A null server result leaves the cache null, so the next call tries again.
     */
    @Override
    public final synchronized IUserPrivacyProperties getPrivacyProperties(long userId) {
        // Decides whether the cached field may be read or written at all. Any other id bypasses
        // the cache completely.
        boolean isCurrentUSer = userId == requestHost.getUserInfo().userId;
        IUserPrivacyProperties cachedPrivacyProperties = null;
        // Only the current user's properties are cached in the field. Other users' are always
        // asked of the server.
        if (isCurrentUSer) {
            cachedPrivacyProperties = privacyProperties;
        }
        IUserPrivacyProperties userProfile = cachedPrivacyProperties;

        if (cachedPrivacyProperties == null) {
            userProfile = requestHost.requestPrivacyProperties(userId);

            if (isCurrentUSer) {
                privacyProperties = userProfile;

                if (userProfile != null) {
                    // Posted only after a fresh non-null value is stored. The runnable goes to the
                    // app service's handler instead of running on the calling thread.
                    requestHost.appService.handler.post(new DispatchRunnable4(this, 17));
                }
            }
        }
        return userProfile;
    }

    /**
     * Sets the birthday to j only when j is above zero. Example: j = 0 sends a request with no
     * value, while j = 1 sends 1.
     */
    @Override
    public final IOperationResult changeBirthday(long j) {
        try {
            ParamWrapper paramWrapper = new ParamWrapper(16);

            if (j > 0) {
                paramWrapper.hasValue = true;
                paramWrapper.value = j;
            }

            ServiceModule serviceClient = requestHost;

            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasBirthdayRequest = true;
            serviceRequest.birthdayRequest = paramWrapper;
            BirthdayResponse parsed = serviceClient.sendRequest(serviceRequest, BirthdayResponse.class);
            if (parsed != null) {
                return new IOperationResult(parsed.result);
            }
        } catch (ServiceException e) {
            Log.w("zk4", "Can't change user birthday", e);
        }
        return null;
    }

    /**
     * Searches by nick with paging. i is the offset and i2 the limit, and each is sent only when
     * positive, so 0 leaves that field out. The nick is always set, even when it is empty.
     */
    @Override
    public final IFindUsersByNickResponse findUsersByNick(int i, int i2, String str) {
        try {
            TournamentNameQuery tournamentNameQuery = new TournamentNameQuery(5);

            tournamentNameQuery.hasNick = true;
            tournamentNameQuery.nick = str;

            if (i > 0) {
                tournamentNameQuery.hasOffset = true;
                tournamentNameQuery.offset = i;
            }
            if (i2 > 0) {
                tournamentNameQuery.hasLimit = true;
                tournamentNameQuery.limit = i2;
            }

            ServiceModule serviceClient = requestHost;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasNickSearchRequest = true;
            serviceRequest.nickSearchRequest = tournamentNameQuery;

            NickSearchResponse nickSearchResponse = serviceClient.sendRequest(serviceRequest, NickSearchResponse.class);
            if (nickSearchResponse != null) {
                return new IFindUsersByNickResponse(nickSearchResponse);
            }
        } catch (ServiceException e) {
            // Unlike most methods here, the exception is not passed to the log.
            Log.w("zk4", "Can't request find of users by nick");
        }
        return null;
    }

    /**
     * Looks up a single user by id. Both a null response and a ServiceException give null, and the
     * exception is not logged.
     */
    @Override
    public final IFindUserByIdResponse findUserById(long userId) {
        try {
            ParamWrapper paramWrapper = new ParamWrapper(17);
            paramWrapper.hasValue = true;
            paramWrapper.value = userId;

            ServiceModule serviceClient = requestHost;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasUserByIdRequest = true;
            serviceRequest.userByIdRequest = paramWrapper;
            AccountMessage message = serviceClient.sendRequest(serviceRequest, AccountMessage.class);
            if (message != null) {
                return new IFindUserByIdResponse(message);
            }
        } catch (ServiceException e) {
            return null;
        }
        return null;
    }

    /**
     * Unregisters the handler from the profile loader. It is used both by binder code 3 and after
     * a timed wait in getUserProfile.
     */
    @Override
    public final void removeHandler(UserProfileHandler handler) {
        ((UserProfileLoader) requestHost.profileRequests.secondary).removeCallback(null, handler);
    }

    /**
     * Restores an account from its id and password, and both values are always sent.
     */
    @Override
    public final IUserAccountRestoreResponse restoreUserAccount(long userId, String password) {
        try {
            LongStringParamWrapper paramWrapper = new LongStringParamWrapper(3);

            paramWrapper.hasLongValue = true;
            paramWrapper.longValue = userId;
            paramWrapper.hasStringValue = true;
            paramWrapper.stringValue = password;

            ServiceModule serviceClient = requestHost;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasRestoreRequest = true;
            serviceRequest.restoreRequest = paramWrapper;

            RestoreResponse parsed = serviceClient.sendRequest(serviceRequest, RestoreResponse.class);
            if (parsed != null) {
                return new IUserAccountRestoreResponse(parsed);
            }
        } catch (ServiceException e) {
            Log.w("zk4", "Can't request user account restore", e);
        }
        return null;
    }

    /**
     * Links a platform account. j selects the PlatformType; str, str2 and str3 fill the account
     * id, token and secret; str4 is an optional extra sent only when non-empty.
     */
    @Override
    public final ICreatePlatformAccountLinkResponse createPlatformAccountLink(int j, String str, String str2, String str3, String str4) {
        try {
            AccountLinkCreateRequest request = new AccountLinkCreateRequest(2);

            PlatformType fromId = PlatformType.fromValue(j);
            // Requires j to map to a PlatformType. A null from fromValue makes getClass throw
            // NullPointerException, which the ServiceException handler does not catch.
            fromId.getClass();
            request.hasPlatform = true;
            request.platform = fromId;

            request.hasAccountId = true;
            request.accountId = str;

            request.hasToken = true;
            request.token = str2;

            request.hasSecret = true;
            request.secret = str3;

            if(!StringUtils.isEmpty(str4)) {
                request.hasExtra = true;
                request.extra = str4;
            }

            ServiceModule serviceClient = requestHost;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasLinkCreateRequest = true;
            serviceRequest.linkCreateRequest = request;

            LinkCreateResponse linkCreateResponse = serviceClient.sendRequest(serviceRequest, LinkCreateResponse.class);
            if (linkCreateResponse != null) {
                return new ICreatePlatformAccountLinkResponse(linkCreateResponse);
            }
        } catch (ServiceException e) {
            Log.w("zk4", "Can't request platform account link create", e);
        }
        return null;
    }

    /**
     * Sends a change only when at least one of five notification properties differs from the
     * current user's stored values. Those values are read through getPrivacyProperties, which may
     * itself query the server. Each differing value goes into its own field of the request, and
     * stale records whether any did. Returns null when the current properties are unknown, when
     * nothing changed, when the response is null or when sending fails.
     */
    @Override
    public final IOperationResult changePrivacyProperties(IUserPrivacyProperties privacyProperties) {
        IOperationResult result = null;
        ServiceModule serviceClient = requestHost;
        IUserPrivacyProperties existingProperties =
                getPrivacyProperties(serviceClient.getUserInfo().userId);
        if (existingProperties != null) {
            try {
                AccountLinkCreateRequest request = new AccountLinkCreateRequest(1);
                boolean stale = false;

                // The same steps repeat for every type: read the new value once, compare it with
                // the existing one, and write it and mark stale only if they differ.
                NotificationType type = NotificationType.TEXT_MESSAGES;
                ProtoEnum sharedType = privacyProperties.getPropertyValue(type);
                if (existingProperties.getPropertyValue(type) != sharedType) {
                    sharedType.getClass();
                    request.hasPlatform = true;
                    request.platform = sharedType;
                    stale = true;
                }


                type = NotificationType.PUSH_MESSAGES;
                sharedType = privacyProperties.getPropertyValue(type);
                if (existingProperties.getPropertyValue(type) != sharedType) {
                    sharedType.getClass();
                    request.hasAccountId = true;
                    request.accountId = sharedType;
                    stale = true;
                }

                type = NotificationType.ADD_TO_FRIENDS;
                sharedType = privacyProperties.getPropertyValue(type);
                if (existingProperties.getPropertyValue(type) != sharedType) {
                    sharedType.getClass();
                    request.hasToken = true;
                    request.token = sharedType;
                    stale = true;
                }

                type = NotificationType.INVITE_TO_TOURNAMENTS;
                sharedType = privacyProperties.getPropertyValue(type);
                if (existingProperties.getPropertyValue(type) != sharedType) {
                    sharedType.getClass();
                    request.hasSecret = true;
                    request.secret = sharedType;
                    stale = true;
                }

                type = NotificationType.INVITE_TO_TABLES;
                sharedType = privacyProperties.getPropertyValue(type);
                if (existingProperties.getPropertyValue(type) != sharedType) {
                    sharedType.getClass();
                    request.hasExtra = true;
                    request.extra = sharedType;
                    stale = true;
                }

                
                // No request goes out when nothing differs, so an unchanged set yields null rather
                // than a success result.
                if (stale) {
                    ServiceRequest serviceRequest = new ServiceRequest();
                    serviceRequest.hasPrivacyRequest = true;
                    serviceRequest.privacyRequest = request;

                    OptionalSubMessage message = serviceClient.sendRequest(serviceRequest, OptionalSubMessage.class);
                    if (message != null) {
                        result = new IOperationResult(message.subMessage_);
                    }
                }
            } catch (ServiceException e) {
                Log.w("zk4", "Can't change user privacy properties");
            }
        }
        return result;
    }

    /**
     * Replaces the cached current-user properties with a new IUserPrivacyProperties built from the
     * argument, then posts the same dispatch runnable as getPrivacyProperties. No server request
     * is made.
     */
    @Override
    public final void setPrivacyProperties(IUserPrivacyProperties privacyProperties) {
        this.privacyProperties = new IUserPrivacyProperties(privacyProperties);
        requestHost.appService.handler.post(new DispatchRunnable4(this, 17));
    }

    /**
     * Registers a push token for the service set below, tagged with the app name. An empty token
     * is sent without the token field. Returns true only for a non-null response whose details
     * pass isSuccessResult.
     */
    @Override
    public final boolean sendPushNotificationToken(String str) {
        ServiceModule serviceClient = requestHost;

        try {
            GuestAuthRequest request = new GuestAuthRequest(1);

            if (!StringUtils.isEmpty(str)) {
                request.hasToken = true;
                request.token = str;
            }
            PushService service = PushService.GOOGLE_CLOUD_MESSAGING;
            request.hasService = true;
            request.service = service;

            Context c = serviceClient.appService;
            String appName = c.getResources().getString(R.string.app_name_id);
            request.hasAppName = true;
            request.appName = appName;

            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasPushTokenRequest = true;
            serviceRequest.pushTokenRequest = request;

            PushTokenResponse response = serviceClient.sendRequest(serviceRequest, PushTokenResponse.class);
            // Success requires both a response and UserProfileService.isSuccessResult on its details. Anything
            // else falls through to the warning and returns false.
            if (response != null && UserProfileService.isSuccessResult(response.details)) {
                Log.d("zk4", "Push notification token has been successfully sent to server");
                return true;
            }

            // The error text stays empty when there is no response or no details, so the log line
            // then ends right after the colon.
            String string = "";
            StringBuilder append = new StringBuilder("Can't send push notification token to server: ");
            if (response != null) {
                AccountDetails details = response.details;
                if (details != null) {
                    String errorMessage = details.errorMessage;
                    string = errorMessage;
                }
            }
            Log.w("zk4", append.append(string).toString());

        } catch (ServiceException e) {
            Log.w("zk4", "Can't send push notification token to server", e);
        }
        return false;
    }

    /**
     * Looks up users by their ids on one social network. A null or empty list sends no ids, and an
     * unknown network id leaves the network unset instead of failing.
     */
    @Override
    public final synchronized IFindUsersBySocialIdResponse findUsersBySocialIds(int socialNetworkId, ArrayList socialIds) {
        IFindUsersBySocialIdResponse finalResponse = null;
        try {
            SocialIdsRequest request = new SocialIdsRequest(4);

            if (socialIds != null && !socialIds.isEmpty()) {
                // The raw list is read as strings. getClass on each id throws NullPointerException
                // for a null element.
                for (String id : (ArrayList<String>) socialIds) {
                    id.getClass();
                    // The request's starting list is replaced by a new ArrayList before the first
                    // add. After that the list is non-empty and keeps being reused.
                    if (request.socialIds.isEmpty()) {
                        request.socialIds = new ArrayList();
                    }
                    request.socialIds.add(id);
                }
            }

            SocialNetwork network = SocialNetwork.fromValue(socialNetworkId);
            if (network != null) {
                request.hasNetwork = true;
                request.network = network;
            }

            ServiceModule serviceClient = requestHost;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasSocialIdsRequest = true;
            serviceRequest.socialIdsRequest = request;

            UsersResponse response = serviceClient.sendRequest(serviceRequest, UsersResponse.class);
            if (response != null) {
                finalResponse = new IFindUsersBySocialIdResponse(response);
            }
        } catch (ServiceException e) {
            Log.w("zk4", "Can't find users by social ids", e);
        }
        return finalResponse;
    }

    @Override
    public final IOperationResult changeGender(int gender) {
        try {
            EnumParamWrapper paramWrapper = new EnumParamWrapper(8, false);
            // An unknown gender value gives null here, and the request then goes out without a
            // value rather than throwing.
            Gender genderFinal = Gender.fromValue(gender);

            if (genderFinal != null) {
                paramWrapper.hasValue = true;
                paramWrapper.value = genderFinal;
            }

            ServiceModule serviceClient = requestHost;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasGenderRequest = true;
            serviceRequest.genderRequest = paramWrapper;

            GenderResponse response = serviceClient.sendRequest(serviceRequest, GenderResponse.class);

            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (ServiceException e) {
            Log.w("zk4", "Can't change user gender", e);
        }
        return null;
    }

    @Override
    public final IBinder asBinder() {
        // The stub is both the interface implementation and the Binder, so it returns itself.
        return this;
    }

    /**
     * Changes the nickname. force is always sent, and the nick only when it is non-empty. The
     * reply is parsed as ProfileInfo and wrapped as the change result.
     */
    @Override
    public final IChangeNickResponse changeNickname(String nick, boolean force) {
        try {
            NickChangeRequest request = new NickChangeRequest();

            if (!StringUtils.isEmpty(nick)) {
                request.nick = nick;
                request.hasNick = true;
            }

            request.force = force;
            request.hasForce = true;

            ServiceModule serviceClient = requestHost;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasNickChangeRequest = true;
            serviceRequest.nickChangeRequest = request;

            ProfileInfo info = serviceClient.sendRequest(serviceRequest, ProfileInfo.class);

            if (info != null) {
                return new IChangeNickResponse(info);
            }

        } catch (ServiceException e) {
            Log.w("zk4", "Can't change user nickname", e);
        }
        return null;
    }

    /**
     * Answers from the loader's cache when it can, and otherwise starts a load that reports to the
     * handler later. Example: with user 42 cached and forceLoad false, handler.onUserProfile runs
     * at once; with forceLoad true the entry is removed first, so the get misses and loadProfile
     * runs.
     */
    @Override
    public final void requestUserProfile(UserProfileHandler handler, boolean forceLoad) {
        UserProfileLoader profileCache = (UserProfileLoader) requestHost.profileRequests.secondary;
        profileCache.getClass();
        try {
            long userId = handler.getUserId();

            if (forceLoad) {
                profileCache.profileCache.remove(userId);
            }
            IUserProfile cachedProfile = (IUserProfile) profileCache.profileCache.get(userId);
            if (cachedProfile == null) {
                IdKey2 key;
                // lookupKey is a single shared mutable key, so setting its value and using it for
                // the store lookup both happen under its lock.
                synchronized (profileCache.lookupKey) {
                    IdKey2 lookup = profileCache.lookupKey;
                    lookup.value = userId;
                    key = (IdKey2) profileCache.getFromStore(lookup);
                }

                // The shared lookup key is never passed on. A miss builds a new key with the same
                // id instead.
                if(key == null) {
                    key = new IdKey2();
                    key.value = userId;
                }

                // The result is delivered later through the handler rather than returned here.
                profileCache.loadProfile(key, handler);
            } else {
                Log.d("ur3", "User profile record for user #" + userId + " has been taken from cache");
                handler.onUserProfile(cachedProfile);
            }
        } catch (RemoteException e) {
            Log.d("ur3", "Can't request user profile");
        }
    }

    /**
     * Sends a locale string, left unset when empty. The result is taken from the response's
     * content field.
     */
    @Override
    public final IOperationResult changeLocale(String str) {
        try {
            StringParamWrapper paramWrapper = new StringParamWrapper(5);
            if (!StringUtils.isEmpty(str)) {
                paramWrapper.hasValue = true;
                paramWrapper.value = str;
            }

            ServiceModule serviceClient = requestHost;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasLocaleRequest = true;
            serviceRequest.localeRequest = paramWrapper;

            FlaggedContentMessage message = serviceClient.sendRequest(serviceRequest, FlaggedContentMessage.class);
            if (message != null) {
                return new IOperationResult(message.content);
            }
        } catch (ServiceException e) {
            Log.w("zk4", "Can't change user locale", e);
        }
        return null;
    }

    /**
     * Sets the time zone to i. The value is always sent, including 0.
     */
    @Override
    public final IOperationResult changeTimeZone(int i) {
        try {
            IntParamWrapper paramWrapper = new IntParamWrapper(21);
            paramWrapper.hasValue = true;
            paramWrapper.value = i;

            ServiceModule serviceClient = requestHost;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasTimeZoneRequest = true;
            serviceRequest.timeZoneRequest = paramWrapper;

            TimeZoneResponse response = serviceClient.sendRequest(serviceRequest, TimeZoneResponse.class);

            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (ServiceException e) {
            Log.w("zk4", "Can't change user time zone", e);
        }
        return null;
    }

    /**
     * Resets the link for platform i. As in createPlatformAccountLink, i must map to a
     * PlatformType.
     */
    @Override
    public final IResetPlatformAccountLinkResponse resetPlatformAccountLink(int i) {
        try {
            EnumParamWrapper paramWrapper = new EnumParamWrapper(10, false);
            PlatformType platformType = PlatformType.fromValue(i);
            platformType.getClass();
            paramWrapper.hasValue = true;
            paramWrapper.value = platformType;

            ServiceModule serviceClient = requestHost;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasLinkResetRequest = true;
            serviceRequest.linkResetRequest = paramWrapper;

            ContentMessage message = serviceClient.sendRequest(serviceRequest, ContentMessage.class);
            if(message != null) {
                return new IResetPlatformAccountLinkResponse(message);
            }
        } catch (ServiceException e) {
            Log.w("zk4", "Can't request platform account link reset", e);
        }
        return null;
    }

    /**
     * Confirms a link with platform i plus the account id, token and secret, and all four are
     * always set. It logs the same message text as the create call.
     */
    @Override
    public final IConfirmPlatformAccountLinkResponse confirmPlatformAccountLink(int i, String str, String str2, String str3) {
        try {
            LinkConfirmRequest request = new LinkConfirmRequest();

            PlatformType platformType = PlatformType.fromValue(i);
            platformType.getClass();
            request.hasPlatform = true;
            request.platform = platformType;


            request.hasAccountId = true;
            request.accountId = str;

            request.hasToken = true;
            request.token = str2;

            request.hasSecret = true;
            request.secret = str3;

            ServiceModule serviceClient = requestHost;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasLinkConfirmRequest = true;
            serviceRequest.linkConfirmRequest = request;

            LinkConfirmResponse response = serviceClient.sendRequest(serviceRequest, LinkConfirmResponse.class);
            if (response != null) {
                return new IConfirmPlatformAccountLinkResponse(response);
            }
        } catch (ServiceException e) {
            Log.w("zk4", "Can't request platform account link create", e);
        }
        return null;
    }

    /**
     * Dispatches binder calls by code. Arguments are read in the order the caller wrote them, and
     * each handled code writes the no-exception marker before any result, so clients read the
     * reply in a fixed layout.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int i4) throws RemoteException {
        // Codes 1 to 16777215 are the user call range. For these the parcel must start with the
        // matching interface token, or enforceInterface throws.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
        }
        // This code is IBinder.INTERFACE_TRANSACTION. It answers with the descriptor and reads
        // nothing else.
        if (code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            return true;
        }

        switch (code) {
            case 1: {
                long l = data.readLong();
                boolean z = data.readInt() != 0;
                IUserProfile userProfile = getUserProfile(l, z);
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, userProfile, 1);
                return true;
            }
            case 2: {
                // Reads a strong binder for the handler. A local object of the handler interface
                // is used directly, and anything else is wrapped in a proxy holding the binder. A
                // null binder gives a null handler.
                IBinder readStrongBinder = data.readStrongBinder();
                UserProfileHandler handler = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.renlano.client.android.services.userprofile.aidl.UserProfileHandler");
                    if ((queryLocalInterface == null || !(queryLocalInterface instanceof UserProfileHandler))) {
                        handler = new UserProfileHandlerProxy();
                        ((UserProfileHandlerProxy) handler).remote = readStrongBinder;
                    } else {
                        handler = (UserProfileHandler) queryLocalInterface;
                    }
                }
                boolean z2 = data.readInt() != 0;
                requestUserProfile(handler, z2);
                reply.writeNoException();
                return true;
            }
            case 3: {
                IInterface queryLocalInterface2;
                IBinder readStrongBinder2 = data.readStrongBinder();
                UserProfileHandler handler = null;
                if (readStrongBinder2 != null) {
                    queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.renlano.client.android.services.userprofile.aidl.UserProfileHandler");
                    if ((queryLocalInterface2 == null || !(queryLocalInterface2 instanceof UserProfileHandler))) {
                        handler = new UserProfileHandlerProxy();
                        ((UserProfileHandlerProxy) handler).remote = readStrongBinder2;
                    } else {
                        handler = (UserProfileHandler) queryLocalInterface2;
                    }
                }
                removeHandler(handler);
                reply.writeNoException();
                return true;
            }
            case 4: {
                String readString = data.readString();
                // Java evaluates arguments left to right, so the string is read first and then
                // offset and limit, matching the parcel order.
                IFindUsersByNickResponse findUsersByNick = findUsersByNick(data.readInt(), data.readInt(), readString);
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, findUsersByNick, 1);
                return true;
            }
            case 5: {
                ArrayList createStringArrayList = data.createStringArrayList();
                // The id list is read first, and the network id is read after it.
                IFindUsersBySocialIdResponse findUsersBySocialIds = findUsersBySocialIds(data.readInt(), createStringArrayList);
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, findUsersBySocialIds, 1);
                return true;
            }
            case 6: {
                IFindUserByIdResponse findUserById = findUserById(data.readLong());
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, findUserById, 1);
                return true;
            }
            case 7: {
                IOperationResult changeLocale = changeLocale(data.readString());
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, changeLocale, 1);
                return true;
            }
            case 8: {
                String readString2 = data.readString();
                boolean z3 = data.readInt() != 0;
                IChangeNickResponse changeNickname = changeNickname(readString2, z3);
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, changeNickname, 1);
                return true;
            }
            case 9: {
                IOperationResult changeTimeZone = changeTimeZone(data.readInt());
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, changeTimeZone, 1);
                return true;
            }
            // Slogan changes have no method of their own, so the request is built inline here.
            // This case ends with break rather than return and reaches the final return true.
            case 10: {
                IOperationResult iOperationResult;
                String readString3 = data.readString();
                try {
                    StringParamWrapper paramWrapper = new StringParamWrapper(6);
                    if (!StringUtils.isEmpty(readString3)) {
                        paramWrapper.hasValue = true;
                        paramWrapper.value = readString3;
                    }

                    ServiceModule serviceClient = requestHost;
                    ServiceRequest serviceRequest = new ServiceRequest();
                    serviceRequest.hasSloganRequest = true;
                    serviceRequest.sloganRequest = paramWrapper;

                    WrapperMessage wrapperMessage = serviceClient.sendRequest(serviceRequest, WrapperMessage.class);

                    if (wrapperMessage != null) {
                        iOperationResult = new IOperationResult(wrapperMessage.payload);
                    } else {
                        iOperationResult = null;
                    }
                } catch (ServiceException e) {
                    Log.w("zk4", "Can't change user slogan", e);
                    iOperationResult = null;
                }
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, iOperationResult, 1);
                break;
            }
            // Same inline pattern as the slogan case, except that the locality value is always
            // set, even when empty.
            case 11: {
                IOperationResult iOperationResult;
                String readString4 = data.readString();
                try {
                    StringParamWrapper paramWrapper = new StringParamWrapper(7);
                    paramWrapper.hasValue = true;
                    paramWrapper.value = readString4;

                    ServiceModule serviceClient = requestHost;
                    ServiceRequest serviceRequest = new ServiceRequest();
                    serviceRequest.hasLocalityRequest = true;
                    serviceRequest.localityRequest = paramWrapper;

                    LocalityResponse response = serviceClient.sendRequest(serviceRequest, LocalityResponse.class);
                    if (response != null) {
                        iOperationResult = new IOperationResult(response.result);
                    } else {
                        iOperationResult = null;
                    }
                } catch (ServiceException e) {
                    Log.w("zk4", "Can't change user locality", e);
                    iOperationResult = null;
                }
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, iOperationResult, 1);
                break;
            }
            case 12: {
                IOperationResult operationResult;
                // Privacy properties arrive as a typed parcelable built through its CREATOR.
                IUserPrivacyProperties privacyProperties = (IUserPrivacyProperties) ParcelUtils.readTypedObject(data, IUserPrivacyProperties.CREATOR);
                operationResult = changePrivacyProperties(privacyProperties);
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, operationResult, 1);
                return true;
            }
            case 13: {
                IUserPrivacyProperties userPrivacyProperties = (IUserPrivacyProperties) ParcelUtils.readTypedObject(data, IUserPrivacyProperties.CREATOR);
                setPrivacyProperties(userPrivacyProperties);
                reply.writeNoException();
                return true;
            }
            case 14: {
                IUserPrivacyProperties privacyProperties2 = getPrivacyProperties(data.readLong());
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, privacyProperties2, 1);
                return true;
            }
            case 15: {
                boolean sendPushNotificationToken = sendPushNotificationToken(data.readString());
                reply.writeNoException();
                // The boolean result is sent as an int, 1 for true and 0 for false.
                reply.writeInt(sendPushNotificationToken ? 1 : 0);
                return true;
            }
            case 16: {
                IOperationResult changeGender = changeGender(data.readInt());
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, changeGender, 1);
                return true;
            }
            case 17: {
                IOperationResult changeBirthday = changeBirthday(data.readLong());
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, changeBirthday, 1);
                return true;
            }
            case 18: {
                IOperationResult sendAppReview = sendAppReview(data.readInt(), data.readString());
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, sendAppReview, 1);
                return true;
            }
            case 19: {
                IPlatformAccountLinkResponse requestPlatformAccountLinks = requestPlatformAccountLinks();
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, requestPlatformAccountLinks, 1);
                return true;
            }
            case 20: {
                IResetPlatformAccountLinkResponse resetPlatformAccountLink = resetPlatformAccountLink(data.readInt());
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, resetPlatformAccountLink, 1);
                return true;
            }
            case 21: {
                // Five reads in the order platform, account id, token, secret and extra.
                ICreatePlatformAccountLinkResponse createPlatformAccountLink = createPlatformAccountLink(data.readInt(), data.readString(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, createPlatformAccountLink, 1);
                return true;
            }
            case 22: {
                IConfirmPlatformAccountLinkResponse confirmPlatformAccountLink = confirmPlatformAccountLink(data.readInt(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, confirmPlatformAccountLink, 1);
                return true;
            }
            case 23: {
                IUserAccountDeleteResponse deleteUserAccount = deleteUserAccount();
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, deleteUserAccount, 1);
                return true;
            }
            case 24: {
                IUserAccountRestoreResponse restoreUserAccount = restoreUserAccount(data.readLong(), data.readString());
                reply.writeNoException();
                MiscUtils3.writeNullableParcelable(reply, restoreUserAccount, 1);
                return true;
            }
            default:
                // Unknown codes are passed to Binder's own onTransact.
                return super.onTransact(code, data, reply, i4);
        }

        // Reached only by the slogan and locality cases, which break out of the switch.
        return true;
    }

    /**
     * Requests deletion of the current account with a request that carries only its type. Returns
     * null on no response or on failure.
     */
    @Override
    public final IUserAccountDeleteResponse deleteUserAccount() {
        try {
            EmptyRequest tournamentRequestBuilder = new EmptyRequest(27);
            ServiceModule serviceClient = requestHost;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasDeleteRequest = true;
            serviceRequest.deleteRequest = tournamentRequestBuilder;

            DeleteResponse deleteResponse = serviceClient.sendRequest(serviceRequest, DeleteResponse.class);

            if (deleteResponse != null) {
                return new IUserAccountDeleteResponse(deleteResponse);
            }
        } catch (ServiceException e) {
            Log.w("zk4", "Can't request user account delete", e);
        }
        return null;
    }
}
