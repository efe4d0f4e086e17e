/*
 * Two change kinds that carry the protobuf wire numbers 1 and 2, which getNumber returns.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum ChangeKind implements Internal.EnumMicro {
    ADDED(1),
    CANCELED(2);

    public final int number;

    private ChangeKind(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
