package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.action.ISpecialOfferInfo;

/**
 * The action service as the screens see it: the mega bonus chain (its GiftManager part), the
 * super jackpot items, special offers and the purchase double bonus.
 */
public interface IActionService extends GiftManager, AppService2, GiftInfoService {
    void addMegaBonusListener(MegaBonusListener listener) throws RemoteException;

    void removeMegaBonusListener(MegaBonusListener listener) throws RemoteException;

    void addSpecialOfferListener(SpecialOfferCallback listener) throws RemoteException;

    void removeSpecialOfferListener(SpecialOfferCallback listener) throws RemoteException;

    void removeEverydayBonusListener(EverydayBonusListener listener) throws RemoteException;

    void removeServiceStatusListener(ServiceStatusListener listener) throws RemoteException;

    /** Tells the service the offer was shown to the player. */
    void onSpecialOfferShown(ISpecialOfferInfo offer) throws RemoteException;

    /** Plays one mega bonus spin: the prize won, or null when no spin could be played. */
    Integer spinMegaBonus() throws RemoteException;

    /** Plays one spin of the super jackpot item bonusId: the prize won, or null when none could be played. */
    Integer spinSuperJackpot(int bonusId) throws RemoteException;

    /** The lobby hears the everyday bonus and whether the service is available. */
    void addEverydayBonusListener(EverydayBonusListener listener) throws RemoteException;

    void addServiceStatusListener(ServiceStatusListener listener) throws RemoteException;

    void addDoubleBonusListener(FragmentCallback listener) throws RemoteException;

    void removeDoubleBonusListener(FragmentCallback listener) throws RemoteException;
}
