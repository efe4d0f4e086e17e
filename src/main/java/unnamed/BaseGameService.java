/*
 * Base of a service module that needs its own authorization after login. When the service becomes
 * available it sends buildAuthorizationQuery(), and handleMessage turns the answer into the
 * authorized and active state plus onAuthorized or onAuthorizationFailed. Deauthorization
 * responses clear the flag. Every other message goes to handleServiceMessage, which by default
 * hands a GameServiceMessage's response to the waiting call.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

/**
 * A module whose service wants its own handshake after login: once the server lists the service,
 * the module sends buildAuthorizationQuery() and works when the answer is a success. Other
 * messages go to handleServiceMessage.
 */
public abstract class BaseGameService extends ServiceModule {

    /** The service accepted this session's authorization query. */
    public volatile boolean authorized;

    public BaseGameService(AppService appService, int serviceId, String name) {
        super(appService, serviceId, name, true);
    }

    public abstract MessageMicro buildAuthorizationQuery();

    public abstract boolean isAuthorizationResponse(MessageMicro message);

    /** The response part of an authorization response message. */
    public abstract MessageMicro getAuthorizationResponse(MessageMicro message);

    public abstract Class getAuthorizationResponseClass();

    /**
     * By default any result at all counts as success; only a missing (null) result is a failure.
     */
    public boolean isAuthorizationSuccessful(MessageMicro result) {
        return result != null;
    }

    public boolean isAuthorizationFailed(MessageMicro result) {
        // Failure is defined as not success, so overriding isAuthorizationSuccessful changes both.
        return !isAuthorizationSuccessful(result);
    }

    public void onAuthorized(MessageMicro result) {
        Log.d("BaseGameService", name + ": authorized");
    }

    public void onAuthorizationFailed(MessageMicro result) {
        Log.w("BaseGameService", name + ": authorization failed");
    }

    public boolean isDeauthorizationResponse(MessageMicro message) {
        return false;
    }

    public MessageMicro getDeauthorizationResponse(MessageMicro message) {
        return null;
    }

    public void onDeauthorized(MessageMicro result) {
    }

    @Override
    public void setServiceAvailable(boolean available) {
        super.setServiceAvailable(available);
        // The query goes out every time the service turns available again, so each availability
        // needs a fresh authorization.
        if (available) {
            sendMessage(buildAuthorizationQuery());
        } else {
            // Losing the service clears authorized and deactivates an active module, so nothing
            // uses the service until the next authorization succeeds.
            authorized = false;
            if (active) {
                setActive(false);
            }
        }
    }

    @Override
    public boolean handleMessage(MessageMicro message) {
        // Authorization responses are checked first, then deauthorization, then everything else,
        // so a message matching both kinds is treated as an authorization answer.
        if (isAuthorizationResponse(message)) {
            MessageMicro result = getAuthorizationResponse(message);
            if (isAuthorizationFailed(result)) {
                authorized = false;
                // A failed answer leaves active as it was.
                onAuthorizationFailed(result);
            } else {
                authorized = true;
                // the service can be used on this connection from now on
                setActive(true);
                onAuthorized(result);
            }
            return true;
        }
        if (isDeauthorizationResponse(message)) {
            authorized = false;
            // Only the flag is cleared here; active is not changed.
            onDeauthorized(getDeauthorizationResponse(message));
            return true;
        }
        return handleServiceMessage(message);
    }

    public boolean handleServiceMessage(MessageMicro message) {
        return handleEvent(message);
    }

    /** The message's response, when it carries one, goes to the call waiting for it. */
    public boolean handleEvent(MessageMicro message) {
        // Only a GameServiceMessage can carry a response; any other message, or one without a
        // response, returns false as unhandled.
        MessageMicro response = message instanceof GameServiceMessage ? ((GameServiceMessage) message).getResponse() : null;
        if (response != null) {
            deliverResponse(response);
            return true;
        }
        return false;
    }

    // requests ////////////////////////////////////////////////////////////////

    /** Sends the request and waits for its response; null when none came in time. */
    public final MessageMicro call(MessageMicro request, Class responseClass) throws ServiceException {
        return sendRequest(request, responseClass);
    }

    /** call, then the processor turns the response (null when none came) into the result. */
    public final Object callWithListener(MessageMicro request, Class responseClass, ResponseProcessor processor) throws ServiceException {
        return processor.process(sendRequest(request, responseClass));
    }

    /** Sends a request that has no response. */
    public final void sendRequest(MessageMicro request) {
        sendMessage(request);
    }

    /** A Firebase event of this service: category, action and label. */
    public final void trackEvent(String category, String action, String label) {
        // Logs the category with two key/value pairs, "action" and "label".
        logEvent(category, "action", action, "label", label);
    }
}
