// Stand-in for a bundled SDK's keyed value type, under its renamed name (not served by any registry).
package unnamed;

public class KeyedValue {
}
