/*
 * The activity only hosts the fragment, which builds one radio group per NotificationType with a
 * button per mode, all disabled until the settings load. On binding, the fragment loads the
 * settings on a background thread, then checks the matching buttons and enables them on the UI
 * thread. A user's check builds changed settings from the known ones, sends them on another
 * thread, keeps them only if the server answers OK, and redraws either way. The binding flag keeps
 * the redraw from sending anything.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import unnamed.AccountDetails;
import unnamed.AppService3;
import unnamed.AuthService2;
import unnamed.NotificationType;
import unnamed.ProtoEnum;
import unnamed.ProfileErrorCode;
import unnamed.UiUtils;

/**
 * The user's privacy settings: for each kind of message or invitation, whether it is accepted from
 * everybody, from friends only or from nobody. Each change goes to the server at once.
 */
public class UserPrivacyPropertiesActivity extends BaseAppServiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_privacy_properties);
        // Only on first creation, because after recreation the fragment manager brings the
        // fragment back, and adding another would show two.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.privacyPropertiesContainer, new UserPrivacyPropertiesFragment())
                    .commit();
        }
    }

    /** The settings; a tab of the settings screen too. */
    public static class UserPrivacyPropertiesFragment extends AppServiceFragment
            implements RadioGroup.OnCheckedChangeListener {

        /** the kinds in the order they are shown, with their titles */
        public static final NotificationType[] TYPES = NotificationType.values();
        /**
         * Read by index alongside TYPES, so TYPES must have no more entries than these five
         * titles.
         */
        public static final int[] TITLES = {
                R.string.privacy_text_messages, R.string.privacy_push_messages, R.string.privacy_add_to_friends,
                R.string.privacy_invite_to_tournaments, R.string.privacy_invite_to_tables};
        /** the access modes offered, with their labels */
        public static final ProtoEnum[] MODES = {ProtoEnum.ACCEPT_ALL, ProtoEnum.ACCEPT_FRIEND, ProtoEnum.DECLINE_ALL};
        /**
         * Parallel to MODES, so MODE_LABELS[m] labels MODES[m].
         */
        public static final int[] MODE_LABELS = {
                R.string.privacy_mode_all, R.string.privacy_mode_friends, R.string.privacy_mode_nobody};

        /**
         * groups[i] holds the group for TYPES[i].
         */
        public final RadioGroup[] groups = new RadioGroup[TYPES.length];
        public AuthService2 userProfileService;
        /** the settings as the server has them; null until known */
        public IUserPrivacyProperties properties;
        /** set while the groups are filled in, so that filling sends nothing */
        public boolean binding;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Activity activity = getActivity();
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            // Converts 16 density-independent pixels to pixels; for example, a density of 2.0
            // gives 32.
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            root.setPadding(padding, padding, padding, padding);
            for (int i = 0; i < TYPES.length; i++) {
                TextView title = new TextView(activity);
                title.setText(TITLES[i]);
                root.addView(title);
                RadioGroup group = new RadioGroup(activity);
                group.setOrientation(RadioGroup.HORIZONTAL);
                // The tag tells showProperties and onCheckedChanged which setting a group holds.
                group.setTag(TYPES[i]);
                for (int m = 0; m < MODES.length; m++) {
                    RadioButton button = new RadioButton(activity);
                    // ids unique over the screen: group index and mode index
                    button.setId(1000 + i * MODES.length + m);
                    button.setText(MODE_LABELS[m]);
                    // showProperties matches this tag to the stored value by reference.
                    button.setTag(MODES[m]);
                    // enabled once the settings are known
                    button.setEnabled(false);
                    group.addView(button);
                }
                group.setOnCheckedChangeListener(this);
                groups[i] = group;
                root.addView(group);
            }
            return root;
        }

        /** The settings come from the server (the call waits for it), so they are asked for off the UI thread. */
        @Override
        public void onAppServiceConnected(AppService3 appService) {
            super.onAppServiceConnected(appService);
            try {
                userProfileService = appService.getUserProfileService();
            } catch (RemoteException e) {
                return;
            }
            // The thread works on the service as of this binding, even if the field is cleared
            // meanwhile.
            final AuthService2 service = userProfileService;
            final long userId = getUserId();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    IUserPrivacyProperties loaded = null;
                    try {
                        // A failed call leaves loaded null, so the buttons stay disabled and
                        // nothing is checked.
                        loaded = service.getPrivacyProperties(userId);
                    } catch (RemoteException e) {
                    }
                    final IUserPrivacyProperties known = loaded;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            properties = known;
                            showProperties();
                        }
                    });
                }
            }, "PrivacyLoad").start();
        }

        @Override
        public void onServiceDisconnected() {
            userProfileService = null;
            super.onServiceDisconnected();
        }

        public final void showProperties() {
            // group.check below fires onCheckedChanged, which returns at once while this flag is
            // set.
            binding = true;
            for (RadioGroup group : groups) {
                ProtoEnum value = properties == null ? null : properties.getPropertyValue((NotificationType) group.getTag());
                // Cleared first, so a group whose value matches no button shows none checked.
                group.clearCheck();
                for (int m = 0; m < group.getChildCount(); m++) {
                    View button = group.getChildAt(m);
                    // Unknown settings (null) keep every button disabled.
                    button.setEnabled(properties != null);
                    if (value != null && button.getTag() == value) {
                        group.check(button.getId());
                    }
                }
            }
            binding = false;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // checkedId is -1 when a group is cleared; the other guards stop filling, unknown
            // settings and an unbound screen from sending a change.
            if (binding || properties == null || userProfileService == null || checkedId == -1) {
                return;
            }
            final IUserPrivacyProperties changed = new IUserPrivacyProperties(properties);
            // The changed setting is the group's type, and its new value is the checked button's
            // mode.
            changed.setPropertyValue((NotificationType) group.getTag(), (ProtoEnum) group.findViewById(checkedId).getTag());
            final AuthService2 service = userProfileService;
            // the server answers over the network, so it is asked off the UI thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    IOperationResult result = null;
                    try {
                        result = service.changePrivacyProperties(changed);
                        if (isOk(result)) {
                            // Stored through setPrivacyProperties only after the server accepts
                            // the change.
                            service.setPrivacyProperties(changed);
                        }
                    } catch (RemoteException e) {
                    }
                    // An exception or a null result counts as not saved.
                    final boolean saved = isOk(result);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (saved) {
                                // properties takes the new settings only once the server has
                                // agreed, so a refusal redraws the old ones.
                                properties = changed;
                            } else if (getActivity() != null) {
                                UiUtils.makeToast(getActivity(), R.string.privacy_change_failed, Toast.LENGTH_SHORT).show();
                            }
                            // a refused change goes back to what the server has
                            showProperties();
                        }
                    });
                }
            }, "PrivacyChange").start();
        }

        public static boolean isOk(IOperationResult result) {
            // A null result is not OK; otherwise its message is read as AccountDetails and its
            // status compared with OK.
            return result != null && ((AccountDetails) result.message).status == ProfileErrorCode.OK;
        }
    }
}
