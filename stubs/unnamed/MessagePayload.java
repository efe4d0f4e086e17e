// Stand-in for the payload a bundled library's handler receives, renamed by the build and served nowhere: it names the target.
package unnamed;

public class MessagePayload {
    public HandlerTarget target;
}
