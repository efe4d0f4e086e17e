/*
 * Generic Parcelable.Creator built around a class object. createFromParcel finds the class's
 * public constructor that takes a Parcel and calls it with the source. newArray makes an array of
 * that class's type. Errors are rethrown as RuntimeException naming the class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;

/**
 * The Parcelable creator shared by the ProtoParcelable classes: it calls the class's (Parcel)
 * constructor, so each class needs only to name itself.
 */
public final class ProtoParcelCreator implements Parcelable.Creator {
    public final Class type;

    public ProtoParcelCreator(Class type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        try {
            // getConstructor finds only public constructors, so the class needs a public
            // constructor taking a Parcel.
            return type.getConstructor(Parcel.class).newInstance(source);
        } catch (InvocationTargetException e) {
            // the bytes did not parse as the class's message
            throw new RuntimeException("Can't read " + type.getName() + " from the parcel", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(type.getName() + " has no public (Parcel) constructor", e);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Array.newInstance gives an array of the real element type rather than Object[], so a
        // cast to that class's array type succeeds.
        return (Object[]) Array.newInstance(type, size);
    }
}
