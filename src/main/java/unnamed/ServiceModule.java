/*
 * Base class of every service module. Subclasses override parseMessage and handleMessage for
 * incoming traffic, and the lifecycle hooks for state changes. sendMessage wraps a message in an
 * envelope and queues it on the link. sendRequest and deliverResponse pair up through
 * responseLock: a request records the class it expects and waits, and the subclass's
 * handleMessage, running on the reader thread, calls deliverResponse to wake it. The login,
 * availability and activity flags are volatile because other threads write them.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

/**
 * A module of AppService that talks to one service of the game server. Its messages travel as
 * ServiceEnvelope{serviceId, payload}; incoming ones reach parseMessage and handleMessage on the
 * link's reader thread. A request waits for the response of a given class (there are no request
 * ids: the server answers in order).
 */
public abstract class ServiceModule {

    /** How long sendRequest waits for the response, in ms. */
    public static final long RESPONSE_TIMEOUT = 15000;

    /** service and appService are the same object: the modules name it either way. */
    public final AppService service;
    public final AppService appService;
    /** The id the server knows this service by. */
    public final int serviceId;
    public final String name;
    /** False for the modules that work before login (auth, registration, update). */
    public final boolean authenticationRequired;
    /** Set by AuthManager after every login attempt, before onAuthStateChanged. */
    public volatile boolean authenticated;
    /** Whether the server listed this service for the session (ServiceListService). */
    public volatile boolean serviceAvailable;
    /** Whether the app's screens are in use (setActive). */
    public volatile boolean active;
    public Object binder;

    /**
     * Held for a whole sendRequest, so concurrent requests on one module wait their turn instead
     * of overwriting expectedResponse.
     */
    private final Object requestLock = new Object();
    /**
     * Guards expectedResponse and response, and is the monitor the waiting request sleeps on.
     */
    private final Object responseLock = new Object();
    private Class expectedResponse;
    private MessageMicro response;

    public ServiceModule(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        this.service = appService;
        this.appService = appService;
        this.serviceId = serviceId;
        this.name = name;
        this.authenticationRequired = authenticationRequired;
    }

    /** The signed-in user's state (id, nick, chips...). */
    public final CareerInfo getUserInfo() {
        // Read from the application on every call; nothing is cached here.
        return getApp().getClientState();
    }

    public final BaseApplication getApp() {
        return (BaseApplication) appService.getApplication();
    }

    // messages ////////////////////////////////////////////////////////////////

