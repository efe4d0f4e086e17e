// Stand-in for a Firebase encoder type (not served by any registry): only the members this code calls.
package unnamed;

import java.io.IOException;

public interface FieldEncoder {
    void encode(Object value, Object context) throws IOException;
}
