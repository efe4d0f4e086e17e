/*
 * Maps each profile error constant to its protobuf micro wire number through getNumber.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum ProfileErrorCode implements Internal.EnumMicro {
    OK(1),
    USER_NOT_FOUND(2),
    PROFILE_UPDATE_FAILED(3),
    LOCALE_CHANGE_FAILED(4),
    INVALID_NICKNAME(5),
    NICK_CHANGE_FAILED(6),
    USER_NOT_AUTHENTICATED(7),
    TIMEZONE_CHANGE_FAILED(8),
    /**
     * Numbers jump from 8 to 11 here, so from this constant on the number differs from ordinal
     * plus one: NICKNAME_ALREADY_EXISTS has ordinal 8 and number 11.
     */
    NICKNAME_ALREADY_EXISTS(11),
    CHANGE_NICKNAME_LIMIT_REACHED(12),
    SERVICE_UNAVAILABLE(13),
    PUSH_TOKEN_UPDATE_FAILED(14),
    APPLICATION_REVIEW_ALREADY_ADDED(15),
    ACCOUNT_ALREADY_LINKED(16),
    CHECK_ACCOUNT_TOKEN_FAILED(17),
    LINKING_ACCOUNT_NOT_FOUND(18),
    NEED_CONFIRM_ACCOUNT_LINK(19),
    NEED_RELOGIN_AFTER_CHANGE_ACCOUNT_LINK(20),
    ACCOUNT_LINKING_NO_AVAILABLE(21),
    USER_RESTORE_FAILED(22),
    MIGRATE_TO_GUEST_ACCOUNT_SUCCESS(23),
    MIGRATE_TO_GUEST_ACCOUNT_DISABLED(24),
    MIGRATE_TO_GUEST_ACCOUNT_FAILED(25);

    public final int number;

    ProfileErrorCode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
