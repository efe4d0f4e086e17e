// The stand-in game server (not the product's server): the payment service (id 17), prices and purchase validation.
package com.renlano.standin.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BuyContentResponse;
import unnamed.OrderResult;
import unnamed.OrderState;
import unnamed.OrderStatus;
import unnamed.PaymentBranding;
import unnamed.PaymentDataParameter;
import unnamed.PaymentMessage;
import unnamed.PaymentSystemInfo;
import unnamed.ProfileMessage;
import unnamed.PurchaseResult;

/**
 * Sells the contents of its catalog in the "googleplay" payment system. A purchase is validated
 * from the store's purchase data the client sends (the product of the price, the content it was
 * bought for, a token not used before); a valid one is delivered: chips to the balance, spins to
 * the action service, the premium account to the account.
 */
public final class PaymentService implements ServiceHandler {

    public static final int ID = 17;
    public static final String GOOGLE_PLAY = "googleplay";
    /** The content name the client's cashier sends for chips (its R.string.cashier_title_buy_chips). */
    public static final String CHIPS = "Buy chips";
    /** The content that buys the premium account. */
    public static final String PREMIUM = "premium";

    private final GameServer server;
    /** Content name to its prices. */
    public final Map<String, List<ProfileMessage>> catalog = new LinkedHashMap<>();
    /** The purchase tokens delivered so far: each is delivered once. */
    private final Set<String> usedTokens = new HashSet<>();
    private long nextOrderId = 1;

    public PaymentService(GameServer server) {
        this.server = server;
        addPrice(CHIPS, 1, 10000, 99, "chips_10000");
        addPrice(CHIPS, 2, 50000, 399, "chips_50000");
        addPrice(CHIPS, 3, 150000, 999, "chips_150000");
        addPrice(PREMIUM, 31, 30, 499, "premium_30");
    }

    /** Adds a price: quantity of the content for price (hundredths) as the store's product. */
    public synchronized void addPrice(String content, int priceId, int quantity, int price, String productId) {
        ProfileMessage item = new ProfileMessage();
        item.hasPriceId = true;
        item.priceId = priceId;
        item.hasQuantity = true;
        item.quantity = quantity;
        item.hasPrice = true;
        item.price = price;
        item.hasProductId = true;
        item.productId = productId;
        item.hasTitle = true;
        item.title = quantity + " " + content;
        catalog.computeIfAbsent(content, name -> new ArrayList<>()).add(item);
    }

    @Override
    public int serviceId() {
        return ID;
    }

    @Override
    public synchronized void handle(ClientLink link, byte[] payload) throws IOException {
        PaymentMessage request = (PaymentMessage) new PaymentMessage().mergeFrom(payload);
        Account account = link.account;
        if (account == null) {
            return;
        }
        PaymentMessage reply = new PaymentMessage();
        if (request.pricesQuery) {
            // Only the store this server sells in has prices.
            List<ProfileMessage> prices = catalog.get(request.groupId);
            if (prices != null && GOOGLE_PLAY.equals(request.paymentSystem)) {
                reply.prices = new ArrayList<>(prices);
            }
        } else if (request.brandingQuery) {
            PaymentSystemInfo store = new PaymentSystemInfo();
            store.hasName = true;
            store.name = GOOGLE_PLAY;
            reply.hasBranding = true;
            reply.branding = new PaymentBranding();
            reply.branding.paymentSystems = new ArrayList<>();
            reply.branding.paymentSystems.add(store);
        } else if (request.hasPriceId) {
            reply.hasBuyResponse = true;
            reply.buyResponse = buy(link, account, request);
        } else {
            return;
        }
        link.send(ID, reply);
    }

    private BuyContentResponse buy(ClientLink link, Account account, PaymentMessage request) {
        String refusal = null;
        ProfileMessage price = findPrice(request.groupId, request.priceId);
        if (price == null || !GOOGLE_PLAY.equals(request.paymentSystem)) {
            refusal = "Unknown price";
        } else {
            String purchase = param(request.params, "INAPP_PURCHASE_DATA");
            String token = field(purchase, "purchaseToken");
            String boughtFor = field(purchase, "obfuscatedAccountId");
            if (token == null || token.isEmpty()) {
                refusal = "No purchase data";
            } else if (!price.productId.equals(field(purchase, "productId"))
                    || boughtFor != null && !request.groupId.equals(boughtFor)) {
                refusal = "The purchase is not of this content";
            } else if (!"0".equals(field(purchase, "purchaseState"))) {
                refusal = "The purchase is not paid";
            } else if (!usedTokens.add(token)) {
                refusal = "The purchase was delivered already";
            }
        }
        BuyContentResponse response = new BuyContentResponse();
        response.hasResult = true;
        response.result = new OrderResult();
        response.result.hasStatus = true;
        if (refusal != null) {
            server.log("payment: " + account.nick + " is refused " + request.groupId + "/" + request.priceId + ": " + refusal);
            response.result.status = OrderStatus.ORDER_FAILED;
            response.result.hasErrorMessage = true;
            response.result.errorMessage = refusal;
            return response;
        }
        long orderId = nextOrderId++;
        deliver(link, account, request.groupId, price.quantity);
        server.log("payment: " + account.nick + " buys " + price.quantity + " " + request.groupId + " (order " + orderId + ")");
        response.result.status = OrderStatus.ORDER_CREATED_SUCCESSFUL;
        response.hasOrderId = true;
        response.orderId = String.valueOf(orderId);
        // The order is processed at once: the client's store may consume the purchase.
        PurchaseResult order = new PurchaseResult();
        order.hasId = true;
        order.id = orderId;
        order.hasState = true;
        order.state = OrderState.PROCESSED;
        order.params = new ArrayList<>(request.params);
        PaymentMessage event = new PaymentMessage();
        event.hasOrder = true;
        event.order = order;
        link.send(ID, event);
        return response;
    }

    /** Gives the account what it bought; the balance reaches the client through the money service. */
    private void deliver(ClientLink link, Account account, String content, int quantity) {
        if (CHIPS.equals(content)) {
            server.actions.credit(link, account, quantity, "a purchase");
        } else if (PREMIUM.equals(content)) {
            server.actions.setPremium(link, account);
        } else {
            server.actions.addSpins(link, account, content, quantity);
        }
    }

    private ProfileMessage findPrice(String content, int priceId) {
        List<ProfileMessage> prices = catalog.get(content);
        for (int i = 0; prices != null && i < prices.size(); i++) {
            if (prices.get(i).priceId == priceId) {
                return prices.get(i);
            }
        }
        return null;
    }

    /** A string or number field of the store's flat purchase JSON; null when it has none. */
    static String field(String json, String name) {
        if (json == null) {
            return null;
        }
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*(\"([^\"]*)\"|(-?\\d+))").matcher(json);
        return !matcher.find() ? null : matcher.group(2) != null ? matcher.group(2) : matcher.group(3);
    }

    private static String param(List<PaymentDataParameter> params, String key) {
        for (PaymentDataParameter param : params) {
            if (key.equals(param.key)) {
                return param.value;
            }
        }
        return null;
    }
}
