// The stand-in game server (not the product's server): the action service (id 25), bonuses and wheels per account.
package com.renlano.standin.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.ActionMessage;
import unnamed.EverydayBonusMessage;
import unnamed.MediaInfoMessage;
import unnamed.MegaBonusInfo;
import unnamed.MoneyMessage;
import unnamed.RangeEntry;
import unnamed.RangeList;
import unnamed.ResultCode;

/**
 * Keeps, per account, the mega bonus chain: simple prizes that ripen one after another (the first,
 * the everyday bonus, is ready for a new account), then the mega bonus wheel with a free spin and
 * the spins bought; taking a step credits it once and starts the next one's timer. It keeps the
 * super jackpot items' bought spins, the premium account (which doubles the simple prizes) and the
 * rewarded video bonus it offers a player short of chips.
 */
public final class ActionService implements ServiceHandler {

    public static final int ID = 25;
    /** The steps of the chain: three simple prizes, then the mega bonus wheel. */
    public static final int STEPS = 4;
    /** The prizes on the mega bonus wheel. */
    public static final List<Integer> WHEEL = Arrays.asList(1000, 2000, 5000, 10000, 25000, 50000);
    /** The content that buys mega bonus spins. */
    public static final String SPINS = "megabonus_spins";
    /** The super jackpot items' titles; item n is sold as the content "superjackpot_n". */
    public static final String[] ITEMS = {"Bronze", "Silver", "Gold", "Royal"};
    /** The rewarded video placement the bonus is offered for. */
    public static final String VIDEO_PLACEMENT = "bonus";

    private final GameServer server;
    /** ms from taking a step until the next one is ready. */
    public long stepInterval = 24 * 60 * 60 * 1000L;
    /** The chips of a simple prize (doubled for the premium account). */
    public int simplePrize = 1000;
    /** A player with fewer chips than this is offered a rewarded video bonus of videoBonus chips. */
    public long videoThreshold = 1000;
    public long videoBonus = 500;
    public Random random = new Random();
    private final Map<Long, State> states = new HashMap<>();

    /** One account's bonuses. */
    static final class State {
        int position;
        /** When the current step is ready (ms since the epoch). */
        long readyAt;
        /** The mega bonus step's free spin is still to play. */
        boolean freeSpin;
        int boughtSpins;
        final int[] itemSpins = new int[ITEMS.length];
        boolean premium;
        boolean videoOffered;
    }

    public ActionService(GameServer server) {
        this.server = server;
        server.payments.addPrice(SPINS, 11, 3, 199, "megabonus_spins_3");
        for (int i = 1; i <= ITEMS.length; i++) {
            server.payments.addPrice("superjackpot_" + i, 40 + i, 1, 99 * i, "superjackpot_" + i);
        }
    }

    @Override
    public int serviceId() {
        return ID;
    }

    private State state(Account account) {
        return states.computeIfAbsent(account.userId, id -> new State());
    }

    @Override
    public synchronized void handle(ClientLink link, byte[] payload) throws IOException {
        ActionMessage request = (ActionMessage) new ActionMessage().mergeFrom(payload);
        Account account = link.account;
        if (account == null) {
            return;
        }
        State state = state(account);
        if (request.stateQuery) {
            ActionMessage push = chain(state);
            push.hasStateQuery = true;
            push.stateQuery = true;
            push.megaBonuses = Arrays.asList(items(state));
            push.hasPremium = true;
            push.premium = state.premium;
            link.send(ID, push);
            if (account.balance < videoThreshold) {
                offerVideo(account);
            }
        } else if (request.takeGift) {
            take(link, account, state);
        } else if (request.hasSpinItem) {
            spinItem(link, account, state, request.spinItem);
        } else if (request.hasVideoWatched) {
            // Only an offered video brings its bonus, once.
            if (state.videoOffered && VIDEO_PLACEMENT.equals(request.videoWatched)) {
                state.videoOffered = false;
                credit(link, account, videoBonus, "a rewarded video");
                ActionMessage push = new ActionMessage();
                push.hasVideoBonus = true;
                push.videoBonus = videoBonus;
                link.send(ID, push);
            }
        } else if (request.actionBonusesQuery) {
            ActionMessage reply = new ActionMessage();
            reply.hasActionBonuses = true;
            reply.actionBonuses = new RangeList();
            // the career's level ranges, each with the everyday bonus paid here (the same at every
            // level); this server pays no four-hourly or CPA bonus
            reply.actionBonuses.ranges = new ArrayList<>();
            for (int[] range : CareerService.LEVEL_BONUSES) {
                RangeEntry entry = new RangeEntry();
                entry.hasMinLevel = true;
                entry.minLevel = range[0];
                entry.hasMaxLevel = true;
                entry.maxLevel = range[1];
                entry.bonuses = Arrays.asList(simplePrize, 0);
                reply.actionBonuses.ranges.add(entry);
            }
            link.send(ID, reply);
        }
    }

