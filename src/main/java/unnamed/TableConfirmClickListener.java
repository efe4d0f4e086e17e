/*
 * Dialog click handler that asks the bound FriendsService to confirm the stored table id,
 * whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;

public final class TableConfirmClickListener implements DialogInterface.OnClickListener {

	public final ActivityHost holder;
	public final long tableId;

	public TableConfirmClickListener(ActivityHost holder, long tableId) {
		this.holder = holder;
		this.tableId = tableId;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// When no service is bound, the click does nothing.
		FriendsService s = (FriendsService) holder.boundService;
		if (s != null) {
			try {
				s.confirmTable(tableId);
			} catch (RemoteException e) {
			}
		}
	}
}
