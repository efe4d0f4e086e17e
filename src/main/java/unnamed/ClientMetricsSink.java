package unnamed;

public final class ClientMetricsSink implements GameServiceApi {

    public static final ClientMetricsSink INSTANCE = new ClientMetricsSink();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void accept(Object wrapperMessage, Object remoteBuilder) {
        // Null check only; no value is accepted by this sink
        wrapperMessage.getClass();
        // A null message fails at getClass first; every other call ends here.
        throw new ClassCastException();
    }
}
