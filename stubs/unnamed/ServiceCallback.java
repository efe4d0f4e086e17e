// Stand-in for the Digital Turbine Ignite service callback (not served by any registry): only the members this code calls.
package unnamed;

public class ServiceCallback {
}
