/*
 * One-method callback that gets a response as a plain Object, so each implementer must cast it.
 */
package unnamed;

public interface ResponseListener {
    void onResponse(Object response);
}
