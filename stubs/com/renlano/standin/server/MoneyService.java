// The stand-in game server (not the product's server): the money service (id 8), chips players send each other.
package com.renlano.standin.server;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ChipsSender;
import unnamed.MoneyMessage;
import unnamed.OperationResultData;
import unnamed.ReceivedChipsItem;
import unnamed.ReceivedChipsMessage;
import unnamed.ResultCode;

/**
 * Keeps, per user, the chips others sent until they are taken into the balance; a user may send
 * each other user one gift a day, out of the user's own balance.
 */
public final class MoneyService implements ServiceHandler {

    public static final int ID = 8;
    /** The chips of one gift. */
    public static final long GIFT = 100;

    private final GameServer server;
    private int nextItemId = 1;
    /** Receiver's user id to the gifts waiting for them. */
    private final Map<Long, List<ReceivedChipsItem>> received = new HashMap<>();
    /** "sender:receiver:day" of every gift sent. */
    private final Set<String> sent = new HashSet<>();

    public MoneyService(GameServer server) {
        this.server = server;
    }

    @Override
    public int serviceId() {
        return ID;
    }

    @Override
    public synchronized void handle(ClientLink link, byte[] payload) throws IOException {
        MoneyMessage request = (MoneyMessage) new MoneyMessage().mergeFrom(payload);
        Account account = link.account;
        if (account == null) {
            return;
        }
        MoneyMessage reply = new MoneyMessage();
        if (request.hasReceivedChipsQuery) {
            reply.hasReceivedChips = true;
            reply.receivedChips = listOf(account.userId);
            reply.hasBalance = true;
            reply.balance = account.balance;
        } else if (request.hasReceiveItemId) {
            ReceivedChipsItem item = take(account.userId, request.receiveItemId);
            reply.hasResult = true;
            reply.result = GameService.result(item != null ? ResultCode.OK : ResultCode.FAILED);
            if (item != null) {
                account.balance += GIFT;
                reply.hasAmount = true;
                reply.amount = GIFT;
                server.log("money: " + account.nick + " takes " + GIFT + " chips from " + item.sender.name);
            }
            reply.hasBalance = true;
            reply.balance = account.balance;
            reply.hasReceivedChips = true;
            reply.receivedChips = listOf(account.userId);
        } else if (request.hasSendToUserId) {
            reply.hasResult = true;
            reply.result = GameService.result(send(account, request.sendToUserId));
            reply.hasBalance = true;
            reply.balance = account.balance;
        } else {
            return;
        }
        link.send(ID, reply);
    }

    /** The day's gift from the user to another, out of the user's balance: OK, or why not. */
    public synchronized ResultCode send(Account account, long userId) {
        Account friend = server.auth.findAccount(userId);
        String key = account.userId + ":" + userId + ":" + LocalDate.now();
        ResultCode code = friend == null || friend == account || sent.contains(key) ? ResultCode.FAILED
                : account.balance < GIFT ? ResultCode.NOT_ENOUGH_CASH : ResultCode.OK;
        if (code == ResultCode.OK) {
            sent.add(key);
            account.balance -= GIFT;
            give(account, friend);
        } else {
            server.log("money: " + account.nick + " can't send chips to user " + userId + ": " + code);
        }
        return code;
    }

    private ReceivedChipsMessage listOf(long userId) {
        ReceivedChipsMessage list = new ReceivedChipsMessage();
        List<ReceivedChipsItem> items = received.get(userId);
        if (items != null && !items.isEmpty()) {
            list.items = new ArrayList<>(items);
        }
        return list;
    }

    private ReceivedChipsItem take(long userId, int itemId) {
        List<ReceivedChipsItem> items = received.get(userId);
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i).id == itemId) {
                return items.remove(i);
            }
        }
        return null;
    }

    /** The account's balance changed elsewhere (a game's result): its open links hear the new one. */
    public void balanceChanged(Account account) {
        MoneyMessage push = new MoneyMessage();
        push.hasBalance = true;
        push.balance = account.balance;
        for (ClientLink link : server.getLinks()) {
            if (link.account == account) {
                link.send(ID, push);
            }
        }
    }

    /** The friend's waiting gifts grow by one; their open links hear the new list. */
    public synchronized void give(Account from, Account to) {
        ChipsSender sender = new ChipsSender();
        sender.hasUserId = true;
        sender.userId = from.userId;
        sender.hasName = true;
        sender.name = from.nick;
        ReceivedChipsItem item = new ReceivedChipsItem();
        item.hasId = true;
        item.id = nextItemId++;
        item.hasSender = true;
        item.sender = sender;
        received.computeIfAbsent(to.userId, id -> new ArrayList<>()).add(item);
        server.log("money: " + from.nick + " sends " + to.nick + " " + GIFT + " chips");
        MoneyMessage push = new MoneyMessage();
        push.hasReceivedChips = true;
        push.receivedChips = listOf(to.userId);
        for (ClientLink link : server.getLinks()) {
            if (link.account == to) {
                link.send(ID, push);
            }
        }
    }
}
