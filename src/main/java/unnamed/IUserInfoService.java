package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.ProtoParcelable;

/** The friends service (15) as the messaging service asks it about a user it befriends. */
public interface IUserInfoService {
    /** The server's answer (UserInfoResponse), or null when none came. */
    ProtoParcelable getUserInfo(long userId) throws RemoteException;
}
