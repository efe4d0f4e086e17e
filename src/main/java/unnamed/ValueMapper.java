/*
 * Maps one Object to another. Redeclaring equals adds no contract beyond Object's.
 */
package unnamed;

public interface ValueMapper {
    @Override
    boolean equals(Object other);

    Object apply(Object arg);
}
