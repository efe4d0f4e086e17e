// Stand-in for a Firebase internal under its renamed name (Firebase is not served here): the transport runtime's schema manager.
package unnamed;

public class ServiceScheduler {
}
