// Stand-in for a Firebase data-transport type (not served by any registry): only the members this code calls.
package unnamed;

public abstract class PrivacyContext {
    public PrivacyContextData privacyContext;
}
