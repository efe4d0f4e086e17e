/*
 * Maps the four networks to fixed wire numbers 1 to 4 for protobuf micro messages. valueOf
 * searches values() in order, and fromValue only forwards to it, so both give null for a number
 * outside 1 to 4.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** A social network whose user ids the profile service can look up. */
public enum SocialNetwork implements Internal.EnumMicro {
    VK(1),
    OK(2),
    MM(3),
    FB(4);

    public final int number;

    SocialNetwork(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static SocialNetwork valueOf(int number) {
        for (SocialNetwork value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    public static SocialNetwork fromValue(int number) {
        return valueOf(number);
    }
}
