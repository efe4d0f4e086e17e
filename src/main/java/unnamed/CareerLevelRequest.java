/*
 * Ties a career request to a UserCareerLevelView. The user id it reports comes from its own field
 * and the level comes from the view. The response is posted to the view's thread, wrapped in a
 * RoundsNotifier of kind 4.
 */
package unnamed;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;
import com.renlano.client.android.views.UserCareerLevelView;

/**
 * Asks the career service for one user's career on behalf of a level view. The answer is shown on
 * the UI thread, and only while the view still shows that user.
 */
public final class CareerLevelRequest extends UserCareerInfoHandlerStub {
    public final UserCareerLevelView view;
    public final long userId;

    public CareerLevelRequest(UserCareerLevelView view, long userId) {
        this.view = view;
        this.userId = userId;
    }

    @Override
    public final void onUserCareerResponse(IUserCareerResponse career) {
        view.post(new RoundsNotifier(4, this, career));
    }

    @Override
    public final long getUserId() {
        return userId;
    }

    @Override
    public final int getLevel() {
        // Read from the view on each call, so it returns the view's current level.
        return view.level;
    }
}
