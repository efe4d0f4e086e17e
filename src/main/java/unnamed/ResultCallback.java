package unnamed;

/**
 * Callback that receives a Provider as its result.
 */
public interface ResultCallback {
    void onResult(Provider provider);
}
