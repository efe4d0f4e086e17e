/*
 * Matches only when none of its conditions match: it returns false at the first matching rule, and
 * an empty list matches. toString prints the list inside not(...).
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/*
 * 	logical "NOT" operator
 */

public final class NotCondition implements Condition {
	public List conditions;

	@Override
	public final boolean matches(ConditionContext context) {
		Iterator it = this.conditions.iterator();
		while (it.hasNext()) {
			if (ConditionRules.matches((ConditionRule) it.next(), context)) return false;
		}
		return true;
	}

	public final String toString() {
		return new StringBuilder("not(").append(this.conditions).append(")").toString();
	}
}
