/*
 * Binder interface over the user profile service: every call except requestUserProfile returns the
 * server's answer, wrapped in an interface type. requestUserProfile instead takes a
 * UserProfileHandler for the answer, and removeHandler takes the same kind of handler. Every
 * method may throw RemoteException when the call crosses to a process that has gone away.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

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

/**
 * The user profile service as the screens see it (descriptor
 * com.renlano.client.android.services.userprofile.aidl.IUserProfileService): profiles, nick,
 * gender, birthday, locale, privacy, platform account links, the account's deletion and
 * restoration. A null answer means the server did not answer.
 */
public interface AuthService2 extends IInterface {
    /** Waits (15 s at most) for the profile, from the cache unless forceLoad. */
    IUserProfile getUserProfile(long userId, boolean forceLoad) throws RemoteException;

    /**
     * Returns nothing itself; the answer goes to the handler.
     */
    void requestUserProfile(UserProfileHandler handler, boolean forceLoad) throws RemoteException;

    void removeHandler(UserProfileHandler handler) throws RemoteException;

    IChangeNickResponse changeNickname(String nick, boolean force) throws RemoteException;

    IOperationResult changeGender(int gender) throws RemoteException;

    /** birthday in ms; 0 or less sends none */
    IOperationResult changeBirthday(long birthday) throws RemoteException;

    IOperationResult changeLocale(String locale) throws RemoteException;

    IOperationResult changeTimeZone(int offsetMinutes) throws RemoteException;

    IUserPrivacyProperties getPrivacyProperties(long userId) throws RemoteException;

    /** Sends the properties that differ from the current ones; null when none differ. */
    IOperationResult changePrivacyProperties(IUserPrivacyProperties privacyProperties) throws RemoteException;

    /**
     * Returns nothing, unlike changePrivacyProperties, which reports a result.
     */
    void setPrivacyProperties(IUserPrivacyProperties privacyProperties) throws RemoteException;

    IFindUsersByNickResponse findUsersByNick(int offset, int limit, String nick) throws RemoteException;

    IFindUserByIdResponse findUserById(long userId) throws RemoteException;

    /**
     * socialIds is a raw ArrayList; the signature does not fix its element type.
     */
    IFindUsersBySocialIdResponse findUsersBySocialIds(int socialNetworkId, ArrayList socialIds) throws RemoteException;

    IPlatformAccountLinkResponse requestPlatformAccountLinks() throws RemoteException;

    /**
     * Create takes one more string than confirm does; both name the platform by an int.
     */
    ICreatePlatformAccountLinkResponse createPlatformAccountLink(int platform, String accountId, String token,
            String secret, String extra) throws RemoteException;

    IConfirmPlatformAccountLinkResponse confirmPlatformAccountLink(int platform, String accountId, String token,
            String secret) throws RemoteException;

    /**
     * Reset needs only the platform number.
     */
    IResetPlatformAccountLinkResponse resetPlatformAccountLink(int platform) throws RemoteException;

    IUserAccountDeleteResponse deleteUserAccount() throws RemoteException;

    /**
     * Takes the account's user id and password explicitly.
     */
    IUserAccountRestoreResponse restoreUserAccount(long userId, String password) throws RemoteException;

    /**
     * Returns a plain boolean rather than a response object.
     */
    boolean sendPushNotificationToken(String token) throws RemoteException;

    /** rating 1 to 5; an empty message sends none */
    IOperationResult sendAppReview(int rating, String message) throws RemoteException;

    /** A complaint about the user; type 1 is the first choice of the form, an empty comment sends none. */
    IOperationResult sendComplaint(long userId, int type, String comment) throws RemoteException;
}
