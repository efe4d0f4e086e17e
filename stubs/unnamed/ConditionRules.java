// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class ConditionRules {
    public static boolean matches(unnamed.ConditionRule p0, unnamed.ConditionContext p1) { return false; }
}
