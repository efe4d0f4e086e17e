package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.action.ISpecialOfferInfo;

/**
 * The action service's bonus and offer calls, as the career bonuses screen and the special offer
 * dialog make them.
 */
public interface AppService2 extends IInterface {
    /** The action bonuses of the career level ranges. */
    ProtoParcelable requestActionBonuses() throws RemoteException;

    /** Tells the service the offer was shown to the player. */
    void onSpecialOfferShown(ISpecialOfferInfo offer) throws RemoteException;
}
