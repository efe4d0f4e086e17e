package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

public abstract class ProtobufLists {
    /**
     * insertIndex is passed on as the capacity of the mutable copy.
     */
    public static Internal.ProtobufList copyList(Internal.IntList list, int insertIndex) {
        return list.mutableCopyWithCapacity(insertIndex);
    }
}
