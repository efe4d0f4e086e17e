// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class BrowserController {
    public Object browserView;
    public Object state;
    public Object clipboardManager;
    public Object logger;
    public Object urlHandler;
}
