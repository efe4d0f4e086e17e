/*
 * Stateless encoder shared through INSTANCE that writes a SessionConfig's performance, crashlytics
 * and sessionSamplingRate under fixed field names. encode casts its arguments, so the first must
 * be a SessionConfig and the second a FieldWriter.
 */
package unnamed;

import java.io.IOException;

public final class SessionConfigEncoder implements GameServiceApi {
    public static final SessionConfigEncoder INSTANCE = new SessionConfigEncoder();
    public static final FieldDescriptor performanceKey = FieldDescriptor.of("performance");
    public static final FieldDescriptor crashlyticsKey = FieldDescriptor.of("crashlytics");
    public static final FieldDescriptor sessionSamplingRateKey = FieldDescriptor.of("sessionSamplingRate");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionConfig sessionConfig = (SessionConfig) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        fieldWriter.add(performanceKey, sessionConfig.performance);
        fieldWriter.add(crashlyticsKey, sessionConfig.crashlytics);
        // The sampling rate is written through addNumber, while the other two fields use add.
        fieldWriter.addNumber(sessionSamplingRateKey, sessionConfig.sessionSamplingRate);
    }
}
