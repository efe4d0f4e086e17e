// The stand-in game server (not the product's server): an account it keeps in memory.
package com.renlano.standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Account {

    public final long userId;
    public String nick;
    /** Set for accounts that log in by login and password. */
    public String login;
    public String password;
    /** Set for guest accounts: the device's guest uid. */
    public String guestUid;
    /** An inactive account is refused with ACCOUNT_INACTIVE until it is restored. */
    public boolean inactive;
    /** ms since the epoch when the inactive account goes; 0 for none */
    public long deleteDate;
    /** what restores the inactive account; null when it can't be restored */
    public String restoreToken;
    /** chips; games at the game service's tables win and lose them */
    public long balance = 10000;
    /** what the profile service keeps: the Gender code (0 none), birthday in ms (0 none), language (null none) */
    public int gender;
    public long birthday;
    public String locale;
    /** the access mode numbers (ProtoEnum) of the privacy settings, in NotificationType order */
    public final int[] privacy = {1, 1, 1, 1, 1};
    /** PlatformType number to the id of the platform's account this account is linked with */
    public final Map<Integer, String> links = new TreeMap<>();
    /** the account's picture (JPEG or PNG bytes) as the photo service and AvatarHttp give it; null for none */
    public volatile byte[] avatar;
    /** games finished at the game service's tables, and those won */
    public int gamesPlayed;
    public int gamesWon;
    /** the names of the achievements the account earned, first earned first */
    public final List<String> achievements = new ArrayList<>();

    /** Makes the account inactive, to be deleted at deleteDate, restorable with the token. */
    public void deactivate(long deleteDate, String restoreToken) {
        this.inactive = true;
        this.deleteDate = deleteDate;
        this.restoreToken = restoreToken;
    }

    public Account(long userId, String nick) {
        this.userId = userId;
        this.nick = nick;
    }
}
