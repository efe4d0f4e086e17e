/*
 * Maps the wire numbers 1 to 8 to registration states in declaration order.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum RegistrationStatus implements Internal.EnumMicro {
    MEMBER_NOT_REGISTERED(1),
    MEMBER_PLAY_TOURNAMENT(2),
    MEMBER_FINISH_TOURNAMENT(3),
    MEMBER_INVITED(4),
    REQUEST_REGISTRATION(5),
    CONFIRM_REGISTRATION(6),
    DECLINED_REGISTRATION(7),
    CANCEL_REGISTRATION(8);
    
    public final int number;

    private RegistrationStatus(int i) {
        this.number = i;
    }

    /**
     * Any number outside 1 to 8, such as 0 or 9, yields null, so callers must handle a missing
     * value instead of getting a default constant.
     */
    public static RegistrationStatus forNumber(int i) {
        switch (i) {
            case 1:
                return MEMBER_NOT_REGISTERED;
            case 2:
                return MEMBER_PLAY_TOURNAMENT;
            case 3:
                return MEMBER_FINISH_TOURNAMENT;
            case 4:
                return MEMBER_INVITED;
            case 5:
                return REQUEST_REGISTRATION;
            case 6:
                return CONFIRM_REGISTRATION;
            case 7:
                return DECLINED_REGISTRATION;
            case 8:
                return CANCEL_REGISTRATION;
            default:
                return null;
        }
    }

    @Override // com.google.protobuf.micro.Internal.EnumMicro
    public final int getNumber() {
        return this.number;
    }
}
