// Stand-in for the transport library's reason an event was dropped (a bundled copy, renamed by the build; not served
// by any registry): the constant the dispatchers name, spelled as the library spells it.
package unnamed;

public enum DropReason {
    INVALID_PAYLOD,
    MESSAGE_TOO_OLD
}
