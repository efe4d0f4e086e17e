// Stand-in for the OK (Odnoklassniki) SDK's request listener (not served by any registry): only the members this app calls.
package unnamed;

import org.json.JSONObject;

public interface JsonResponseListener {
    void onSuccess(JSONObject response);

    void onError(String error);
}
