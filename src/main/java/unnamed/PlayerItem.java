/*
 * Labels a member row for lists that show toString; rank 3 with nick "x" gives "3. x", and a
 * member without a result gives just the nick.
 */
package unnamed;

/** A row of a tournament page's players list: a member by nick, after its place once it has one. */
public final class PlayerItem {
    public final MemberInfoMessage player;

    public PlayerItem(MemberInfoMessage player) {
        this.player = player;
    }

    @Override
    public final String toString() {
        return player.hasResult ? player.result.rank + ". " + player.nick : player.nick;
    }
}
