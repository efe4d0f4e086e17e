// Stand-in for the bundled Volley copy's request priority (Volley's Request.Priority, renamed by the build; Volley is not on Maven Central).
package unnamed;

public enum RequestPriority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
