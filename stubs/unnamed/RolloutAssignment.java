// Stand-in for a Firebase Crashlytics report type (not served by any registry): only the members this code calls.
package unnamed;

public class RolloutAssignment {
}
