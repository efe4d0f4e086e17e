/*
 * Encodes a crash report by reading five fields from it and adding each one to the given
 * FieldWriter. The keys are built once as static constants and added in a fixed order: threads,
 * exception, appExitInfo, signal and binaries. One shared INSTANCE serves all callers.
 */
package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements GameServiceApi {
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    public static final j71 threadsKey = j71.a("threads");
    public static final j71 exceptionKey = j71.a("exception");
    public static final j71 appExitInfoKey = j71.a("appExitInfo");
    public static final j71 signalKey = j71.a("signal");
    public static final j71 binariesKey = j71.a("binaries");

    @Override
	public final void encode(Object obj, Object obj2) throws IOException {
		CrashReportBase crashReportBase = (CrashReportBase) obj;
		FieldWriter objectEncoderContext = (FieldWriter) obj2;
		// The report must actually be an ExecutionInfo. Any other CrashReportBase fails this cast
		// with a ClassCastException before anything is added.
		ExecutionInfo crashReport = (ExecutionInfo) crashReportBase;
		objectEncoderContext.add(threadsKey, crashReport.threads);
		objectEncoderContext.add(exceptionKey, crashReport.exception);
		objectEncoderContext.add(appExitInfoKey, crashReport.appExitInfo);
		objectEncoderContext.add(signalKey, crashReport.signal);
		objectEncoderContext.add(binariesKey, crashReport.binaries);
	}
}
