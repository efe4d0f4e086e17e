package unnamed;

/**
 * The states of a backgammon game (G_, GammonBaseTable.state) and of the local player's part in it
 * (U_, GammonBaseTable.moveIndex). GammonTable.getGameStateName finds a name by its value.
 */
public interface GammonGameStates {
    /** The mover's last checker is off; the table waits for the game's result. */
    int G_FINISHED = 0;
    /** Our move: choose a checker. */
    int G_SELECT_CHECKER = 1;
    /** Our move: a checker is chosen, choose where it goes. */
    int G_SELECT_TARGET = 2;
    /** The opponent moves. */
    int G_OPPONENT_MOVE = 3;
    /** A move of the opponent's is being replayed. */
    int G_OPPONENT_CHECKER = 4;
    /** The result is shown. */
    int G_GAME_OVER = 5;
    /** A new game: nobody moves until the opening roll. */
    int G_NEW_GAME = 6;
    /** The opening roll came: the higher first die moves first. */
    int G_FIRST_DICES_ROLLED = 7;
    /** The mover is to roll, or to double before rolling. */
    int G_ROLL_DICES = 8;
    /** A turn's dice came. */
    int G_DICES_ROLLED = 9;
    /** The dice allow no move: the turn passes. */
    int G_NO_MOVES = 10;
    /** The opening roll is to be asked for. */
    int G_ROLL_FIRST_DICES = 11;
    /** The dice were asked for; the server rolls them. */
    int G_DICES_ROLLING = 12;
    /** We offered to double and wait for the answer. */
    int G_DOUBLE_OFFERED = 13;
    /** The opponent offers to double: accept or give up. */
    int G_DOUBLE_ASKED = 14;
    /** Our move is made and waits to be confirmed. */
    int G_CONFIRM_MOVE = 15;

    /** Nothing for the local player to do. */
    int U_WAIT = 0;
    /** The local player acts: choose a checker or press a button. */
    int U_ACT = 1;
    /** The local player has a checker in hand. */
    int U_CHECKER_SELECTED = 2;
}
