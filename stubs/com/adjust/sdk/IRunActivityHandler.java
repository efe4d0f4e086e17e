// Stand-in for the Adjust attribution SDK (not served by any registry): only the members this code calls.
package com.adjust.sdk;

public interface IRunActivityHandler {
    void run(ActivityHandler activityHandler);
}
