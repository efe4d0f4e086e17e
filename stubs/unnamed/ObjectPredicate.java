// Stand-in for the predicate interface of the bundled Guava copy (Guava's Predicate, renamed by the build; Guava is not on the class path).
package unnamed;

public interface ObjectPredicate {
    boolean apply(Object value);
}
