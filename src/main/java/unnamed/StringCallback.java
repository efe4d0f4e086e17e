/*
 * Single-method callback that receives one string message.
 */
package unnamed;

public interface StringCallback {
    void onMessage(String str);
}
