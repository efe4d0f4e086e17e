// The stand-in game server (not the product's server): an account it keeps in memory.
package com.renlano.standin.server;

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
    /** the account's picture (PNG bytes) as AvatarHttp serves it; null for none */
    public byte[] avatar;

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
