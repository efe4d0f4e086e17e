/*
 * Holds the execution part of a crash report (threads, exception, app exit info, signal and
 * binaries) and compares, hashes and prints it field by field in that same order. Threads,
 * exception and app exit info may be null. Signal and binaries are dereferenced directly in equals
 * and hashCode, so they must be non-null.
 */
package unnamed;

import java.util.List;

public final class ExecutionInfo extends CrashReportBase {
    public final AppExitInfo appExitInfo;
    public final List binaries;
    public final ExceptionInfo exception;
    public final Signal signal;
    public final List threads;

    /**
     * Accepts an ExceptionInfoImpl but stores it under the wider ExceptionInfo type.
     */
    public ExecutionInfo(List threads, ExceptionInfoImpl exception, AppExitInfo appExitInfo, Signal signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrashReportBase)) {
            return false;
        }
        List list = this.threads;
        // Each nullable field matches when both sides are null or equals() holds, and the check
        // stops at the first field that differs.
        if (list != null ? list.equals(((ExecutionInfo) obj).threads) : ((ExecutionInfo) obj).threads == null) {
            ExceptionInfo exceptionInfo = this.exception;
            if (exceptionInfo != null ? exceptionInfo.equals(((ExecutionInfo) obj).exception) : ((ExecutionInfo) obj).exception == null) {
                AppExitInfo exitInfo = this.appExitInfo;
                if (exitInfo != null ? exitInfo.equals(((ExecutionInfo) obj).appExitInfo) : ((ExecutionInfo) obj).appExitInfo == null) {
                    if (this.signal.equals(((ExecutionInfo) obj).signal) && this.binaries.equals(((ExecutionInfo) obj).binaries)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List list = this.threads;
        int appExitHash = 0;
        // Starts from 1000003 XOR the threads hash. Each later field's hash (0 when null) is then
        // XORed in and the total multiplied by 1000003 in int arithmetic, which wraps on overflow,
        // so the field order changes the result.
        int hashCode = ((list == null ? 0 : list.hashCode()) ^ 1000003) * 1000003;
        ExceptionInfo exceptionInfo = this.exception;
        int hashCode2 = (hashCode ^ (exceptionInfo == null ? 0 : exceptionInfo.hashCode())) * 1000003;
        AppExitInfo exitInfo = this.appExitInfo;
        if (exitInfo != null) {
            appExitHash = exitInfo.hashCode();
        }
        return ((((appExitHash ^ hashCode2) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode();
    }

    @Override
    public final String toString() {
        // Output reads like Execution{threads=[...], exception=..., appExitInfo=null, signal=...,
        // binaries=[...]}, with null printed for absent fields.
        StringBuilder builder = new StringBuilder("Execution{threads=");
        builder.append(this.threads);
        builder.append(", exception=");
        builder.append(this.exception);
        builder.append(", appExitInfo=");
        builder.append(this.appExitInfo);
        builder.append(", signal=");
        builder.append(this.signal);
        builder.append(", binaries=");
        return builder.append(this.binaries).append("}").toString();
    }
}
