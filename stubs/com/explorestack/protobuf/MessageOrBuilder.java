// Stand-in for Appodeal's explorestack SDK (not served by any registry): only the members this code calls.
package com.explorestack.protobuf;

public class MessageOrBuilder {
}
