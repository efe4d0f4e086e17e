package unnamed;

import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper$ParamValueDesc;

import java.util.HashMap;

/**
 * Subclassing fixes the HashMap type argument in the generic superclass, where reflection can read
 * it.
 */
class ParamValueMapType extends ze4<HashMap<String, ParameterModelHelper$ParamValueDesc>> {
    public ParamValueMapType() {
    }
}
