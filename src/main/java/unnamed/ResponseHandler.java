/*
 * Implementations cast the response to the reply type they expect and must accept null, as
 * ResultCheckHandler does.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;

/**
 * Takes the answer to a request sent with TournamentServiceImpl.requestAndProcess (null when none
 * came) and gives the request's result.
 */
public interface ResponseHandler {
    Object updateTournamentRounds(MessageMicro response);
}
