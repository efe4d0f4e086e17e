// Stand-in for the crash-reporting SDK's queued report job (not served by any registry): work whose result the worker's chain passes on.
package unnamed;

import java.util.concurrent.Callable;

public interface CrashReportHolder extends Callable {
}
