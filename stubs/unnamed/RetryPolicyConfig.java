// Stand-in for the bundled Volley copy's retry policy (Volley's DefaultRetryPolicy, renamed by the build; Volley is not on Maven Central).
package unnamed;

public final class RetryPolicyConfig {
    public final int initialTimeoutMs;
    public final int maxRetries;
    /** Each retry's timeout is the previous one times (1 + backoffMultiplier). */
    public final float backoffMultiplier;

    public RetryPolicyConfig(int initialTimeoutMs, int maxRetries, float backoffMultiplier) {
        this.initialTimeoutMs = initialTimeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
