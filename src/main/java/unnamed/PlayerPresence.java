package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Numbers start at 1, and no constant maps to 0.
 */
public enum PlayerPresence implements Internal.EnumMicro {
  ON_PLACE(1),
  OFF_TABLE(2),
  OFFLINE(3),
  ;

  public final int number;

  private PlayerPresence(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() { return number; }

  /** The value with this wire number, or null for a number this client doesn't know. */
  public static PlayerPresence valueOf(int number) {
    for (PlayerPresence value : values()) {
      if (value.number == number) {
        return value;
      }
    }
    return null;
  }
}
