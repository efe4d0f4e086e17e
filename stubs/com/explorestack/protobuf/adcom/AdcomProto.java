// Stand-in for the Appodeal ad SDK's repackaged AdCOM proto file (not served by any registry): only the members this code calls.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Descriptors;

import java.util.ArrayList;

public final class AdcomProto {
    /** No AdCOM enum is described here: the ad SDK never loads an ad. */
    private static final Descriptors.FileDescriptor DESCRIPTOR = new Descriptors.FileDescriptor(new ArrayList<Descriptors.EnumDescriptor>());

    public static Descriptors.FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
