// Stand-in for the Appodeal ad SDK's repackaged protobuf (not served by any registry): only the members this code calls.
package com.explorestack.protobuf.openrtb;

public class Response {
}
