/*
 * Message event kinds with stable numeric codes from 0 to 2, exposed through getNumber.
 */
package unnamed;

public enum MessageEventType implements NumberedEnum {

    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2),;

    public final int value;

    MessageEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
