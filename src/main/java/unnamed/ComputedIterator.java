/*
 * Lazily produces elements by calling computeNext once per element and holding the result in
 * nextValue until next takes it.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class ComputedIterator extends AbstractCollectionBase {
	public Object nextValue;
	public int state = 2;

	public abstract Object computeNext();

	@Override
	public final boolean hasNext() {
		// State 4 is set while computeNext runs, so a hasNext call from inside computeNext throws
		// instead of recursing.
		if (this.state == 4) {
			throw new IllegalStateException();
		}
		// a ready value returns true, a finished iterator false; otherwise the next value is computed
		switch (MiscUtils.decrementChecked(this.state)) {
			case 0:
				return true;
			case 2:
				return false;
			default:
				this.state = 4;
				this.nextValue = computeNext();
				// When computeNext leaves state at 3, the sequence is finished; otherwise state 1
				// marks a buffered value.
				if (this.state == 3) {
					return false;
				}
				this.state = 1;
				return true;
		}
	}

	@Override
	public final Object next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		this.state = 2;
		Object result = this.nextValue;
		this.nextValue = null;
		return result;
	}
}
