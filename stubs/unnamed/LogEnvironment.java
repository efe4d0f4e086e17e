// Stand-in for a Firebase Sessions type (not served by any registry): only the members this code calls.
package unnamed;

public enum LogEnvironment {
    LOG_ENVIRONMENT_PROD
}
