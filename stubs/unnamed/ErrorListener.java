// Stand-in for the bundled Volley copy's error callback (Volley's Response.ErrorListener, renamed by the build; Volley is not on Maven Central).
package unnamed;

public interface ErrorListener {
    void onErrorResponse(VolleyError error);
}
