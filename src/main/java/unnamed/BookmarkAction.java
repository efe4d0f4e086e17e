/*
 * Bookmark operations, each carrying a fixed wire number from 1 to 5 that getNumber returns for
 * protobuf micro encoding.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum BookmarkAction implements Internal.EnumMicro {
    GET_BOOKMARKS(1),
    ADD_BOOKMARK(2),
    REMOVE_BOOKMARK(3),
    UPDATE_BOOKMARK(4),
    ERROR(5);

    public final int number;

    BookmarkAction(final int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
