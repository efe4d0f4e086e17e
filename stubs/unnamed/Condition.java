// Stand-in for an ad SDK's targeting condition (not served by any registry): only the members this code calls.
package unnamed;

public interface Condition {
    boolean matches(ConditionContext conditionContext);
}
