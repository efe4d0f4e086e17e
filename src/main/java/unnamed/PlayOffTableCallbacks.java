package unnamed;

/**
 * The play-off table screen as its mini-game selector sees it.
 */
public interface PlayOffTableCallbacks extends RadioGroupListener {
}
