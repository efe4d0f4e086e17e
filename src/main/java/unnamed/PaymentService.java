/*
 * Connects the screens to the payment service module. PaymentBinder builds a PaymentMessage query
 * for branding, prices or a purchase and sends it through request, which calls sendRequest and
 * turns a ServiceException into a logged null; the binder then wraps the reply for the caller.
 * Incoming payloads pass through parseMessage and then handleMessage: a message carrying an order
 * goes to every registered PaymentServiceCallback, and anything else goes to deliverResponse. The
 * callbacks list is shared state: the binder adds and removes entries, and the message handling
 * iterates over it.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The payment service (id 17): prices and purchase validation. Its binder asks the server and
 * waits for the answer; the order events the server pushes go to the callbacks.
 */
public final class PaymentService extends ServiceModule {

    /** numbers the payment requests */
    public SequenceCounter requestCounter;
    public PaymentManager paymentManager;
    /** The cashier screens and the payment manager, told of each order event. */
    public final CopyOnWriteArrayList<PaymentServiceCallback> callbacks = new CopyOnWriteArrayList<PaymentServiceCallback>();

    /**
     * All four values go straight to ServiceModule; this class keeps none of them itself.
     */
    public PaymentService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    @Override
    public final Object createBinder() {
        // Each call makes a new binder; it holds nothing but the reference back to this module.
        return new PaymentBinder(this);
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // Every payload of this service is parsed as a PaymentMessage, both pushed order events
        // and replies; a malformed payload throws InvalidProtocolBufferMicroException to the
        // caller.
        return new PaymentMessage().mergeFrom(data.toByteArray());
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        // The cast relies on parseMessage, which always returns a PaymentMessage; a message of any
        // other type would throw ClassCastException.
        PaymentMessage payment = (PaymentMessage) message;
        if (payment.hasOrder) {
            // CopyOnWriteArrayList iterates over a snapshot, so a callback that registers or
            // removes callbacks during dispatch doesn't disturb this loop and causes no
            // ConcurrentModificationException.
            for (PaymentServiceCallback callback : callbacks) {
                callback.onOrderChanged(payment.order);
            }
            // An order event is used up here and never reaches deliverResponse, even when it
            // carries other fields.
            return true;
        }
        // A message without an order is treated as a reply and handed to deliverResponse; this
        // method reports every message as handled.
        deliverResponse(payment);
        return true;
    }

    /** The server's reply, or null when it didn't answer. */
    public final PaymentMessage request(PaymentMessage request) {
        try {
            return sendRequest(request, PaymentMessage.class);
        } catch (ServiceException e) {
            Log.w("PaymentService", "Can't send a payment request", e);
            // Every binder method turns this null into a null result of its own.
            return null;
        }
    }

    /** The module as the screens call it. */
    public static final class PaymentBinder extends Binder implements IPaymentService {
        public final PaymentService service;

        public PaymentBinder(PaymentService service) {
            this.service = service;
        }

        @Override
        public final ProtoParcelable getBranding(String groupId) {
            // The has-flags must be set with each value, or writeTo leaves the field out; a
            // branding query sets only groupId and brandingQuery.
            PaymentMessage request = new PaymentMessage();
            request.hasGroupId = true;
            request.groupId = groupId;
            request.hasBrandingQuery = true;
            request.brandingQuery = true;
            PaymentMessage reply = service.request(request);
            // A missing reply or a reply without branding gives null. The parcelable's parseFrom
            // rebuilds a PaymentBranding from bytes and rethrows a parse failure as the unchecked
            // IllegalArgumentException, because parseFrom declares no checked exceptions.
            return reply == null || !reply.hasBranding ? null : new ProtoParcelable<PaymentBranding>(reply.branding) {
                @Override
                public MessageMicro parseFrom(byte[] data) {
                    try {
                        return new PaymentBranding().mergeFrom(data);
                    } catch (InvalidProtocolBufferMicroException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
            };
        }

        @Override
        public final List<IPaymentSystemPrice> getPrices(String groupId, String paymentSystem) {
            PaymentMessage request = new PaymentMessage();
            request.hasGroupId = true;
            request.groupId = groupId;
            request.hasPaymentSystem = true;
            request.paymentSystem = paymentSystem;
            request.hasPricesQuery = true;
            request.pricesQuery = true;
            PaymentMessage reply = service.request(request);
            // Null means the request failed; a reply without prices gives an empty list instead,
            // so callers can tell the two cases apart.
            if (reply == null) {
                return null;
            }
            // Mutable: the payment system drops the prices its store doesn't sell.
            List<IPaymentSystemPrice> prices = new ArrayList<IPaymentSystemPrice>();
            for (ProfileMessage price : reply.prices) {
                // Each ProfileMessage is wrapped one to one, in the order the server sent them.
                prices.add(new IPaymentSystemPrice(price));
            }
            return prices;
        }

        @Override
        public final IContentBuyResponse buyContent(String contentName, String paymentSystem, int priceId,
                List<IPaymentDataParameters> params) {
            // The purchase request puts contentName into groupId and adds the payment system and
            // price id; no query flag is set.
            PaymentMessage request = new PaymentMessage();
            request.hasGroupId = true;
            request.groupId = contentName;
            request.hasPaymentSystem = true;
            request.paymentSystem = paymentSystem;
            request.hasPriceId = true;
            request.priceId = priceId;
            // params must not be null. Each entry's message is cast to PaymentDataParameter, so an
            // entry wrapping another message type throws ClassCastException. A new list replaces
            // whatever params list the message started with.
            request.params = new ArrayList<PaymentDataParameter>();
            for (IPaymentDataParameters param : params) {
                request.params.add((PaymentDataParameter) param.message);
            }
            PaymentMessage reply = service.request(request);
            // Null when there is no reply or the reply has no buy response.
            return reply == null || !reply.hasBuyResponse ? null : new IContentBuyResponse(reply.buyResponse);
        }

        /** The server keeps no payment info for the client to read. */
        @Override
        public final ProtoParcelable getPaymentInfo() {
            return null;
        }

        @Override
        public final void addCallback(PaymentServiceCallback callback) {
            // addIfAbsent keeps each callback registered once, so registering twice doesn't
            // deliver every order event twice.
            service.callbacks.addIfAbsent(callback);
        }

        @Override
        public final void removeCallback(PaymentServiceCallback callback) {
            // Removing a callback that isn't registered does nothing.
            service.callbacks.remove(callback);
        }

        @Override
        public final IBinder asBinder() {
            // The binder returns itself as its IBinder.
            return this;
        }
    }
}
