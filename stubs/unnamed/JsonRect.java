// Stand-in for an ad-measurement SDK's view geometry helper (renamed by the build, served nowhere): a rect as JSON.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRect {
    public static JSONObject of(int x, int y, int width, int height) {
        JSONObject rect = new JSONObject();
        try {
            rect.put("x", x);
            rect.put("y", y);
            rect.put("width", width);
            rect.put("height", height);
        } catch (JSONException e) {
        }
        return rect;
    }
}
