// Stand-in for the spinnerwheel widget (not served by any registry): only the members this code calls.
package antistatic.spinnerwheel;

public class AbstractWheel {

    public Object j(boolean flag) {
        return null;
    }
}
