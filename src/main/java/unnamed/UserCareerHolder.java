/*
 * Mutable holder pairing a user career response with account info; both start null.
 */
package unnamed;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

public final class UserCareerHolder {
    public IUserCareerResponse response;
    public AccountInfo career;
}
