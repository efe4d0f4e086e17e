/*
 * Gson TypeToken subclass that captures HashMap<String, ParamValueDesc>, keeping the generic type
 * available at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper.ParamValueDesc;

import java.util.HashMap;

class ParamValueMapType extends TypeToken<HashMap<String, ParamValueDesc>> {
    public ParamValueMapType() {
    }
}
