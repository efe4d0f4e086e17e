/*
 * Shows one short toast for the messaging service, using the application context of its
 * appService, and is handed to another thread to run. kind picks what is shown: the text itself,
 * or the friend-request string with text filled in as its argument.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;

/**
 * A toast of the messaging service, posted to the main thread: 0 shows the text as it is, 1 says
 * a friend request went to the user with this nick.
 */
public final class MessagingTask implements Runnable {
    public final RosterMessagingService service;
    public final String text;
    public final int kind;

    public MessagingTask(RosterMessagingService service, String text, int kind) {
        this.service = service;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context context = service.appService.getApplicationContext();
        switch (kind) {
            case 1:
                Toast.makeText(context, context.getString(R.string.friendship_request_sent, text), Toast.LENGTH_SHORT).show();
                return;
            // Every kind other than 1, including 0 and any unknown value, shows text unchanged.
            default:
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
