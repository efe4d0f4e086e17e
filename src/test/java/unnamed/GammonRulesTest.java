/*
 * Tests the backgammon rules engine under Robolectric by building positions by hand and checking
 * the moves and scores the engine produces. Each test first calls game, which puts a fresh
 * CodecVariant into the rules field, creates a state for the chosen variant and color, and empties
 * the board. Checkers are then placed with ByteOps.writeBits, whose arguments are color, cell and
 * count. roll writes the two dice and runs decode, which fills game.clock.moves with move chains.
 * chains turns those chains into text such as "3>26 1>26 |" for the assertions, and selectContext
 * scores finished positions.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The backgammon rules engine: a variant's game, its dice and the move chains they allow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GammonRulesTest {
    /**
     * Every game call replaces this field, so roll and selectContext use the rules of the game
     * built most recently.
     */
    private CodecVariant rules;

    /** A game of the variant (0 classic, 1 long) with the color to move and an empty board. */
    private GammonBaseTable game(int variant, int color) {
        rules = new CodecVariant(variant);
        // The lambda ignores its message, so anything the rules log during a test is dropped.
        rules.definition = (GameLog) message -> { };
        GammonBaseTable game = (GammonBaseTable) rules.createState(new byte[]{0, 1, 0, 0, (byte) color});
        // Zeroing the whole board leaves the position to each test's writeBits calls alone.
        Arrays.fill(game.dice.points, (byte) 0);
        return game;
    }

    /**
     * Only the two die values are written here. decode then regenerates game.clock.moves, so a
     * second roll in one test replaces the earlier chains.
     */
    private void roll(GammonBaseTable game, int die1, int die2) {
        game.dice.diceValues[0] = (byte) die1;
        game.dice.diceValues[1] = (byte) die2;
        rules.decode(game);
    }

    /**
     * Each chain ends with '|', and each step inside it is written as from>to plus a space. A
     * chain's steps are read until hasMove is false, and an empty move list gives an empty string.
     */
    private static String chains(GammonBaseTable game) {
        StringBuilder out = new StringBuilder();
        for (Object item : game.clock.moves) {
            CodecTable chain = (CodecTable) item;
            for (int i = 0; chain.hasMove(i); i++) {
                out.append(chain.getFrom(i)).append('>').append(chain.getTo(i)).append(' ');
            }
            out.append('|');
        }
        return out.toString();
    }

    @Test
    public void hitBlotWaitsOnTheBarAndMustEnterFirst() {
        GammonBaseTable game = game(0, 0);
        byte[] board = game.dice.points;
        ByteOps.writeBits(board, (byte) 0, 10, 1);
        ByteOps.writeBits(board, (byte) 1, 7, 1);
        ByteOps.writeBits(board, (byte) 1, 20, 2);
        roll(game, 3, 1);
        game.dice.select(10);
        game.dice.moveTo(7, true);
        assertEquals(1, ByteOps.countCheckers(7, 0, board));
        assertEquals(1, game.dice.countOnBar(board, (byte) 1));
        // 33 is written as 25 for the black checker on the bar plus 4 for each of the two black
        // checkers on 20.
        assertEquals(25 + 2 * 4, game.dice.blackLeavedPoints);

        // 1 is black's color value. It is set before the second roll because the loop below
        // expects that roll's chains to be black's entries from 25.
        game.dieValue = 1;
        roll(game, 2, 4);
        // black enters on 1 or 3 before its checkers on 20 may move
        for (Object chain : game.clock.moves) {
            assertEquals(25, ((CodecTable) chain).getFrom(0));
        }
        // With dice 2 and 4, black enters on cells 1 and 3, so the entry cell is the die minus
        // one.
        assertTrue(chains(game), chains(game).contains("25>1 "));
        assertTrue(chains(game), chains(game).contains("25>3 "));
    }

    @Test
    public void closedHomeBoardLeavesNoMoveAndSpendsTheDice() {
        GammonBaseTable game = game(0, 1);
        byte[] board = game.dice.points;
        // White holds every cell from 0 to 5 with two checkers, so neither 6 nor 2 gives the
        // checker on 25 a cell to enter.
        for (int point = 0; point <= 5; point++) {
            ByteOps.writeBits(board, (byte) 0, point, 2);
        }
        ByteOps.writeBits(board, (byte) 1, 25, 1);
        ByteOps.writeBits(board, (byte) 1, 12, 14);
        roll(game, 6, 2);
        assertEquals(0, game.cubeValue);
        assertEquals(4, game.board.length);
        assertArrayEquals(new byte[]{1, 1}, game.dice.diceStates);
    }

    @Test
    public void bearingOffTakesAHigherDieOnlyFromTheFarthestChecker() {
        GammonBaseTable game = game(0, 0);
        byte[] board = game.dice.points;
        ByteOps.writeBits(board, (byte) 0, 3, 1);
        ByteOps.writeBits(board, (byte) 0, 1, 1);
        ByteOps.writeBits(board, (byte) 0, 26, 13);
        roll(game, 6, 5);
        // the 6 or the 5 takes the checker on 3 out; the one on 1 may go only after it
        assertEquals(2, game.cubeValue);
        assertTrue(chains(game), chains(game).startsWith("3>26 1>26 |"));
        assertFalse(chains(game), chains(game).contains("1>26 3>26"));
    }

    @Test
    public void longGameLetsOneCheckerLeaveTheHeadButTwoOnOpeningDoubles() {
        GammonBaseTable game = game(1, 0);
        ByteOps.writeBits(game.dice.points, (byte) 0, 23, 15);
        ByteOps.writeBits(game.dice.points, (byte) 1, 11, 15);
        // With 5-5 there is a single chain, in which one checker takes all four steps from 23 to
        // 3.
        roll(game, 5, 5);
        assertTrue(game.hasStarted);
        assertEquals("23>18 18>13 13>8 8>3 |", chains(game));

        // The board is unchanged because no chain was applied. With 6-6, each checker stops on 17
        // because both 17 minus 6 and 23 minus 12 land on 11.
        roll(game, 6, 6);
        // black's head on 11 stops a checker on 17; two leave the head and the turn ends
        assertEquals(2, game.cubeValue);
        assertEquals("23>17 23>17 |", chains(game));
    }

    @Test
    public void longGameRefusesSixPointsInARowWithNoOpposingCheckerPastThem() {
        GammonBaseTable game = game(1, 0);
        byte[] board = game.dice.points;
        // white holds 22, 23, 0, 1, 2; 4 -> 3 closes the sixth point of black's track 10-15
        for (int cell : new int[]{22, 23, 0, 1, 2, 4}) {
            ByteOps.writeBits(board, (byte) 0, cell, 1);
        }
        ByteOps.writeBits(board, (byte) 0, 10, 2);
        ByteOps.writeBits(board, (byte) 1, 11, 15);
        roll(game, 1, 2);
        // 10>9 with 4>2 leaves cell 3 empty, so white's run stays at five cells. 10>8 with 4>3, in
        // either order, fills cell 3 and would make the sixth.
        assertTrue(chains(game), chains(game).contains("10>9 4>2 |"));
        assertFalse(chains(game), chains(game).contains("10>8 4>3 |"));
        assertFalse(chains(game), chains(game).contains("4>3 10>8 |"));

        // with a black checker already past the block (its track index 5, cell 17) the move stands
        ByteOps.writeBits(board, (byte) 1, 11, 14);
        // writeBits sets a cell's count rather than adding to it, so 14 on 11 plus this checker on
        // 17 keeps black at 15.
        ByteOps.writeBits(board, (byte) 1, 17, 1);
        roll(game, 1, 2);
        assertTrue(chains(game), chains(game).contains("10>8 4>3 |"));
    }

    @Test
    public void bothVariantsScoreAFinishedGame() {
        GammonBaseTable classic = game(0, 0);
        byte[] board = classic.dice.points;
        ByteOps.writeBits(board, (byte) 0, 26, 15);
        ByteOps.writeBits(board, (byte) 1, 10, 15);
        // With white's 15 on 26 and black's 15 on 10 the score is 2. One black checker moved to 4
        // raises it to 3, and a black checker on 27 lowers it to 1.
        assertEquals(2, rules.selectContext(classic, (byte) 0));
        ByteOps.writeBits(board, (byte) 1, 10, 14);
        ByteOps.writeBits(board, (byte) 1, 4, 1);
        assertEquals(3, rules.selectContext(classic, (byte) 0));
        ByteOps.writeBits(board, (byte) 1, 27, 1);
        assertEquals(1, rules.selectContext(classic, (byte) 0));

        // This call replaces rules with the long variant's, so the scoring below follows that
        // variant.
        GammonBaseTable longGame = game(1, 1);
        board = longGame.dice.points;
        ByteOps.writeBits(board, (byte) 1, 25, 15);
        ByteOps.writeBits(board, (byte) 0, 3, 15);
        // Black's 15 on 25 with all of white on 3 scores 2, and a single white checker on 24
        // lowers the score to 1.
        assertEquals(2, rules.selectContext(longGame, (byte) 1));
        ByteOps.writeBits(board, (byte) 0, 24, 1);
        assertEquals(1, rules.selectContext(longGame, (byte) 1));
    }
}
