/*
 * Shows a complaint form about another user, with a radio group of complaint types, a comment
 * field and a send button that is enabled only while a type is checked. Intent extras supply the
 * nickname used in the title and a count of remaining complaints. Pressing send starts an
 * AsyncTaskRunner that shows progress, carrying a ComplaintCallback and an AdapterListener.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.AdapterListener;
import unnamed.AppService3;
import unnamed.AsyncTaskRunner;
import unnamed.ComplaintCallback;
import unnamed.ViewUtils;

public class ComplaintToUserActivity extends BaseAppServiceActivity implements RadioGroup.OnCheckedChangeListener {

    public String userNick;
    public View sendButton;
    public int complaintsLeft;
    public RadioGroup complaintTypeGroup;
    public EditText commentEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaint_to_user);

        getIntent().getLongExtra("userId", 0L);
        userNick = getIntent().getStringExtra("userNick");
        // Defaults to 0 when the extra is absent.
        complaintsLeft = getIntent().getIntExtra("complaintsLeft", 0);

        sendButton = findClickableView(R.id.btn_send);

        complaintTypeGroup = (RadioGroup) findViewById(R.id.rgComplaintType);
        complaintTypeGroup.setOnCheckedChangeListener(this);
        commentEditor = (EditText) findViewById(R.id.comment);
        TextView title = (TextView) findViewById(R.id.title);
        // The title view is optional in the layout, so the formatted title is set only when it
        // exists.
        if (title != null) {
            ViewUtils.setFormattedText(title, R.string.complaint_to_user_title, userNick);
        }
        // getCheckedRadioButtonId returns -1 when nothing is checked, so the button starts
        // disabled until a type is chosen.
        sendButton.setEnabled(complaintTypeGroup.getCheckedRadioButtonId() > 0);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; only the send button gets extra handling here.
        super.onClick(v);
        if (v.getId() == R.id.btn_send) {
            AppService3 service = this.appService;
            commentEditor.getText().toString();
            ComplaintCallback callback = new ComplaintCallback(this, 2);
            try {
                service.getComplaintService();
            } catch (RemoteException e) {}
            // showProgress and listener are set before execute so that the run uses them.
            AsyncTaskRunner runner = new AsyncTaskRunner(getFragmentManager(), callback, null);
            runner.showProgress = true;
            runner.listener = new AdapterListener(this, 9);
            runner.execute();
        }
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Re-checks the group on every change, so the button's state always follows the current
        // selection.
        sendButton.setEnabled(complaintTypeGroup.getCheckedRadioButtonId() > 0);
    }


}
