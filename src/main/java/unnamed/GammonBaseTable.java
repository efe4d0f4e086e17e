package unnamed;

import android.util.Log;


public abstract class GammonBaseTable implements GammonModel {
	public int state;
	public ByteParam players[];
	public byte board[];
	public ByteOps dice;
	public byte dieValue;
	public int moveIndex;
	public MoveChainBuilder clock;
	public byte doublingState;
	public byte cubeOwner;
	public int cubeValue;
	public GameLog logger;
	
	public int scoreA;
	public int scoreB;
	
	public boolean hasStarted = false;
	public boolean isFinished = false;
	/** The table showing this game (its GammonTable), null for a game of its own. */
	public GammonGameStates table = null;

	/**
	 * Returns null rather than throwing for an index outside 0 to 1.
	 */
	public final ByteParam getPlayer(int color) {
		if (color >= 0 && color < 2)
			return players[color];
		else
			return null;
	}

	/**
	 * Throws for any color other than 0 or 1. If players[0] does not match, players[1] is returned
	 * without checking its color.
	 */
	public final ByteParam getPlayerByColor(byte color) {
		if (color != 0 && color != 1)
			throw new IllegalArgumentException("Wrong player's color: " + color);

		if (players[0].color == color)
			return players[0];
		else
			return players[1];
	}

	/**
	 * The state changes even when no table is attached. Only the log line needs the table.
	 */
	public final void setState(int status) {
		int oldState = this.state;
		this.state = status;
		if (this.table != null) {
			// states by number: GammonGameStates names them (G_ states, U_ user states)
			Log.d("GammonTable", "onStateChanged() " + oldState + " -> " + status + " userState: " + this.moveIndex);
		}
	}
}
