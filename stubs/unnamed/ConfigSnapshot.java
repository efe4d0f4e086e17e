// Stand-in for Firebase Remote Config's config container, renamed by the build (Firebase is not served here).
package unnamed;

public class ConfigSnapshot {
}
