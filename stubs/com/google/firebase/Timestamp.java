// Stand-in for Firebase's Timestamp (Firebase is not served here): seconds and nanoseconds since the epoch.
package com.google.firebase;

public final class Timestamp {
    public final long seconds;
    public final int nanoseconds;

    public Timestamp(long seconds, int nanoseconds) {
        // No range check in this stub; Firebase's Timestamp throws IllegalArgumentException when
        // nanoseconds is outside 0 to 999,999,999.
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }
}
