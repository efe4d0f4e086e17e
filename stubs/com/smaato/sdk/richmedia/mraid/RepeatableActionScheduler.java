// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.richmedia.mraid;

public class RepeatableActionScheduler {

    public Object actionRef;
}
