// Stand-in for the crash-reporting SDK's crash-time handler (not served by any registry): the controller it reports through.
package unnamed;

public final class CrashHandlerTask {
    public final CrashController controller;

    public CrashHandlerTask(CrashController controller) {
        this.controller = controller;
    }
}
