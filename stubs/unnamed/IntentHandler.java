// Stand-in for an SDK's intent handler renamed by the build (no registry serves it): only the members this code calls.
package unnamed;

public interface IntentHandler {
    void handleIntent(android.content.Intent intent);
}
