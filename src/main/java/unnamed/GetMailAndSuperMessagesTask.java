/*
 * A background loader: loadInBackground asks messageService for the game chat messages and wraps
 * the reply's result in an IOperationResult.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.services.friends.IOperationResult;

/**
 * Takes the game messages friends sent (the playing-friends bonus pays for them) from the
 * messaging service; the result is the server's IOperationResult, null without a service or an
 * answer.
 */
public final class GetMailAndSuperMessagesTask extends BaseAsyncLoader {
    public final int kind;
    public RosterMessagingService messageService;

    public GetMailAndSuperMessagesTask(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public final Object loadInBackground() {
        // messageService is a public field assigned from outside, and any load before that yields
        // null.
        if (messageService == null) {
            return null;
        }
        GameChatMessagesQuery reply = messageService.requestGameChatMessages();
        return reply == null ? null : new IOperationResult(reply.result);
    }
}
