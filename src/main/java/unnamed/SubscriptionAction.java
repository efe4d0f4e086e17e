/*
 * Subscribe and unsubscribe actions with wire numbers 1 and 2, returned by getNumber.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum SubscriptionAction implements Internal.EnumMicro {
    SUBSCRIBE(1),
    UNSUBSCRIBE(2);

    public final int number;
    SubscriptionAction(final int number) {
        this.number = number;
    }
    @Override
    public final int getNumber() {
        return this.number;
    }
}
