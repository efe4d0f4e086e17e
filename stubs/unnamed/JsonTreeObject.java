// Stand-in for a JSON object of the bundled copy of Gson's element tree (Gson's JsonObject is not this type): its named members in order.
package unnamed;

import java.util.LinkedHashMap;

public class JsonTreeObject extends JsonTreeElement {
    public final LinkedHashMap members = new LinkedHashMap();
}
