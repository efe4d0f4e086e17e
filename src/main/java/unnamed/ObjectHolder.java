package unnamed;

/**
 * Holds one mutable Payload reference that callers read and replace.
 */
public final class ObjectHolder {
	public Payload value;
}
