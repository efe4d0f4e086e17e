/*
 * Callback that receives either a result object or the failure Throwable.
 */
package unnamed;

public interface ResultCallback2 {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
