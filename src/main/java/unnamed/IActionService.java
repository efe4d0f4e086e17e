package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.action.ISpecialOfferInfo;

/**
 * The action service as the screens see it: the mega bonus chain (its GiftManager part), the
 * super jackpot items, special offers and the purchase double bonus.
 */
public interface IActionService extends GiftManager, AppService2 {
    /** The holder hears the chain's info at once and on each change until unregistered. */
    void registerGiftInfoCallback(GiftInfoBinder callback) throws RemoteException;

    void unregisterGiftInfoCallback(GiftInfoBinder callback) throws RemoteException;

    void addMegaBonusListener(MegaBonusListener listener) throws RemoteException;

    void removeMegaBonusListener(MegaBonusListener listener) throws RemoteException;

    void addSpecialOfferListener(SpecialOfferCallback listener) throws RemoteException;

    void removeSpecialOfferListener(SpecialOfferCallback listener) throws RemoteException;

    void removeEverydayBonusListener(EverydayBonusListener listener) throws RemoteException;

    void removeServiceStatusListener(ServiceStatusListener listener) throws RemoteException;

    /** Tells the service the offer was shown to the player. */
    void onSpecialOfferShown(ISpecialOfferInfo offer) throws RemoteException;

    void addDoubleBonusListener(FragmentCallback listener) throws RemoteException;

    void removeDoubleBonusListener(FragmentCallback listener) throws RemoteException;
}
