/*
 * Single callback that receives the GameParameter passed to onValueChanged.
 */
package unnamed;

public interface ValueListener {
    void onValueChanged(GameParameter parameter);
}
