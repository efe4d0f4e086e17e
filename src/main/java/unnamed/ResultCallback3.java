/*
 * Callback interface that receives a single AnalyticsEventReceiver result.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(AnalyticsEventReceiver result);
}
