// Stand-in for a Firebase internal under its renamed name (Firebase is not served here): a component dependency type.
package unnamed;

public class DeferredDependency {
}
