/*
 * Loader that captures the complaint form in its constructor and sends it later through the
 * complaint service. The constructor must run while the form's views are in place.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.widget.RadioGroup;

import com.renlano.client.android.app.activities.ComplaintToUserActivity;

/**
 * Sends what a form holds; kind 2 is the complaint about a user: the user of the screen's intent,
 * the type checked (1 for the first choice of the group) and the comment. The result is the
 * server's answer, null when it could not be asked.
 */
public final class ComplaintCallback extends BaseAsyncLoader {
    public final ComplaintToUserActivity activity;
    public final int kind;
    public final long userId;
    public final int complaintType;
    public final String comment;

    public ComplaintCallback(ComplaintToUserActivity activity, int kind) {
        super(activity);
        this.activity = activity;
        this.kind = kind;
        // read on the main thread, where the form lives
        userId = activity.getIntent().getLongExtra("userId", 0L);
        // userId above reads as 0 when the intent lacks the extra.
        RadioGroup group = activity.complaintTypeGroup;
        // The type is the checked button's position in the group plus one: checking the third
        // button gives type 3.
        complaintType = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId())) + 1;
        comment = activity.commentEditor.getText().toString();
    }

    @Override
    public final Object loadInBackground() {
        // The service is read when loading, not at construction, so it may have gone in between.
        AppService3 appService = activity.appService;
        if (appService == null) {
            return null;
        }
        try {
            return appService.getComplaintService().sendComplaint(userId, complaintType, comment);
        } catch (RemoteException e) {
            // Failure is logged with the user id and returns null.
            Log.w("ComplaintCallback", "Can't send the complaint about user " + userId, e);
            return null;
        }
    }
}
