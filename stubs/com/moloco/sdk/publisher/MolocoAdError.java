// Stand-in for the Moloco SDK's ad error (not served by any registry).
package com.moloco.sdk.publisher;

public class MolocoAdError {
}
