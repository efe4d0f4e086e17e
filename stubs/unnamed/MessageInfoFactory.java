// Stand-in for protobuf-lite's MessageInfoFactory (package-private in protobuf-javalite).
package unnamed;

public interface MessageInfoFactory {
    boolean isSupported(Class<?> clazz);

    MessageInfo messageInfoFor(Class<?> clazz);
}
