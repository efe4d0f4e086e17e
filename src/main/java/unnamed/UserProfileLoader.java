/*
 * Fetches user profiles for the profile service through the request machinery of AdRequestState.
 * fetch builds a profile request for the key's user id and sends it. onUpdated stores the result
 * in the service's ProfileCache and passes it to every handler of that request, and onRemoved
 * hands those handlers null. The requests map is only read or changed while holding lock.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * Fetches the profiles the profile service is asked for: one request per user id at a time, its
 * handlers (UserProfileHandler) all get the answer, and the profile is kept in the service's cache.
 */
public final class UserProfileLoader extends AdRequestState {

    public final UserProfileService service;
    /** The service's profiles by user id. */
    public final ProfileCache profileCache;
    /** A lookup key callers set under its own monitor to find a request under way (getFromStore). */
    public final IdKey2 lookupKey = new IdKey2();

    public UserProfileLoader(UserProfileService service) {
        this.service = service;
        this.profileCache = service.profileCache;
    }

    /** The request under way equal to the key, or null. */
    public final Object getFromStore(IdKey2 key) {
        // The lookup relies on the map's key equality, so any key equal to a stored request finds
        // it.
        synchronized (lock) {
            return requests.get(key);
        }
    }

    public final void loadProfile(IdKey2 key, UserProfileHandler handler) {
        request(key, handler);
    }

    /** Takes the handler off the request of this key, or off every request when the key is null. */
    public final void removeCallback(IdKey2 key, UserProfileHandler handler) {
        synchronized (lock) {
            // The map's keys are the requests themselves, cast to AdRequest2. Holding lock keeps
            // the map from changing during the loop.
            for (Object request : requests.keySet()) {
                if (key == null || key.equals(request)) {
                    ((AdRequest2) request).listeners.remove(handler);
                }
            }
        }
    }

    @Override
    public final Object fetch(AdRequest2 request) {
        // The request carries the key's user id in its profileRequest field. A null reply and a
        // ServiceException both give null, but only the exception is logged.
        ParamWrapper userId = new ParamWrapper(18);
        userId.hasValue = true;
        userId.value = ((IdKey2) request).value;
        ServiceRequest serviceRequest = new ServiceRequest();
        serviceRequest.hasProfileRequest = true;
        serviceRequest.profileRequest = userId;
        try {
            UserProfileData data = service.sendRequest(serviceRequest, UserProfileData.class);
            return data == null ? null : new IUserProfile(data);
        } catch (ServiceException e) {
            Log.w("UserProfileLoader", "Can't load the profile of user #" + userId.value, e);
            return null;
        }
    }

    @Override
    public final void onUpdated(AdRequest2 request, Object result) {
        // The result is cached before the handlers are told, so a handler that reads the cache in
        // its callback already sees it; put is called even when the result is null.
        profileCache.put(((IdKey2) request).value, result);
        notifyHandlers(request, (IUserProfile) result);
    }

    @Override
    public final void onRemoved(AdRequest2 request) {
        if (request != null) {
            notifyHandlers(request, null);
        }
    }

    /** A handler that is gone (RemoteException) doesn't stop the others. */
    public static void notifyHandlers(AdRequest2 request, IUserProfile profile) {
        // toArray takes a snapshot, so a removeCallback made during a callback doesn't disturb
        // this loop.
        for (Object handler : request.listeners.toArray()) {
            try {
                ((UserProfileHandler) handler).onUserProfile(profile);
            } catch (RemoteException e) {
            }
        }
    }
}
