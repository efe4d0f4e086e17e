/*
 * Picks an ObjectFactory for a TypeToken by trying, in order: a registered InstanceCreator for the
 * full type, one for the raw class, the class's no-argument constructor, a default factory chosen
 * by collection or map interface, and finally SerializerMap. The creators come from the map given
 * at construction. ReflectionAccessor.INSTANCE makes the found constructor accessible before it is
 * wrapped.
 */
package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class ConstructorProvider {
    public final Map instanceCreators;
    public final ReflectionAccessor accessor;

    public ConstructorProvider(Map map) {
        ReflectionAccessor accessor = ReflectionAccessor.INSTANCE;
        this.instanceCreators = map;
        this.accessor = accessor;
    }

    /**
     * The first match wins, so an exact-type creator beats a raw-class one, and both beat a
     * declared constructor.
     */
    public final ObjectFactory constructorFor(TypeToken type) {
        ObjectFactory objectFactory;
        Type v = type.getType();
        Class clazz = type.getRawType();
        Map map = instanceCreators;
        // types with a registered instance creator are made by it
        InstanceCreator typeCreator = (InstanceCreator) map.get(v);
        if (typeCreator != null) {
            return () -> typeCreator.createInstance(v);
        }
        // The raw class is checked as well, so a creator registered for the raw type also makes
        // its parameterized forms.
        InstanceCreator rawTypeCreator = (InstanceCreator) map.get(clazz);
        if (rawTypeCreator != null) {
            return () -> rawTypeCreator.createInstance(v);
        }
        NotificationParams objectConstructor = null;
        try {
            // Interfaces and classes without a no-argument constructor throw NoSuchMethodException
            // here. The exception is swallowed, so the interface checks below still run.
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            if (!constructor.isAccessible()) {
                this.accessor.makeAccessible(constructor);
            }
            objectConstructor = new NotificationParams(constructor, 8);
        } catch (NoSuchMethodException ignore) {
        }
        if (objectConstructor != null) {
            return objectConstructor;
        }
        // Subinterfaces are tested before their parents, since every SortedSet is also a Set and a
        // Collection. Changing the order would give a sorted set the plain Set factory. EnumSet is
        // the only collection case that receives the full type v.
        if (Collection.class.isAssignableFrom(clazz)) {
            if (SortedSet.class.isAssignableFrom(clazz)) {
                objectFactory = new OmidBridge(20);
            } else if (EnumSet.class.isAssignableFrom(clazz)) {
                objectFactory = new MultiTypeHandler(v, 12);
            } else if (Set.class.isAssignableFrom(clazz)) {
                objectFactory = new OmidBridge(21);
            } else if (Queue.class.isAssignableFrom(clazz)) {
                objectFactory = new OmidBridge(22);
            } else {
                objectFactory = new OmidBridge(23);
            }
        } else if (Map.class.isAssignableFrom(clazz)) {
            // Same ordering for maps: a ConcurrentNavigableMap is also a ConcurrentMap and a
            // SortedMap, so it must be tested first.
            if (ConcurrentNavigableMap.class.isAssignableFrom(clazz)) {
                objectFactory = new OmidBridge(24);
            } else if (ConcurrentMap.class.isAssignableFrom(clazz)) {
                objectFactory = new OmidBridge(16);
            } else if (SortedMap.class.isAssignableFrom(clazz)) {
                objectFactory = new OmidBridge(17);
            } else if ((v instanceof ParameterizedType) && !String.class.isAssignableFrom(
                    TypeToken.get(((ParameterizedType) v).getActualTypeArguments()[0]).getRawType())) {
                objectFactory = new OmidBridge(18);
            } else {
                objectFactory = new OmidBridge(19);
            }
        } else {
            // Neither a Collection nor a Map, so there is no default and SerializerMap below is
            // used.
            objectFactory = null;
        }
        if (objectFactory != null) {
            return objectFactory;
        }
        return new SerializerMap(clazz, v);
    }

    @Override
    public final String toString() {
        return this.instanceCreators.toString();
    }
}
