// Stand-in for the base class of a bundled library's byte-array consumer, renamed by the build and served nowhere: only its constructor is called.
package unnamed;

public class ByteArrayConsumer {
    public final int size;

    public ByteArrayConsumer(int size) {
        this.size = size;
    }
}
