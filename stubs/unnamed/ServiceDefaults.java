// Stand-in for a Firebase internal under its renamed name (Firebase is not served here): the transport runtime's event store settings.
package unnamed;

public class ServiceDefaults {
    public static final ServiceDefaults DEFAULT = new ServiceDefaults();
}
