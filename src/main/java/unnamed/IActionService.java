/*
 * Gathers the action service calls that the screens make over binder. These are listener
 * registration for the mega bonus, special offers, everyday bonus, service status and double
 * bonus, plus the mega bonus and super jackpot spins. Every call can throw RemoteException, so
 * callers must handle a dead service.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.action.ISpecialOfferInfo;

/**
 * The action service as the screens see it: the mega bonus chain (its GiftManager part), the
 * super jackpot items, special offers and the purchase double bonus.
 */
public interface IActionService extends GiftManager, AppService2, GiftInfoService {
    /**
     * Mega bonus listeners pair with removeMegaBonusListener just below; the everyday bonus and
     * service status pairs are split, with their removes declared before their adds.
     */
    void addMegaBonusListener(MegaBonusListener listener) throws RemoteException;

    void removeMegaBonusListener(MegaBonusListener listener) throws RemoteException;

    void addSpecialOfferListener(SpecialOfferCallback listener) throws RemoteException;

    void removeSpecialOfferListener(SpecialOfferCallback listener) throws RemoteException;

    void removeEverydayBonusListener(EverydayBonusListener listener) throws RemoteException;

    void removeServiceStatusListener(ServiceStatusListener listener) throws RemoteException;

    /** Tells the service the offer was shown to the player. */
    void onSpecialOfferShown(ISpecialOfferInfo offer) throws RemoteException;

    /**
     * Takes the mega bonus chain's current step (a simple prize, or a spin of its wheel): the
     * chain, its amount the chips won; null when nothing could be taken.
     */
    IGiftInfo spinMegaBonus() throws RemoteException;

    /** Plays one spin of the super jackpot item bonusId: the prize won, or null when none could be played. */
    Integer spinSuperJackpot(int bonusId) throws RemoteException;

    /** The lobby hears the everyday bonus and whether the service is available. */
    void addEverydayBonusListener(EverydayBonusListener listener) throws RemoteException;

    /**
     * Pairs with removeServiceStatusListener declared above.
     */
    void addServiceStatusListener(ServiceStatusListener listener) throws RemoteException;

    /**
     * The purchase double bonus is heard through a FragmentCallback rather than a listener type of
     * its own.
     */
    void addDoubleBonusListener(FragmentCallback listener) throws RemoteException;

    void removeDoubleBonusListener(FragmentCallback listener) throws RemoteException;
}
