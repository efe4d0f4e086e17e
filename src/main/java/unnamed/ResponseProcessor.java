/*
 * A single conversion hook; each implementation picks its result type and must handle a null
 * response.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;

/**
 * Turns the response of a call into its result (null response: the call got no answer).
 */
public interface ResponseProcessor {

    Object process(MessageMicro response);
}