    /** Takes the chain's step: a ripe simple prize, or a spin of the wheel while spins are left. */
    private void take(ClientLink link, Account account, State state) {
        long now = System.currentTimeMillis();
        boolean mega = state.position == STEPS - 1;
        ActionMessage reply = new ActionMessage();
        reply.hasResult = true;
        if (!mega && now >= state.readyAt) {
            reply.prize = prize(state);
            state.position++;
            state.readyAt = now + stepInterval;
            state.freeSpin = state.position == STEPS - 1;
        } else if (mega && (state.freeSpin && now >= state.readyAt || state.boughtSpins > 0)) {
            if (state.freeSpin && now >= state.readyAt) {
                state.freeSpin = false;
            } else {
                state.boughtSpins--;
            }
            reply.prize = WHEEL.get(random.nextInt(WHEEL.size()));
            if (!state.freeSpin && state.boughtSpins == 0) {
                // The wheel is played out: the chain starts again.
                state.position = 0;
                state.readyAt = now + stepInterval;
            }
        } else {
            reply.result = GameService.result(ResultCode.FAILED);
            link.send(ID, reply);
            return;
        }
        reply.hasPrize = true;
        reply.result = GameService.result(ResultCode.OK);
        reply.hasGiftInfo = true;
        reply.giftInfo = chain(state).giftInfo;
        link.send(ID, reply);
        credit(link, account, reply.prize, mega ? "the mega bonus wheel" : "a simple prize");
        link.send(ID, chain(state));
    }

    private void spinItem(ClientLink link, Account account, State state, int item) {
        ActionMessage reply = new ActionMessage();
        reply.hasResult = true;
        if (item < 1 || item > ITEMS.length || state.itemSpins[item - 1] <= 0) {
            reply.result = GameService.result(ResultCode.FAILED);
            link.send(ID, reply);
            return;
        }
        state.itemSpins[item - 1]--;
        List<Integer> values = values(item);
        reply.result = GameService.result(ResultCode.OK);
        reply.hasPrize = true;
        reply.prize = values.get(random.nextInt(values.size()));
        link.send(ID, reply);
        credit(link, account, reply.prize, "the super jackpot");
        ActionMessage push = new ActionMessage();
        push.megaBonuses = Arrays.asList(items(state));
        link.send(ID, push);
    }

    /** Offers the account's logged-in clients a rewarded video bonus, unless one is offered already. */
    public synchronized void offerVideo(Account account) {
        State state = state(account);
        if (state.videoOffered) {
            return;
        }
        state.videoOffered = true;
        ActionMessage push = new ActionMessage();
        push.hasVideoOffer = true;
        push.videoOffer = VIDEO_PLACEMENT;
        for (ClientLink link : server.getLinks()) {
            if (link.account == account) {
                link.send(ID, push);
            }
        }
        server.log("actions: " + account.nick + " is offered a rewarded video");
    }

    /** What a payment bought: spins of the mega bonus or of a super jackpot item. */
    public synchronized void addSpins(ClientLink link, Account account, String content, int spins) {
        State state = state(account);
        ActionMessage push;
        if (SPINS.equals(content)) {
            state.boughtSpins += spins;
            push = chain(state);
        } else {
            state.itemSpins[Integer.parseInt(content.substring("superjackpot_".length())) - 1] += spins;
            push = new ActionMessage();
            push.megaBonuses = Arrays.asList(items(state));
        }
        link.send(ID, push);
    }

    /** The premium account was bought. */
    public synchronized void setPremium(ClientLink link, Account account) {
        State state = state(account);
        state.premium = true;
        ActionMessage push = chain(state);
        push.hasPremium = true;
        push.premium = true;
        link.send(ID, push);
    }

    private int prize(State state) {
        return state.premium ? 2 * simplePrize : simplePrize;
    }

    /** The chain and the everyday bonus as the client shows them. */
    private ActionMessage chain(State state) {
        long timeLeft = Math.max(0, state.readyAt - System.currentTimeMillis());
        MediaInfoMessage info = new MediaInfoMessage();
        info.hasPosition = true;
        info.position = state.position;
        info.hasCount = true;
        info.count = STEPS;
        info.hasAmount = true;
        info.amount = prize(state);
        info.items = WHEEL;
        info.hasName = true;
        info.name = SPINS;
        info.hasSpins = true;
        info.spins = state.boughtSpins + (state.freeSpin ? 1 : 0);
        info.hasTimeLeft = true;
        info.timeLeft = timeLeft;
        ActionMessage push = new ActionMessage();
        push.hasGiftInfo = true;
        push.giftInfo = info;
        push.hasEverydayBonus = true;
        push.everydayBonus = new EverydayBonusMessage();
        push.everydayBonus.hasTimeLeft = true;
        push.everydayBonus.timeLeft = timeLeft;
        return push;
    }

    private static List<Integer> values(int item) {
        return Arrays.asList(500 * item, 1000 * item, 2500 * item, 5000 * item, 20000 * item);
    }

    private MegaBonusInfo[] items(State state) {
        MegaBonusInfo[] items = new MegaBonusInfo[ITEMS.length];
        for (int i = 0; i < items.length; i++) {
            MegaBonusInfo item = items[i] = new MegaBonusInfo();
            item.hasId = true;
            item.id = i + 1;
            item.hasSpins = true;
            item.spins = state.itemSpins[i];
            item.hasTitle = true;
            item.title = ITEMS[i];
            item.values = values(i + 1);
            item.hasSpinsPackName = true;
            item.spinsPackName = "superjackpot_" + (i + 1);
        }
        return items;
    }

    /** Adds the chips to the balance and tells the client the new one through the money service. */
    void credit(ClientLink link, Account account, long chips, String what) {
        account.balance += chips;
        server.log("actions: " + account.nick + " gets " + chips + " chips from " + what);
        MoneyMessage balance = new MoneyMessage();
        balance.hasBalance = true;
        balance.balance = account.balance;
        link.send(MoneyService.ID, balance);
    }
}
