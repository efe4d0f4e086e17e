/*
 * Supplier that calls its delegate only until one call succeeds and then returns the stored result
 * to every caller. If the delegate throws, initialized stays false and the next get tries again.
 * Both cached fields are transient, so a deserialized copy starts uninitialized and calls the
 * delegate anew.
 */
package unnamed;

import androidx.core.util.Supplier;

import java.io.Serializable;

public final class MemoizedSupplier implements Supplier, Serializable {
  public final Supplier delegate;
  // "value" does not need to be volatile; visibility piggy-backs
  // on volatile read of "initialized".
  public transient volatile boolean initialized;
  public transient Object value;

  public MemoizedSupplier(Supplier delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // A 2-field variant of Double Checked Locking.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          Object t = delegate.get();
          value = t;
          initialized = true;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public final String toString() {
    Object t;
    StringBuilder append = new StringBuilder().append("Suppliers.memoize(");
    // Before the first successful get, the delegate itself is shown instead of a value.
    if (initialized) {
      t = new StringBuilder("<supplier that returned ").append(value).append(">").toString();
    } else {
      t = delegate;
    }
    return append.append(t).append(")").toString();
  }

  private static final long serialVersionUID = 0;
}
