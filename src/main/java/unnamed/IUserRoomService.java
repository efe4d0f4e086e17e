package unnamed;

import android.os.IInterface;

/**
 * The binder interface that IAppService hands out for this service module (transaction codes of
 * AppServiceBinder); the screens make no calls on it in-process.
 */
public interface IUserRoomService extends IInterface {
}
