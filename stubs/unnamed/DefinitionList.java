// Stand-in for a bundled library's list of definitions, renamed by the build and served nowhere.
package unnamed;

import java.util.ArrayList;

public final class DefinitionList extends ArrayList<Definition> {
}
