/*
 * Decides whether the token in a Headers2 counts as expired, working in seconds and looking one
 * hour ahead of the current time.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenExpiryChecker {

    /**
     * Matches an A followed by exactly 38 word characters or hyphens, 39 characters in all.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static final long EXPIRY_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static TokenExpiryChecker instance;
    public final TournamentListCallback clock;

    public TokenExpiryChecker(TournamentListCallback tournamentListCallback) {
        clock = tournamentListCallback;
    }

    // a missing token, or one that expires within the buffer, counts as expired
    public final boolean isTokenExpired(Headers2 headers) {
        if (!TextUtils.isEmpty(headers.token)) {
            long expiry = headers.issuedAt + headers.expiresIn;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Only fails on a null clock, since the time itself comes from
            // System.currentTimeMillis.
            clock.getClass();
            // issuedAt plus expiresIn is compared with now plus one hour, in seconds. For example,
            // a token issued at 1000 with expiresIn 3600 counts as expired once now passes 1000.
            if (expiry >= timeUnit.toSeconds(System.currentTimeMillis()) + EXPIRY_SECONDS) {
                return false;
            }
        }
        return true;
    }
}
