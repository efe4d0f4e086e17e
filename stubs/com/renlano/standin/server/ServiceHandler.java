// The stand-in game server (not the product's server): one service it serves, by the client's service id.
package com.renlano.standin.server;

import java.io.IOException;

/** A service of the stand-in server: it parses the payloads sent to its id and answers on the link. */
public interface ServiceHandler {

    /** The service id the client's module is registered with (AppService.onCreate). */
    int serviceId();

    void handle(ClientLink link, byte[] payload) throws IOException;
}
