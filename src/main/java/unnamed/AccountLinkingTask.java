/*
 * Keeps only a reference to the screen it reports to; it declares no methods of its own here.
 */
package unnamed;

/**
 * The listener of the platform links load: the response goes to the account linking screen
 * (owner), whose items then show which platforms are linked (TaskRunnable3 kind 1).
 */
public final class AccountLinkingTask implements LoaderListener {
    public final Object owner;

    public AccountLinkingTask(Object owner) {
        this.owner = owner;
    }
}
