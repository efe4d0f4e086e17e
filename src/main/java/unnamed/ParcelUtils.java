/*
 * Parcel helpers that prefix each object with 1 or 0 for present or null and each list with its
 * size or -1, so the reading side can tell a null list from an empty one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes parcelables the way the binder interfaces read them back with a CREATOR: a presence flag
 * before each object, a count before each list (-1 for a null list).
 */
public final class ParcelUtils {

    public static void writeTypedObject(Parcel dest, Parcelable value) {
        if (value != null) {
            dest.writeInt(1);
            value.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
    }

    /** Reads what writeTypedObject wrote; null when it wrote none. */
    public static Object readTypedObject(Parcel source, Parcelable.Creator creator) {
        // Any non-zero flag counts as present.
        return source.readInt() != 0 ? creator.createFromParcel(source) : null;
    }

    /** The same layout as Parcel.writeTypedList, which createTypedArrayList reads. */
    public static void writeTypedList(Parcel dest, List list) {
        if (list == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(list.size());
        // Each item carries its own flag: a list [a, null] is written as 2, 1, a's fields, 0; an
        // item that is not a Parcelable throws ClassCastException.
        for (Object item : list) {
            writeTypedObject(dest, (Parcelable) item);
        }
    }
}
