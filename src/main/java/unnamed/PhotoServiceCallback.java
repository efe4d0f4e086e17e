/*
 * Pairs a RequestClient with a kind number for the photo service; it stores them and has no
 * behaviour of its own.
 */
package unnamed;

/**
 * The photo service's callback (kind 0: images of the service itself).
 */
public final class PhotoServiceCallback {

    public final RequestClient service;
    public final int kind;

    public PhotoServiceCallback(RequestClient service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
