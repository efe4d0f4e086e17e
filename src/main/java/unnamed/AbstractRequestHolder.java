/*
 * Base type pairing a RequestNode with a TreeNode, where subclasses supply getDescription.
 */
package unnamed;

public abstract class AbstractRequestHolder {

    public RequestNode primary;
    public TreeNode secondary;

    public abstract String getDescription();
}
