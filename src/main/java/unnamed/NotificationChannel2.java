/*
 * The two kinds a notification can be about; createBuilder maps CHAT to builder kind 3 and
 * APPLICATION to kind 2.
 */
package unnamed;

/**
 * What a notification is about: the application's own (a table waiting for the user, the
 * account) or chat messages.
 */
public enum NotificationChannel2 {
    APPLICATION,
    CHAT
}
