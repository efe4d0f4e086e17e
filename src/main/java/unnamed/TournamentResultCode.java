package unnamed;

import com.google.protobuf.micro.Internal;

public enum TournamentResultCode implements Internal.EnumMicro {
  /** <code>OK = 1;</code> */
  OK(1),
  /** <code>USER_NOT_AUTHENTICATED = 2;</code> */
  USER_NOT_AUTHENTICATED(2),
  /** <code>TOURNAMENT_NOT_FOUND = 3;</code> */
  TOURNAMENT_NOT_FOUND(3),
  /** <code>TOURNAMENT_ACCESS_FORBIDDEN = 4;</code> */
  TOURNAMENT_ACCESS_FORBIDDEN(4),
  /** <code>USER_NOT_FOUND = 5;</code> */
  USER_NOT_FOUND(5),
  /** <code>PREV_LEAGUE_NOT_FOUND = 6;</code> */
  PREV_LEAGUE_NOT_FOUND(6),
  /** <code>CURR_LEAGUE_NOT_FOUND = 7;</code> */
  CURR_LEAGUE_NOT_FOUND(7),
  /** <code>LEAGUE_AWARD_NOT_FOUND = 8;</code> */
  LEAGUE_AWARD_NOT_FOUND(8),
  /** <code>SEASON_TOURNAMENT_AWARD_NOT_FOUND = 9;</code> */
  SEASON_TOURNAMENT_AWARD_NOT_FOUND(9),
  ;

  @Override
  public final int getNumber() {
    // Returns the wire number, not the ordinal. OK has number 1 but ordinal 0.
    return value;
  }

  private TournamentResultCode(int value) {
    this.value = value;
  }

  /**
   * Numbers are unique and run from 1 to 9 in declaration order.
   */
  public final int value;
}
