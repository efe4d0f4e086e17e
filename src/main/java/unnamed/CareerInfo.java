/*
 * Keeps the signed-in user's session state in plain fields and tells the registered
 * BackButtonListeners of changes by property name. A career update records the old and new level
 * and progress whenever either of them changes. Chip balance changes share one lock with the
 * active flag. While inactive, a new balance is stored but its notice waits, and becoming active
 * again sends one notice carrying the latest balance.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.CopyOnWriteArrayList;

/** The signed-in user's state kept for the session; 0 means no user yet. */
public final class CareerInfo {
    public long userId;
    public String nick;
    /** the player's photo from the social network logged in with, or null */
    public Uri photoUrl;

    public void setNick(String nick) {
        // A new nick also replaces login.
        this.nick = login = nick;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /** the account's name as the server gives it at login (its nick; shown when the account is deleted) */
    public String login;
    /** the language the user chose in the settings ("ru", "en"), or null for the device's */
    public String locale;

    public final String getLocale() {
        // Reads the device's default language on every call, so it follows a change of the device
        // language while locale is null.
        return locale != null ? locale : java.util.Locale.getDefault().getLanguage();
    }

    /** Tells the listeners that a property of the user (e.g. "locale") took a new value. */
    public final void putProperty(String value, String property) {
        // Only notifies the listeners; the value is not stored, so locale has to be set
        // separately.
        notifyListeners(value, property);
    }

    /** The push registration id of this device, or null before one came. */
    public String registrationId;

    public final String getRegistrationId() {
        return registrationId;
    }

    /** Career level and the progress to the next one in percent (0-100). */
    public int careerLevel;
    /** The level before the last career update; it differs from careerLevel after a level-up. */
    public int previousLevel;
    public int careerProgress;
    public boolean isPremium;
    /** The weekly league the player is in, or null; place in it and ms left as of the update. */
    public League league;
    public int leaguePlace;
    public long leagueTimeLeft;
    /** When the league info arrived (currentTimeMillis); leagueTimeLeft counts from here. */
    public long leagueUpdateTime;

    /** The last change of career level and progress (percent), and when it came (currentTimeMillis). */
    public int fromLevel;
    public int fromProgress;
    public int toLevel;
    public int toProgress;
    public long changeTime;
    /** The career points as of the last career update. */
    public long careerPoints;

    /**
     * The career service sent this user's career: level, progress to the next level (percent) and
     * points. A change of level or progress is remembered for the game result dialog.
     */
    public final void updateCareer(int level, int progress, long points) {
        // When neither level nor progress changed, the from/to pair and changeTime keep describing
        // the last real change.
        if (level != careerLevel || progress != careerProgress) {
            fromLevel = careerLevel;
            fromProgress = careerProgress;
            toLevel = level;
            toProgress = progress;
            changeTime = System.currentTimeMillis();
        }
        // previousLevel is overwritten on every update, so a second update at the same level makes
        // it equal careerLevel again.
        previousLevel = careerLevel;
        careerLevel = level;
        careerProgress = progress;
        careerPoints = points;
    }

    /** The chip balance; negative while it is not known. */
    public long chips = -1;
    /** While false, balance changes are kept back from the listeners until it is set again. */
    public boolean active = true;
    /** A balance change was kept back while inactive. */
    public boolean changePending;
    public final CopyOnWriteArrayList<BackButtonListener> listeners = new CopyOnWriteArrayList<BackButtonListener>();

    public final void addListener(BackButtonListener listener) {
        // A listener that is already registered is not added twice, so it hears each change once.
        listeners.addIfAbsent(listener);
    }

    public final void removeListener(BackButtonListener listener) {
        listeners.remove(listener);
    }

    public final void setChips(long chips) {
        boolean notify;
        synchronized (this) {
            this.chips = chips;
            // Uses the same lock as setActive, so a change that arrives while inactive is flagged
            // here and later delivered by setActive.
            changePending = !active;
            notify = active;
        }
        if (notify) {
            // Listeners are called outside the lock, so other threads can still change the balance
            // while the listeners run.
            notifyListeners(Long.valueOf(chips), "totalchips");
        }
    }

    /**
     * Screens that show a result of their own (a won amount flying to the balance) hold the
     * balance back while it plays; turning it on again delivers a kept-back change.
     */
    public final void setActive(boolean active) {
        boolean notify;
        synchronized (this) {
            this.active = active;
            // Deactivating never notifies. Activating notifies only when a change was kept back,
            // and it sends the current chips, which is the latest value.
            notify = active && changePending;
            if (notify) {
                changePending = false;
            }
        }
        if (notify) {
            notifyListeners(Long.valueOf(chips), "totalchips");
        }
    }

    public final void notifyListeners(Object value, String property) {
        // The copy-on-write list iterates over a snapshot, so listeners added or removed during a
        // notice do not affect the current round.
        for (BackButtonListener listener : listeners) {
            listener.onClientStateChanged(value, property);
        }
    }

    /** A weekly league as the lobby shows it. */
    public static final class League {
        /** The league's id on the server. */
        public long id;
        public String name;
    }
}
