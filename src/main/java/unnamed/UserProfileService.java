/*
 * Runs the user profile service module. Incoming bytes are parsed into a ServiceRequest, and
 * handleMessage delivers the first response field found filled. The module owns the profile cache
 * and the request loader state that UserProfileLoader uses, and it sends privacy property
 * requests. From init to deInit it listens to the client state and forwards locale changes through
 * its binder on a task.
 */
package unnamed;

import android.os.RemoteException;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

/**
 * The user profile service (id 4): profiles of this and other players. The language the user picks
 * (the client state's "locale") goes to the server.
 */
public final class UserProfileService extends ServiceModule implements BackButtonListener {

    /** profiles received, by user id */
    public ProfileCache profileCache;
    /** profile requests under way */
    public CachedLoader profileRequests;

    public UserProfileService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    /** Whether a profile operation's outcome is a success. */
    public static boolean isSuccessResult(AccountDetails result) {
        // A null result counts as failure, as does any status other than ProfileErrorCode.OK.
        return result != null && result.status == ProfileErrorCode.OK;
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // Incoming messages are parsed as ServiceRequest, the same type that requests go out in;
        // handleMessage then reads its response fields.
        return new ServiceRequest().mergeFrom(data.toByteArray());
    }

    /** The server answers each request with the one response field of its kind. */
    @Override
    public final boolean handleMessage(MessageMicro message) {
        ServiceRequest reply = (ServiceRequest) message;
        MessageMicro[] responses = {reply.reviewResponse, reply.platformLinksResponse, reply.birthdayResponse,
                reply.nickSearchResponse, reply.userByIdResponse, reply.restoreResponse, reply.linkCreateResponse,
                reply.privacyResponse, reply.pushTokenResponse, reply.socialIdsResponse, reply.genderResponse,
                reply.nickChangeResponse, reply.localeResponse, reply.timeZoneResponse, reply.linkResetResponse,
                reply.linkConfirmResponse, reply.sloganResponse, reply.localityResponse, reply.deleteResponse,
                reply.profileResponse, reply.privacyPropertiesResponse, reply.complaintResponse};
        // The fields are checked in array order and only the first non-null one is delivered. If
        // several are set, the later ones are dropped, and a reply with none returns false.
        for (MessageMicro response : responses) {
            if (response != null) {
                deliverResponse(response);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void init() {
        // Registers this module for client state changes; deInit must remove it again.
        getUserInfo().addListener(this);
    }

    @Override
    public final void deInit() {
        getUserInfo().removeListener(this);
    }

    @Override
    public final void onClientStateChanged(final Object value, String property) {
        if ("locale".equals(property)) {
            // The call is wrapped in a Runnable given to runTask, and value is final so the
            // anonymous class can capture it. A value that isn't a String fails the cast inside
            // the task.
            runTask(new Runnable() {
                @Override
                public void run() {
                    ((UserProfileServiceStub) getBinder()).changeLocale((String) value);
                }
            });
        }
    }

    @Override
    public final Object createBinder() {
        return new UserProfileServiceStub(this);
    }

    /** A player's privacy settings as the server has them; null when it gave none. */
    public final IUserPrivacyProperties requestPrivacyProperties(long userId) {
        // This has the same shape as UserProfileLoader.fetch: the user id goes into a ParamWrapper
        // set as privacyPropertiesRequest. A ServiceException is swallowed and reported as null,
        // the same as a missing reply.
        ParamWrapper user = new ParamWrapper(19);
        user.hasValue = true;
        user.value = userId;
        ServiceRequest request = new ServiceRequest();
        request.hasPrivacyPropertiesRequest = true;
        request.privacyPropertiesRequest = user;
        try {
            EnumFieldsMessage properties = sendRequest(request, EnumFieldsMessage.class);
            return properties == null ? null : new IUserPrivacyProperties(properties);
        } catch (ServiceException e) {
            return null;
        }
    }

    /** The player's own privacy settings, or null while they are not loaded. */
    public final IUserPrivacyProperties getPrivacyProperties() {
        Object binder = getBinder();
        try {
            // Only a binder that is an AuthService2 can answer; any other binder, or a
            // RemoteException, gives null.
            return binder instanceof AuthService2 ? ((AuthService2) binder).getPrivacyProperties(getUserInfo().userId) : null;
        } catch (RemoteException e) {
            return null;
        }
    }
}
