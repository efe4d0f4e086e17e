// Stand-in for the crash-reporting SDK's breadcrumb source (not served by any registry): hands breadcrumbs to a registered handler.
package unnamed;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
