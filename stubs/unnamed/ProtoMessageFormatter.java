// Stand-in for the text printer of Appodeal's repackaged protobuf, renamed by the build (not served by any registry):
// only the members the dispatchers call.
package unnamed;

import com.explorestack.protobuf.MessageOrBuilder;

public class ProtoMessageFormatter {

    public static Object format(String name, MessageOrBuilder message) {
        return null;
    }
}
