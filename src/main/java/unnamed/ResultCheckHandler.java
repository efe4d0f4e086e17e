/*
 * Checks a tournament list subscription reply and returns a Boolean: a null reply or a result that
 * isSuccess rejects gives false, and a successful one gives TRUE.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;

/**
 * Turns a tournament reply into TRUE when it came with the OK result. Kind 21: the reply to a
 * tournament list subscription.
 */
public final class ResultCheckHandler implements ResponseHandler {
    public final int kind;

    public ResultCheckHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object updateTournamentRounds(MessageMicro response) {
        // A reply of another message type throws ClassCastException here, while null passes the
        // cast and yields false.
        TournamentListSubscriptionResponse reply = (TournamentListSubscriptionResponse) response;
        return reply != null && TournamentServiceImpl.isSuccess(reply.result);
    }
}
