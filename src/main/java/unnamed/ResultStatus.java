package unnamed;

import com.google.protobuf.micro.Internal;

/** Outcome of a user career request. */
public enum ResultStatus implements Internal.EnumMicro {
    OK(1),
    FAILED(2);

    public final int number;

    ResultStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static ResultStatus valueOf(int number) {
        for (ResultStatus value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
