/*
 * Adapts a char test to ObjectPredicate by unboxing each value as a Character, so a value of any
 * other type throws ClassCastException.
 */
package unnamed;

public abstract class CharPredicate implements ObjectPredicate {
   public abstract boolean matches(char c);

   @Override
   public final boolean apply(Object value) {
      return this.matches((Character)value);
   }
}
