/*
 * Binds a chat message row: after the shared message binding it sets the bubble background and
 * restores one of two stored view states, chosen by whether the message's status is MINE.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.renlano.client.android.app.base.R;

public final class ChatMessageViewHolder extends MessageListAdapter {
	public ViewState bubbleStyle;
	public ViewState mineBubbleStyle;

	public ChatMessageViewHolder(Activity context, int layoutId) {
		super(context, layoutId);
	}

	@Override
	public final void bindView(View view, int position, Object item) {
		// The item must be a MessageItem, or the cast throws ClassCastException.
		MessageItem message = (MessageItem) item;

		super.bindMessage(view, message);

		View messageContainer = view.findViewById(R.id.messageBackgroundContainer);
		if (message.message.status == MessageOrigin.MINE) {
			messageContainer.setBackgroundResource(R.drawable.message_bubble_mine);
			ViewUtils.restoreViewState(
					view, mineBubbleStyle, ViewUtils.layoutHelper);
		} else {
			messageContainer.setBackgroundResource(R.drawable.message_bubble);
			ViewUtils.restoreViewState(
					view, bubbleStyle, ViewUtils.layoutHelper);
		}
	}
}
