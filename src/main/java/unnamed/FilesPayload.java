/*
 * Value object pairing a list of files with an org id, with equality, hashing and text all built
 * from both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends FilesPayloadBase {
    /**
     * Must not be null: equals and hashCode call methods on it directly.
     */
    public final List files;
    /**
     * May be null; equals and hashCode handle null explicitly.
     */
    public final String orgId;

    public FilesPayload(List list, String str) {
        this.files = list;
        this.orgId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FilesPayloadBase) {
            FilesPayload filesPayload = (FilesPayload) ((FilesPayloadBase) obj);
            if (this.files.equals(filesPayload.files)) {
                String str = this.orgId;
                String str2 = filesPayload.orgId;
                // Two null org ids count as equal; null and non-null do not.
                if (str == null ? str2 == null : str.equals(str2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Overflow wraps in int: an empty list (hashCode 1) with a null orgId gives ((1 ^ 1000003)
        // * 1000003) ^ 0 = -722379962.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return (str == null ? 0 : str.hashCode()) ^ hashCode;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FilesPayload{files=").append(this.files).append(", orgId=")
                .append(this.orgId).append("}").toString();
    }
}
