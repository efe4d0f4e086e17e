// Stand-in for kotlinx-serialization's serializer cache under its renamed name (the real one keeps its factory private): only the member this code reads.
package unnamed;

public class SerializerSource {
    // Makes the serializer of a class: a Function1 from KClass to KSerializer.
    public Object factory;
}
