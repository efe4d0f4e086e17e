/*
 * Serializes and parses a micro-protobuf message whose item and action classes depend on a variant
 * fixed at construction. getSerializedSize walks the type, the items and the error in field order
 * and caches the total in cachedSize, which getCachedSize reuses. writeTo emits the same fields in
 * the same order, so the two methods must stay in step. mergeFrom reads tags until end of input,
 * appending items and setting the presence flags; in every switch the two branches mirror each
 * other with only the element classes changed.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * One micro-protobuf message with two layouts. Variant 0 holds BookmarkAction and BookmarkItem items;
 * any other variant holds RosterAction and RosterItem items. Field 1 is the enum type, field 2
 * the repeated items and field 3 the optional error.
 */
public final class SyncRequest extends MessageMicro {
    /**
     * Selects the layout in every method: 0 means bookmark classes and any other value means
     * roster classes; it cannot change after construction.
     */
    public final int variant;
    /**
     * Byte size from the last getSerializedSize call, or -1 when it has not been computed yet.
     * Changing fields does not reset it, so a stale value remains until getSerializedSize runs
     * again.
     */
    public int cachedSize;
    public HeaderMessage error;
    /**
     * Fields 1 and 3 are written and counted only when their presence flags are true.
     */
    public boolean hasError;
    public boolean hasType;
    /**
     * Starts as the shared immutable empty list and is swapped for an ArrayList on the first add,
     * so adding to it directly before then would throw UnsupportedOperationException.
     */
    public List items;
    public Enum type;

    /**
     * Both cases set the same defaults, so every variant starts with no items, no error and an
     * uncomputed size.
     */
    public SyncRequest(int variant) {
        super();
        this.variant = variant;
        switch (variant) {
            case 1:
                this.items = Collections.EMPTY_LIST;
                this.error = null;
                this.cachedSize = -1;
                break;
            default:
                this.items = Collections.EMPTY_LIST;
                this.error = null;
                this.cachedSize = -1;
                break;
        }
    }

    /**
     * Replaces the list with a fresh ArrayList while it is empty and reuses it once it has
     * entries. Roster parsing calls this method, while bookmark parsing repeats the same steps
     * inline.
     */
    public void addItem(RosterItem rosterEntry) {
        if (this.items.isEmpty()) {
            this.items = new ArrayList();
        }
        this.items.add(rosterEntry);
    }

