/*
 * Read-only ListIterator over positions 0 to size, where subclasses supply elements through
 * getElement. cursor sits between elements. next reads at cursor and then advances; previous steps
 * back and then reads.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends AbstractCollectionBase implements ListIterator {
   public final int size;
   public int cursor;
   
   public abstract Object getElement(int index);
   
   public IndexedListIterator(int size, int position) {
      IndexChecks.checkPositionIndex(position, size);
      this.size = size;
      this.cursor = position;
   }
 
   public final boolean hasNext() {
      return this.cursor < this.size;
 }

   /**
    * For example, with size 3 and cursor 2, next returns getElement(2) and leaves cursor at 3, so
    * hasNext becomes false.
    */
   public final Object next() {
      if (this.hasNext()) {
         return this.getElement(this.cursor++);
      } else {
         throw new NoSuchElementException();
      }
   }

   public final int nextIndex() {
      return this.cursor;
   }

   public final boolean hasPrevious() {
      return this.cursor > 0;
   }

   /**
    * Decrements before reading, so calling previous right after next returns the same element
    * again.
    */
   public final Object previous() {
      if (this.hasPrevious()) {
         return this.getElement(--this.cursor);
      } else {
         throw new NoSuchElementException();
      }
   }

   public final int previousIndex() {
      return this.cursor - 1;
   }

   /**
    * set and add always throw, which keeps the view read-only.
    */
   public final void set(Object e) {
      throw new UnsupportedOperationException();
   }

   public final void add(Object e) {
      throw new UnsupportedOperationException();
   }

}
