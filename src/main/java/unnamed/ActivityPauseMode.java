/*
 * Three choices for when to pause relative to the activity lifecycle: on pause, on stop, or
 * disabled.
 */
package unnamed;

public enum ActivityPauseMode {
    WHEN_ACTIVITY_PAUSED,
    WHEN_ACTIVITY_STOPPED,
    DISABLED
}
