// Stand-in for the bundled AndroidSVG copy's styled-node interface (package-private in AndroidSVG): its node name.
package unnamed;

public interface StyledNode {
    String getNodeName();
}
