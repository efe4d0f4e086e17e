// Stand-in for an ad SDK's targeting-condition rule (not served by any registry): only the members this code calls.
package unnamed;

public class ConditionRule {
}
