/*
 * Service module for money. parseMessage decodes incoming MoneyMessages, and handleMessage
 * dispatches them: it stores received-chip lists, sets the user's chip count and hands results to
 * deliverResponse. init asks once for the chips waiting for the user, and deInit forgets them.
 * receiveChips and sendChips make blocking requests through sendMoneyRequest. The object's monitor
 * guards the listener list and the store-and-notify step. A listener added at the same time as an
 * update therefore hears the newest list once, either when it is added or when the list changes.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.money.ISendChipsData;

import java.util.ArrayList;

/**
 * The money service (id 8): the chips other players sent the user, taking them into the balance,
 * and the day's gift of chips to a friend. Its binder is the helper (a BalanceObserver).
 */
public final class MoneyService extends ServiceModule {

    /**
     * Must be set before the first received-chips message arrives, because onReceivedChips calls
     * it without a null check; createBinder also returns it as it is.
     */
    public MoneyServiceHelper helper;
    /** The lobby's holders of the chips friends sent (CashierDataHolder). */
    public final ArrayList cashierListeners = new ArrayList();
    /** The chips waiting for the user as the server last listed them; null before that. */
    public volatile ISendChipsData sendChipsData;

    public MoneyService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    public final synchronized void addCashierListener(CashierDataHolder listener) {
        // Null and duplicate listeners are not added, but a listener added again still gets the
        // current list right away.
        if (listener != null && !cashierListeners.contains(listener)) {
            cashierListeners.add(listener);
        }
        if (listener != null && sendChipsData != null) {
            listener.onSendChipsDataChanged(sendChipsData);
        }
    }

    public final synchronized void removeCashierListener(CashierDataHolder listener) {
        cashierListeners.remove(listener);
    }

    @Override
    public final Object createBinder() {
        return helper;
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new MoneyMessage().mergeFrom(data.toByteArray());
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        MoneyMessage money = (MoneyMessage) message;
        if (money.hasReceivedChips) {
            // The received list is wrapped in a new ISendChipsData before it is stored and passed
            // on.
            onReceivedChips(new ISendChipsData(money.receivedChips));
        }
        // The server tells the balance with the received chips at login and with each reply.
        if (money.hasBalance) {
            getUserInfo().setChips(money.balance);
        }
        if (money.hasResult) {
            deliverResponse(money);
        }
        // Counts the message as handled when any of the three fields acted on is present; a
        // message carrying only amount, for example, returns false.
        return money.hasReceivedChips || money.hasResult || money.hasBalance;
    }

    /** Asks for the chips waiting for the user once the server serves the service. */
    @Override
    public final void init() {
        MoneyMessage query = new MoneyMessage();
        query.hasReceivedChipsQuery = true;
        query.receivedChipsQuery = true;
        sendMessage(query);
    }

    @Override
    public final void deInit() {
        // Cleared so that a listener added before the next reply does not get an old list.
        sendChipsData = null;
    }

    /** The lobby and the send-chips screen hear the new list. */
    public final synchronized void onReceivedChips(ISendChipsData data) {
        sendChipsData = data;
        // Iterates a copy, so a listener that removes itself during the callback, re-entering the
        // monitor on the same thread, does not disturb the loop.
        for (Object listener : new ArrayList(cashierListeners)) {
            ((CashierDataHolder) listener).onSendChipsDataChanged(data);
        }
        helper.notifyListeners(data);
    }

    /** The chips taken, 0 when the server refused or didn't answer; the balance follows the server's. */
    public final long receiveChips(int itemId) {
        MoneyMessage request = new MoneyMessage();
        request.hasReceiveItemId = true;
        request.receiveItemId = itemId;
        MoneyMessage reply = sendMoneyRequest(request);
        // amount is read even when hasAmount is false, and in that case it is its default 0.
        return reply != null ? reply.amount : 0L;
    }

    /** False when the server refused or didn't answer. */
    public final boolean sendChips(long userId) {
        MoneyMessage request = new MoneyMessage();
        request.hasSendToUserId = true;
        request.sendToUserId = userId;
        return sendMoneyRequest(request) != null;
    }

    /** The reply when its result is OK, else null; handleMessage took its balance. */
    public final MoneyMessage sendMoneyRequest(MoneyMessage request) {
        try {
            MoneyMessage reply = sendRequest(request, MoneyMessage.class);
            if (reply == null || !GameTableController.isResultOk(reply.result)) {
                return null;
            }
            return reply;
        } catch (ServiceException e) {
            Log.w("MoneyService", "Can't send a money request", e);
            return null;
        }
    }
}
