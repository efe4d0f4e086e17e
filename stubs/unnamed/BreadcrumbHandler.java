// Stand-in for the crash-reporting SDK's breadcrumb handler (not served by any registry): the log that breadcrumbs go to.
package unnamed;

public final class BreadcrumbHandler {
    public final BreadcrumbLog core;

    public BreadcrumbHandler(BreadcrumbLog core) {
        this.core = core;
    }
}
