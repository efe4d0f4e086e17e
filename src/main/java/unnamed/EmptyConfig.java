/*
 * A stateless class; the int constructor ignores its argument and delegates to the no-argument
 * one.
 */
package unnamed;

public class EmptyConfig {
    public EmptyConfig() {
    }

    public EmptyConfig(int dummy) {
        this();
    }
}
