/*
 * Node exposing its children and a visit step that may throw VisitException.
 */
package unnamed;

import java.util.List;

public interface TreeNode {
	List getChildren();
	void visit(AbstractRequestHolder requestHolder) throws VisitException;
}
