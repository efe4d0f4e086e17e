// Stand-in for the parse failure in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.common;

import java.io.IOException;

public class ParserException extends IOException {

    public ParserException(String message) {
        super(message);
    }
}
