/*
 * Pairs a career response with the adapter that lists it; both fields are set from outside.
 */
package unnamed;

import android.widget.BaseAdapter;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

/** A screen that lists the user's career: the response it shows and the adapter that lists it. */
public class CareerInfoScreen {
    public IUserCareerResponse careerResponse;
    public BaseAdapter adapter;
}
