// Stand-in for the Digital Turbine Ignite service listener (not served by any registry): only the members this code calls.
package unnamed;

public interface IgniteServiceListener {
}
