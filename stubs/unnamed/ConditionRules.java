// Stand-in for an ad SDK's targeting-condition matcher (not served by any registry): only the members this code calls.
package unnamed;

public class ConditionRules {
    public static boolean matches(ConditionRule conditionRule, ConditionContext conditionContext) {
        return false;
    }
}
