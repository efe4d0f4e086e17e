package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The resource registry the application builds at start (kind 23): resource ids by group and
 * name, e.g. ("snd", "push_message") or ("smiles", "wink").
 */
public final class ChatManager {
    public final int kind;
    /** "group/name" to resource id. */
    public HashMap resourceIds;
    /** group to its values: the names added to it in order, or a value put there directly. */
    public HashMap enumValues;

    public ChatManager(int kind) {
        this.kind = kind;
    }

    public final void addResource(int resourceId, String group, String name) {
        resourceIds.put(group + "/" + name, resourceId);
        ArrayList names = (ArrayList) enumValues.get(group);
        if (names == null) {
            names = new ArrayList();
            enumValues.put(group, names);
        }
        names.add(name);
    }

    /** 0, the id no resource has, when the name is not registered in the group. */
    public final int getResourceId(String group, String name) {
        Integer id = (Integer) resourceIds.get(group + "/" + name);
        return id == null ? 0 : id;
    }
}
