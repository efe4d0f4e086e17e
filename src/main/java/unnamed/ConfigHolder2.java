/*
 * Holds two strings and three flags as public mutable fields with no behavior.
 */
package unnamed;

public final class ConfigHolder2 {
    public String name;
    public boolean enabled;
    public String token;
    public boolean verified;
    public boolean active;
}
