/*
 * Runtime-retained annotation with two flags, serialize and deserialize, that reflection can read;
 * both default to true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationOptions {
    public boolean serialize() default true;
    public boolean deserialize() default true;
}