    /**
     * Computes the size first only when cachedSize is still negative.
     */
    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        switch (this.variant) {
            case 0:
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
            default:
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
        }
    }

    /**
     * Adds up the tag-plus-payload size of each present field and stores the total in cachedSize.
     * For example, a type with number 3 costs 2 bytes (one tag byte and one varint byte), and one
     * 10-byte item costs 12 (tag, length byte and payload), giving 14.
     */
    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        int i;
        switch (this.variant) {
            case 0:
                // The stored type must be a BookmarkAction here and a RosterAction in the default
                // case, or the cast throws ClassCastException.
                int computeEnumSize = this.hasType ? CodedOutputStreamMicro.computeEnumSize(1, ((BookmarkAction) this.type).number) : 0;
                Iterator it = this.items.iterator();
                while (it.hasNext()) {
                    computeEnumSize += CodedOutputStreamMicro.computeMessageSize(2, (BookmarkItem) it.next());
                }
                if (this.hasError) {
                    computeEnumSize += CodedOutputStreamMicro.computeMessageSize(3, this.error);
                }
                this.cachedSize = computeEnumSize;
                return computeEnumSize;
            default:
                if (this.hasType) {
                    i = CodedOutputStreamMicro.computeEnumSize(1, ((RosterAction) this.type).number);
                } else {
                    i = 0;
                }
                Iterator it2 = this.items.iterator();
                while (it2.hasNext()) {
                    i += CodedOutputStreamMicro.computeMessageSize(2, (RosterItem) it2.next());
                }
                if (this.hasError) {
                    i += CodedOutputStreamMicro.computeMessageSize(3, this.error);
                }
                this.cachedSize = i;
                return i;
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        switch (this.variant) {
            case 0:
                while (true) {
                    int readTag = codedInputStreamMicro.readTag();
                    if (readTag != 0) {
                        // Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3 as
                        // length-delimited data (field number shifted left three bits, plus wire
                        // type: 2<<3|2 = 18).
                        if (readTag == 8) {
                            int readEnum = codedInputStreamMicro.readEnum();
                            BookmarkAction bookmarkAction = null;
                            // Enum numbers outside 1 to 5 map to null and are dropped, leaving any
                            // earlier type and hasType as they were.
                            switch (readEnum) {
                                case 1:
                                    bookmarkAction = BookmarkAction.GET_BOOKMARKS;
                                    break;
                                case 2:
                                    bookmarkAction = BookmarkAction.ADD_BOOKMARK;
                                    break;
                                case 3:
                                    bookmarkAction = BookmarkAction.REMOVE_BOOKMARK;
                                    break;
                                case 4:
                                    bookmarkAction = BookmarkAction.UPDATE_BOOKMARK;
                                    break;
                                case 5:
                                    bookmarkAction = BookmarkAction.ERROR;
                                    break;
                            }
                            if (bookmarkAction != null) {
                                this.hasType = true;
                                this.type = bookmarkAction;
                            }
                        } else if (readTag == 18) {
                            // The fields are set to empty defaults before reading, so any that are
                            // absent from the input hold known values and the size is marked
                            // uncomputed.
                            BookmarkItem bookmark = new BookmarkItem();
                            bookmark.jid = "";
                            bookmark.name = "";
                            bookmark.autoJoin = false;
                            bookmark.nickname = "";
                            bookmark.cachedSize = -1;
                            codedInputStreamMicro.readMessage(bookmark);
                            if (this.items.isEmpty()) {
                                this.items = new ArrayList();
                            }
                            this.items.add(bookmark);
                        } else if (readTag == 26) {
                            // A fresh message is created for each occurrence, so a repeated field
                            // 3 replaces the earlier error rather than merging with it.
                            HeaderMessage headerMessage = new HeaderMessage(4, false);
                            codedInputStreamMicro.readMessage(headerMessage);
                            this.hasError = true;
                            this.error = headerMessage;
                        } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                            // Returning here keeps whatever was read so far.
                            return this;
                        }
                    } else {
                        return this;
                    }
                }
            default:
                while (true) {
                    int readTag2 = codedInputStreamMicro.readTag();
                    if (readTag2 != 0) {
                        if (readTag2 == 8) {
                            int readEnum2 = codedInputStreamMicro.readEnum();
                            RosterAction rosterAction = null;
                            switch (readEnum2) {
                                case 1:
                                    rosterAction = RosterAction.GET_ROSTER;
                                    break;
                                case 2:
                                    rosterAction = RosterAction.ADD_ENTRY;
                                    break;
                                case 3:
                                    rosterAction = RosterAction.UPDATE_ENTRY;
                                    break;
                                case 4:
                                    rosterAction = RosterAction.REMOVE_ENTRY;
                                    break;
                                case 5:
                                    rosterAction = RosterAction.ERROR;
                                    break;
                            }
                            if (rosterAction != null) {
                                this.hasType = true;
                                this.type = rosterAction;
                            }
                        } else if (readTag2 == 18) {
                            // Handled like the bookmark branch, except that the list grows through
                            // addItem.
                            RosterItem rosterEntry = new RosterItem();
                            codedInputStreamMicro.readMessage(rosterEntry);
                            addItem(rosterEntry);
                        } else if (readTag2 == 26) {
                            HeaderMessage headerMessage2 = new HeaderMessage(4, false);
                            codedInputStreamMicro.readMessage(headerMessage2);
                            this.hasError = true;
                            this.error = headerMessage2;
                        } else if (!parseUnknownField(codedInputStreamMicro, readTag2)) {
                            return this;
                        }
                    } else {
                        return this;
                    }
                }
        }
    }

    /**
     * Writes fields in ascending number order, the same order in which getSerializedSize counts
     * them, so the cached size equals the bytes written.
     */
    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        switch (this.variant) {
            case 0:
                if (this.hasType) {
                    codedOutputStreamMicro.writeEnum(1, ((BookmarkAction) this.type).number);
                }
                // Each item is written under tag 2 in list order, and mergeFrom restores that
                // order by appending.
                Iterator it = this.items.iterator();
                while (it.hasNext()) {
                    codedOutputStreamMicro.writeMessage(2, (BookmarkItem) it.next());
                }
                if (this.hasError) {
                    codedOutputStreamMicro.writeMessage(3, this.error);
                    return;
                }
                return;
            default:
                if (this.hasType) {
                    codedOutputStreamMicro.writeEnum(1, ((RosterAction) this.type).number);
                }
                Iterator it2 = this.items.iterator();
                while (it2.hasNext()) {
                    codedOutputStreamMicro.writeMessage(2, (RosterItem) it2.next());
                }
                if (this.hasError) {
                    codedOutputStreamMicro.writeMessage(3, this.error);
                    return;
                }
                return;
        }
    }
}
