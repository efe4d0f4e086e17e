/*
 * Gets a mutable copy of a float list with the requested capacity.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

public abstract class ProtobufListUtils {
    public static Internal.ProtobufList mutableCopy(Internal.FloatList floatList, int i) {
        return floatList.mutableCopyWithCapacity(i);
    }
}
