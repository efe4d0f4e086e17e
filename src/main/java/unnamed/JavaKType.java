package unnamed;

import java.lang.reflect.Type;

import kotlin.reflect.KType;

/**
 * KType that can also give the matching Java reflection Type.
 */
public interface JavaKType extends KType {
    /**
     * Returns the Java {@link Type} of this type.
     *
     * @return the Java {@link Type}
     */
    Type getJavaType();
}
