/*
 * Static accessors for a Compose MutableDoubleState, in boxed Object, boxed Double and primitive
 * double forms. Each one forwards to the state's own value methods.
 */
package unnamed;

import androidx.compose.runtime.MutableDoubleState;

public abstract class MutableDoubleStateKt {
  public static Object getValue(MutableDoubleState mutableDoubleState) {
    return mutableDoubleState.getValue();
  }

  public static void setValue(MutableDoubleState mutableDoubleState, Object obj) {
    // Takes any Number and stores its double value. A non-Number throws ClassCastException, and
    // null throws NullPointerException.
    mutableDoubleState.setValue(((Number) obj).doubleValue());
  }
  
  public static Double getBoxedDoubleValue(MutableDoubleState mutableDoubleState) {
    return mutableDoubleState.getDoubleValue();
  }
  
  public static double getDoubleValue(MutableDoubleState mutableDoubleState) {
    // Unboxes the Double returned by getBoxedDoubleValue.
    return getBoxedDoubleValue(mutableDoubleState);
  }
  
  public static void setDouble(MutableDoubleState mutableDoubleState, double d) {
    setDoubleValue(mutableDoubleState, d);
  }
  
  public static void setDoubleValue(MutableDoubleState mutableDoubleState, double d) {
    mutableDoubleState.setDoubleValue(d);
  }
}
