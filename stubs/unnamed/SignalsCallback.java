// Stand-in for an ad SDK's bidding-signals listener (renamed by the build, served nowhere): only the members this code calls.
package unnamed;

public interface SignalsCallback {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
