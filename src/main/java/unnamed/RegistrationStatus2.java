/*
 * Registration result codes whose wire numbers come from getNumber. The numbers are explicit, not
 * ordinals: 7 is skipped, so CAPTCHA_REQUIRED is 8 while its ordinal is 6.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum RegistrationStatus2 implements Internal.EnumMicro {
    OK(1),
    REGISTRATION_SUCCESSFUL(2),
    USER_ALREADY_EXISTS(3),
    EMAIL_INVALID(4),
    CAPTCHA_INVALID(5),
    INVALID_NICKNAME(6),
    CAPTCHA_REQUIRED(8),
    USER_NOT_FOUND(9),
    USER_IS_REGISTERED(10),
    REGISTRATION_NOT_FOUND(11),
    REGISTRATION_CONFIRMED(12),
    REGISTRATION_NOT_CONFIRMED(13),
    NICKNAME_ALREADY_EXISTS(14),
    UNABLE_SEND_PASSWORD(15),
    SEND_PASSWORD_LIMIT_REACHED(16);

    public final int number;

    RegistrationStatus2(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
