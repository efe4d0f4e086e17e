/*
 * Binder interface to payments. A screen reads a content group's branding and its prices for one
 * payment system, then calls buyContent with a price id and parameters. Order events come back
 * through the PaymentServiceCallbacks it has registered.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.List;

/**
 * The payment service as the screens see it: prices of payment contents, buying them, and the
 * order events of the player's purchases.
 */
public interface IPaymentService extends IInterface {
    /** The payment branding of a content group; its message is a PaymentBranding. */
    ProtoParcelable getBranding(String groupId) throws RemoteException;

    /** The prices of a content group in one payment system, e.g. "googleplay". */
    List<IPaymentSystemPrice> getPrices(String groupId, String paymentSystem) throws RemoteException;

    /** Asks the server to create the order of a content bought in a payment system. */
    IContentBuyResponse buyContent(String contentName, String paymentSystem, int priceId,
            List<IPaymentDataParameters> params) throws RemoteException;

    /** The player's payment info from the server (a ProtoParcelable), or null without an answer. */
    ProtoParcelable getPaymentInfo() throws RemoteException;
    /**
     * Registers a receiver of order events; removeCallback undoes the registration.
     */
    void addCallback(PaymentServiceCallback callback) throws RemoteException;

    void removeCallback(PaymentServiceCallback callback) throws RemoteException;
}
