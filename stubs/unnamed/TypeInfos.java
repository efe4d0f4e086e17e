// Stand-in for the bundled ktor copy's type info (renamed by the build and served nowhere): the type a body is read as.
package unnamed;

import java.lang.reflect.Type;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class TypeInfos {
    public final Type type;
    public final KClass<?> kClass;
    public final KType kType;

    private TypeInfos(Type type, KClass<?> kClass, KType kType) {
        this.type = type;
        this.kClass = kClass;
        this.kType = kType;
    }

    public static TypeInfos typeInfoOf(Type type, KClass<?> kClass, KType kType) {
        return new TypeInfos(type, kClass, kType);
    }
}
