/*
 * Wraps a message with two mutable text fields that start null; equality depends on the message
 * alone.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import com.renlano.client.android.services.messaging.IMessage;

public final class MessageItem {
    public final IMessage message;
    public SpannableStringBuilder formattedText;
    public String plainText;

    public MessageItem(IMessage message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        // Against any other type, falls back to the inherited equality check.
        if (!(o instanceof MessageItem)) {
            return super.equals(o);
        }
        return StringUtils.areEqual(this.message, ((MessageItem) o).message);
    }
}