    /** Parses a payload sent to this service; null when the module has no messages of its own yet. */
    public MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return null;
    }

    /** Handles a parsed message; false leaves it unhandled (logged by ServerConnection). */
    public boolean handleMessage(MessageMicro message) {
        return false;
    }

    /** Sends a message to this service; false when there is no link. */
    public boolean sendMessage(MessageMicro message) {
        ConnectionManager manager = appService.clientConnection;
        // Needs a connection manager, a ServerConnection marked connected and its inner link; if
        // any of the three is missing, nothing is sent.
        ServerConnection connection = manager != null ? manager.connection : null;
        if (connection == null || !connection.connected || connection.connection == null) {
            Log.w("ServiceModule", name + ": no connection, message not sent");
            return false;
        }
        ServiceEnvelope envelope = new ServiceEnvelope();
        envelope.hasServiceId = true;
        envelope.serviceId = serviceId;
        envelope.hasPayload = true;
        // The message is serialized first and then wrapped, so the envelope carries its bytes as
        // field 2.
        envelope.payload = ByteStringMicro.copyFrom(message.toByteArray());
        // True only means the link queued the bytes; a later write failure does not come back
        // here.
        return connection.connection.send(envelope.toByteArray());
    }

    /**
     * Sends the request and waits for the next message of the response class that handleMessage
     * delivers; null after RESPONSE_TIMEOUT. One request at a time per module.
     */
    public <T extends MessageMicro> T sendRequest(MessageMicro request, Class<T> responseClass) throws ServiceException {
        synchronized (requestLock) {
            synchronized (responseLock) {
                // Set before sending, so a response that arrives quickly, even before the wait
                // begins, is still kept.
                expectedResponse = responseClass;
                response = null;
            }
            try {
                if (!sendMessage(request)) {
                    // The finally block below still clears the expected class, so a failed send
                    // leaves no expectation behind.
                    throw new ServiceException(name + ": not connected");
                }
                long end = System.currentTimeMillis() + RESPONSE_TIMEOUT;
                synchronized (responseLock) {
                    long left;
                    // Loops because a wakeup does not prove a response arrived: it waits again for
                    // the time left until a response is set or the deadline passes. Example: woken
                    // after 4000 ms with no response, it waits about 11000 ms more.
                    while (response == null && (left = end - System.currentTimeMillis()) > 0) {
                        responseLock.wait(left);
                    }
                    // After the deadline, response is still null, so a timeout returns null rather
                    // than throwing.
                    return (T) response;
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller's thread still sees it; the request
                // counts as unanswered.
                Thread.currentThread().interrupt();
                return null;
            } finally {
                synchronized (responseLock) {
                    expectedResponse = null;
                    // With both cleared, a late response finds no expected class and is logged and
                    // dropped.
                    response = null;
                }
            }
        }
    }

    /** Hands a response to the request waiting for its class; dropped when none waits. */
    public final void deliverResponse(MessageMicro message) {
        synchronized (responseLock) {
            // Only the class is compared, so the first message of the expected class after the
            // request starts is taken as its answer.
            if (expectedResponse != null && expectedResponse.isInstance(message)) {
                response = message;
                // Wakes the request waiting on responseLock; it sees response once it gets the
                // lock back.
                responseLock.notifyAll();
            } else {
                Log.w("ServiceModule", name + ": response nobody waits for: " + ProtoUtils.toLogString(message));
            }
        }
    }

    /** Runs the task on the main thread. */
    public final void postTask(Runnable task) {
        appService.handler.post(task);
    }

    /** Runs the task on the application's background executor. */
    public final void runTask(Runnable task) {
        getApp().runInBackground(task);
    }

    /** A Firebase event: name, then key and value pairs. */
    public final void logEvent(String event, Object... properties) {
        getApp().logFirebaseEvent(event, properties);
    }

    // state ///////////////////////////////////////////////////////////////////

    public boolean canWorkUnauthenticated() {
        return !authenticationRequired;
    }

    /** After every login attempt; authenticated holds the outcome. */
    public void onAuthStateChanged() {
    }

    /** The server listed this service (true) or the session ended (false). */
    public void setServiceAvailable(boolean available) {
        // The flag is set before the hooks run, so init, deInit and onStop already see the new
        // value.
        serviceAvailable = available;
        if (available) {
            init();
        } else {
            // Losing the service runs deInit and then onStop, in that order.
            deInit();
            onStop();
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void init() {
    }

    public void deInit() {
    }

    public void onStop() {
    }

    public void onConnectionClosed() {
        // Only an available module is torn down, so a second close does not run deInit and onStop
        // again.
        if (serviceAvailable) {
            setServiceAvailable(false);
        }
    }

    public void onLogout() {
        // The login flag is cleared before teardown, so hooks that run during it see the user as
        // signed out.
        authenticated = false;
        onConnectionClosed();
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        // deInit runs even when the module was never available or has already been torn down.
        deInit();
        releaseResources();
    }

    public void releaseResources() {
    }

    // binder //////////////////////////////////////////////////////////////////

    /** The object the app's screens use to call this module; null when it has none. */
    public Object createBinder() {
        return null;
    }

    /**
     * Synchronized so that two threads can't both call createBinder. A null result is not kept, so
     * createBinder is tried again on the next call.
     */
    public final synchronized Object getBinder() {
        if (binder == null) {
            binder = createBinder();
        }
        return binder;
    }

    /**
     * get and getService both return getBinder's result.
     */
    public final Object get() {
        return getBinder();
    }

    public final Object getService() {
        return getBinder();
    }

    @Override
    public String toString() {
        return name + " (" + serviceId + ")";
    }
}
