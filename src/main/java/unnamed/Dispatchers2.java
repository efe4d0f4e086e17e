package unnamed;

public abstract class Dispatchers2 {
    /**
     * Main and background dispatchers kept as shared constants.
     */
    public static final kotlinx.coroutines.d mainDispatcher = kotlinx.coroutines.d.b;
    public static final BackgroundDispatcher defaultDispatcher = BackgroundDispatcher.INSTANCE;
}
