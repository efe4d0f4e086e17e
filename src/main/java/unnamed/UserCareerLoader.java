/*
 * Loads one user's career data for a request keyed by user id and reports it to that request's
 * listeners. fetch builds a CareerQuery for the user and the default region and sends it through
 * the session. On an OK status it wraps the reply, caches it by user id, and can update the local
 * user's career figures. onUpdated delivers the result to every listener, while onRemoved delivers
 * null instead.
 */
package unnamed;

import android.os.RemoteException;
import android.util.LruCache;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

import java.util.ArrayList;

public final class UserCareerLoader extends AdRequestState {

	public final UserCareerService session;
	/**
	 * Holds up to 100 responses keyed by user id; beyond that, the least recently used entries are
	 * evicted.
	 */
	public final LruCache<Long, IUserCareerResponse> responseCache;
	public final IdKey requestHolder = new IdKey();
	public final int defaultRegion;

	public UserCareerLoader(UserCareerService session) {
		this.session = session;
		// Uses the first configured game kind as the region; an empty array throws here.
		this.defaultRegion = session.getApp().getGameKindsIds()[0];
		responseCache = new LruCache<Long, IUserCareerResponse>(100);
	}

	@Override
	public final void onRemoved(AdRequest2 request) {
		if (request != null) {
			// Each listener receives null, and a RemoteException from one listener does not stop
			// delivery to the others.
			for (UserCareerListener l: (ArrayList<UserCareerListener>) request.listeners) {
				try {
					l.onUserCareerReceived(null);
				} catch (RemoteException ignored) {
				}
			}
		}
	}

	@Override
	public final void onUpdated(AdRequest2 request, Object result) {
		IUserCareerResponse response = (IUserCareerResponse) result;
		for (UserCareerListener l: (ArrayList<UserCareerListener>) request.listeners) {
			try {
				l.onUserCareerReceived(response);
			} catch (RemoteException e) {
			}
		}
	}

	@Override
	public final Object fetch(AdRequest2 requestParams) {
		IUserCareerResponse response = null;
		ServiceModule client = session;
		// The request must be an IdKey; any other AdRequest2 subtype fails with
		// ClassCastException.
		long userId = ((IdKey) requestParams).id;
		CareerQuery requestData;
        try {
            requestData = new CareerQuery(5);
            requestData.hasUserId = true;
            requestData.userId = userId;
            requestData.hasRegionId = true;
			requestData.regionId = defaultRegion;
			UserCareerRequest request = new UserCareerRequest();
			request.hasQuery = true;
			request.query = requestData;
			Object res = client.sendRequest(request, EventRecord.class);
			// A null reply, a non-OK status or a ServiceException all leave response null, and
			// that null is what fetch returns.
			if (res != null) {
				EventRecord data = (EventRecord) res;
				if ((TournamentResultCode) data.details.status == TournamentResultCode.OK) {
					response = new IUserCareerResponse(data);
					responseCache.put(userId, response);
					// updateCareer receives errorCode, retryCount and sizeBytes only when the
					// reply's durationMicros equals the current user's id.
					if (data.durationMicros == client.getUserInfo().userId) {
						client.getUserInfo().updateCareer(data.errorCode, data.retryCount, data.sizeBytes);
					}
				}
			}
		} catch (ServiceException e) {
		}
		return response;
	}
}
