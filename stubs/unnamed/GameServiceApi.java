// Stand-in for a Firebase encoder type (not served by any registry): only the members this code calls.
package unnamed;

import java.io.IOException;

public interface GameServiceApi {
    default void encode(Object value, Object context) throws IOException {
    }

    default void accept(Object value, Object context) {
    }
}
