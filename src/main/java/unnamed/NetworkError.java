package unnamed;

/**
 * Network errors that can occur during network communication.
 */
public enum NetworkError implements ErrorType {
    MISCELLANEOUS,
    /**
     * Internet connection is unavailable.
     */
    INTERNET_UNAVAILABLE,
    INVALID_RESPONSE,
    /**
     * Server returned an unexpected response.
     */
    UNEXPECTED_RESPONSE,
    /**
     * Network failure.
     */
    NETWORK_FAILURE,
    HTTP_NOT_FOUND,
    HTTP_NOT_OK,
    UNSUPPORTED_OS_VERSION;

    @Override
    public final String getName() {
        return name();
    }
}
