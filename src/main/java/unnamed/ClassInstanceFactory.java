/*
 * Creates an object from the given KClass and ArrayList.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface ClassInstanceFactory {
    Object createInstance(KClass kClass, ArrayList arrayList);
}
