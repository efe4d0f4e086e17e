// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

public final class ParseError {
    /** Where in the VAST document the error was met. */
    public final String location;
    public final Exception exception;

    private ParseError(String location, Exception exception) {
        this.location = location;
        this.exception = exception;
    }

    public static ParseError buildFrom(String location, Exception exception) {
        return new ParseError(location, exception);
    }
}
