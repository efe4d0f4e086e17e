// Stand-in for the bundled AndroidSVG copy's document: its elements by id.
package unnamed;

import java.util.HashMap;

public class SvgDocument {
    public final HashMap<String, SvgElement> elementsById = new HashMap<>();

    /**
     * Looks only in elementsById, unlike AndroidSVG, which searches the element tree when its id
     * map lacks the id.
     */
    public SvgElement getElementById(String id) {
        return elementsById.get(id);
    }
}
