package unnamed;

import android.content.Context;

/**
 * Asks the messaging service for the game messages friends sent (the playing-friends bonus counts
 * them); the result is the server's answer, null without a service or an answer.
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
        if (messageService == null) {
            return null;
        }
        return messageService.requestGameChatMessages();
    }
}
