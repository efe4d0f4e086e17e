// Stand-in for the Appodeal ad SDK's repackaged protobuf descriptors (not served by any registry): only the members this code calls.
package com.explorestack.protobuf;

import java.util.Collections;
import java.util.List;

public final class Descriptors {
    public static final class FileDescriptor {
        private final List<EnumDescriptor> enumTypes;

        public FileDescriptor(List<EnumDescriptor> enumTypes) {
            this.enumTypes = Collections.unmodifiableList(enumTypes);
        }

        /** The file's top-level enum types in declaration order. */
        public List<EnumDescriptor> getEnumTypes() {
            return enumTypes;
        }
    }

    public static final class EnumDescriptor {
    }
}
