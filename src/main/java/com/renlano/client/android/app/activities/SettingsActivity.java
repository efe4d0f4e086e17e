/*
 * Builds the settings screen as five vertical tabs and supplies the fragments shown in them.
 * initTabs registers the tabs, and an optional "tabTag" intent extra chooses the starting tab.
 * SettingsFragment reads preferences from BaseApplication.prefs into toggles, buttons and a
 * language spinner, then writes each change back to the same keys. The dialogs, ad-consent
 * revocation and the table orientation cycle all go through BaseApplication and AdManager.
 * HelpFragment shows a string resource passed in its arguments, and AboutFragment shows version
 * and build text plus a support link.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.appodeal.consent.ConsentManager;
import com.appodeal.consent.ConsentStatus;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.utils.CustomURLSpan;
import com.renlano.client.android.views.CheckableCellLayout;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.AdListener2;
import unnamed.AdManager;
import unnamed.AlertDialogBuilder;
import unnamed.AppodealNetworkWrapper;
import unnamed.CareerInfo;
import unnamed.CheckedChangeListener;
import unnamed.ClickCallback;
import unnamed.IntentFactory;
import unnamed.MoneyFormatter;
import unnamed.PrefsUtils;
import unnamed.SettingsDialogListener;
import unnamed.SoundManager;
import unnamed.StringUtils;
import unnamed.UiUtils;
import unnamed.ViewUtils;

/**
 * Tab host activity; the base class supplies addTab, ensureBundle, inflateTabSpec and tabHost, and
 * calls the three overrides below.
 */
public class SettingsActivity extends BaseAppServiceTabFragmentActivity {

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Adds the tabs in display order: settings, privacy settings, about tournaments, terms of use,
     * about. A null argument bundle is replaced with an empty one so every tab gets a bundle.
     */
    @Override
    public final void initTabs(Bundle arguments) {
        if (arguments == null)
            arguments = new Bundle();
        addTab(R.string.settings_tab_settings, SettingsFragment.class, arguments, "tab_settings"); //$NON-NLS-1$

        addTab(R.string.settings_tab_privacy_settings, UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment.class, arguments, "tab_privacy_settings"); //$NON-NLS-1$

        ensureBundle(arguments);
        // The two help tabs each get the bundle returned by ensureBundle and add layoutId and
        // textResourceId keys, which HelpFragment.onCreate reads back under the same names.
        Bundle tournamentsArguments = ensureBundle(arguments);
        tournamentsArguments.putInt("layoutId", R.layout.help_fragment_simple_text); //$NON-NLS-1$
        tournamentsArguments.putInt("textResourceId", R.string.help_about_tournaments); //$NON-NLS-1$
        addTab(R.string.settings_tab_about_tournaments, HelpFragment.class, tournamentsArguments, "tab_about_tournaments"); //$NON-NLS-1$

        Bundle termsArguments = ensureBundle(arguments);
        termsArguments.putInt("layoutId", R.layout.help_fragment_simple_text); //$NON-NLS-1$
        termsArguments.putInt("textResourceId", R.string.help_terms_of_use); //$NON-NLS-1$
        addTab(R.string.settings_tab_terms_of_use, HelpFragment.class, termsArguments, "tab_terms_of_use"); //$NON-NLS-1$

        addTab(R.string.settings_tab_about, AboutFragment.class, arguments, "tab_about"); //$NON-NLS-1$

        // Runs after every tab is added, so any of the five tags can be selected; without the
        // extra, the tab host keeps its default current tab.
        Intent intent = getIntent();
        if (intent.hasExtra("tabTag")) { //$NON-NLS-1$
            String tabTag = intent.getStringExtra("tabTag"); //$NON-NLS-1$
            tabHost.setCurrentTabByTag(tabTag);
        }
    }

    @Override
    public final android.view.View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.settings, parent, false);
    }

    /**
     * Each tab indicator is inflated from the vertical indicator layout, with the label placed in
     * tab_indicator_label.
     */
    @Override
    public final TabHost.TabSpec createTabSpec(CharSequence label, String tag) {
        return inflateTabSpec(R.layout.tab_indicator_vert, R.id.tab_indicator_label, label, tag);
    }

    /**
     * Main settings page; it is its own listener for toggles, buttons and the language spinner, so
     * every callback routes through the view-id checks below.
     */
    public static class SettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener,
    View.OnClickListener, AdapterView.OnItemSelectedListener, CheckedChangeListener
    {
        public static final int DEFAULT_INDEX = 0;
        /**
         * Kept as a field so onClick can update the drawable level after cycling the mode; it
         * stays null when the layout lacks the button.
         */
        public Button orientationButton;

        @Override
        public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v;
            v = inflater.inflate(R.layout.help_fragment_settings, container, false);

            // May be null when the host is not a BaseActivity, and the prefs reads below
            // dereference it directly.
            BaseApplication application = getBaseApplication();

            // The default values passed here must match the keys used in onSettingToggled; for
            // example dealer chat defaults to off, while the other toggles default to on.
            bindCompoundToggle(v,
                    R.id.btnAutoSwitchTables,
                    application.prefs.getBoolean("auto_switch_tables_enabled_global", true)); //$NON-NLS-1$
            bindCompoundToggle(v,
                    R.id.btnSound,
                    application.prefs.getBoolean("settings_sound_enabled", true)); //$NON-NLS-1$
            bindCompoundToggle(v,
                    R.id.btnMusic,
                    application.prefs.getBoolean("settings_music_enabled", true)); //$NON-NLS-1$
            bindCompoundToggle(v,
                    R.id.btnDealer,
                    application.prefs.getBoolean("settings_dealer_chat_enabled", false)); //$NON-NLS-1$
            bindCompoundToggle(v,
                    R.id.btnShowPlayersMessages,
                    application.prefs.getBoolean("key_settings_show_players_messages", true)); //$NON-NLS-1$
            orientationButton = (Button) v.findViewById(R.id.btnTableOrientation);
            if (orientationButton != null) {
                orientationButton.setOnClickListener(this);
            }
            // Maps the stored mode onto a background drawable level: mode 2 gives level 1, mode 3
            // gives level 2, and mode 1 or any other value leaves level 0.
            int tableOrientationMode = application.getTableOrientationMode();
            // Mode 1 is auto, 2 is landscape, 3 is portrait
            int level = 0; // auto;
            switch (tableOrientationMode) {
            case 2:
                level = 1;
                break;

            case 3:
                level = 2;
                break;
            }
            if (orientationButton != null) {
                orientationButton.getBackground().setLevel(level);
            }
            bindCompoundToggle(v,
                    R.id.btnVibrateOnMove,
                    application.prefs.getBoolean("key_settings_vibrate_on_move", true)); //$NON-NLS-1$
            bindCompoundToggle(v,
                    R.id.btnVibrateOnIncomingMessage,
                    application.prefs.getBoolean("key_settings_vibrate_on_incoming_message", true)); //$NON-NLS-1$

            // The revoke button is only configured when the layout contains it.
            View btnRevokeConsent = v.findViewById(R.id.btn_revoke_ads_consent);
            if (btnRevokeConsent != null) {
                AdManager adManager = AdManager.getInstance(getBaseApplication());

                boolean isRequiredOrObtained = false;
                // The status is read from ConsentManager, not from the loop variable, so every
                // iteration gives the same answer; the button is shown only if the networks list
                // has at least one entry and the status is Required or Obtained.
                for (AdListener2 network : (ArrayList<AdListener2>) adManager.networks) {
                    ConsentStatus status = ConsentManager.getStatus();
                    if (status == ConsentStatus.Required || status == ConsentStatus.Obtained) {
                        isRequiredOrObtained = true;
                        break;
                    }
                }
                ViewUtils.setVisibleOrGone(btnRevokeConsent, isRequiredOrObtained);

                // Enabled when some network's application prefs lack consentRevoked=true while
                // consent is Obtained; each entry must be an AppodealNetworkWrapper, or the cast
                // throws ClassCastException.
                boolean active = false;
                for (AdListener2 network : (ArrayList<AdListener2>) adManager.networks) {
                    if (!((AppodealNetworkWrapper) network).application.prefs.getBoolean("AppodealNetwork.consentRevoked", false) &&
                            ConsentManager.getStatus() == ConsentStatus.Obtained) {
                        active = true;
                        break;
                    }
                }
                btnRevokeConsent.setEnabled(active);
                btnRevokeConsent.setOnClickListener(this);
            }

            View btnPrivacyPolicy = v.findViewById(R.id.btn_privacy_policy);
            if (btnPrivacyPolicy != null) {
                btnPrivacyPolicy.setOnClickListener(this);
            }

            View btnTermsAndConditions = v.findViewById(R.id.btn_terms_and_conditions);
            if (btnTermsAndConditions != null) {
                btnTermsAndConditions.setOnClickListener(this);
            }

            View btnDeleteAccount = v.findViewById(R.id.btnDeleteAccount);
            if (btnDeleteAccount != null) {
                btnDeleteAccount.setOnClickListener(this);
            }

            // The delete-account button is forced visible whenever the layout has it, whatever
            // visibility the layout declares.
            if (btnDeleteAccount != null) {
                btnDeleteAccount.setVisibility(View.VISIBLE);
            }

            // Offers Russian and English; each item holds a code that is compared with the client
            // locale and a localized display name.
            Spinner languageSelector = (Spinner) v.findViewById(R.id.language_selector);
            if (languageSelector != null) {
                ArrayList<LanguageItem> languages = new ArrayList<>();
                languages.add(new LanguageItem("ru", getString(R.string.settings_language_ru)));
                languages.add(new LanguageItem("en", getString(R.string.settings_language_en)));

                // Preselect the current locale, falling back to the first item
                String currentLang = getBaseApplication().getClientState().getLocale();
                // The match uses case-sensitive equals, so a stored "RU" selects position 0 here,
                // while onItemSelected compares ignoring case.
                int selectedPos = 0;
                for (int i = 0; i < languages.size(); i++) {
                    if (languages.get(i).code.equals(currentLang)) {
                        selectedPos = i;
                        break;
                    }
                }

                languageSelector.setAdapter(new LanguageAdapter(
                        getActivity(),
                        R.layout.help_fragment_settings_lang_selector_item,
                        languages));
                languageSelector.setSelection(selectedPos);
                // The listener is attached after setSelection; when a callback reports the
                // language already stored, onItemSelected applies nothing.
                languageSelector.setOnItemSelectedListener(this);
            }

            // The logout label names the external auth service when UiUtils returns a non-empty
            // name, and otherwise uses the plain logout string.
            BaseApplication.AuthStrategy authStrategy = application.getAuthStrategy();
            CharSequence serviceName = UiUtils.getAuthServiceName(getActivity(), authStrategy);
            CharSequence logoutLabel = StringUtils.isEmpty(serviceName)
                    ? getString(R.string.settings_logout_label)
                    : getString(R.string.settings_logout_external_auth_label, serviceName);
            ViewUtils.setTextById(v, R.id.btn_logout_label, logoutLabel);
            View btnLogout = v.findViewById(R.id.btn_logout);
            if (btnLogout != null) {
                btnLogout.setOnClickListener(this);
            }
            // Under the GG strategy the button keeps its click listener but is disabled, so
            // onClick never sees it.
            if (btnLogout != null && (authStrategy == BaseApplication.AuthStrategy.GG))  {
                btnLogout.setEnabled(false);
            }

            return v;
        }

        /**
         * Sets the initial state before attaching the listener, so binding never fires a toggle
         * callback; a missing view or any other view type is silently skipped.
         */
        public final void bindCompoundToggle(View parentView, int id, boolean checked) {
            View view = parentView.findViewById(id);
            if (view instanceof CompoundButton) {
                ((CompoundButton) view).setChecked(checked);
                ((CompoundButton) view).setOnCheckedChangeListener(this);
            } else if (view instanceof CheckableCellLayout) {
                ((CheckableCellLayout)view).setChecked(checked);
                ((CheckableCellLayout)view).setOnCheckedChangeListener(this);
            }
        }

        /**
         * Compound buttons forward to onSettingToggled, which also accepts any View because it
         * only reads the id.
         */
        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            onSettingToggled(buttonView, isChecked);
        }

        /**
         * The preference keys here must match the keys and defaults read in onCreateView, or
         * toggles will not persist. Turning music off releases the player and clears the field.
         * Auto-switch also updates application.autoSwitchTablesEnabled alongside the stored preference.
         * Unknown view ids are ignored.
         */
        public void onSettingToggled(View view, boolean checked) {
            BaseApplication application;
            int viewId = view.getId();
            application = getBaseApplication();
            if (viewId == R.id.btnSound) {
                PrefsUtils.putBoolean(application.prefs, "settings_sound_enabled", checked); //$NON-NLS-1$
            } else if (viewId == R.id.btnMusic) {
                PrefsUtils.putBoolean(application.prefs, "settings_music_enabled", checked); //$NON-NLS-1$
                if (checked) {
                    application.startMusic();
                } else {
                    SoundManager.releasePlayer(application.musicPlayer);
                    application.musicPlayer = null;
                }
            } else if (viewId == R.id.btnDealer) {
                PrefsUtils.putBoolean(application.prefs, "settings_dealer_chat_enabled", checked); //$NON-NLS-1$
            } else if (viewId == R.id.btnAutoSwitchTables) {
                application.autoSwitchTablesEnabled = checked;
                PrefsUtils.putBoolean(application.prefs, "auto_switch_tables_enabled_global", checked); //$NON-NLS-1$
            }else if (viewId == R.id.btnShowPlayersMessages) {
                PrefsUtils.putBoolean(application.prefs, "key_settings_show_players_messages", checked); //$NON-NLS-1$
            } else if (viewId == R.id.btnVibrateOnMove) {
                PrefsUtils.putBoolean(application.prefs, "key_settings_vibrate_on_move", checked); //$NON-NLS-1$
            } else if (viewId == R.id.btnVibrateOnIncomingMessage) {
                PrefsUtils.putBoolean(application.prefs, "key_settings_vibrate_on_incoming_message", checked); //$NON-NLS-1$
            }
        }

        /**
         * Dispatches on view id; ids not listed fall through with no effect.
         */
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            Context context = v.getContext();
            BaseApplication application = getBaseApplication();
            if (viewId == R.id.btnTableOrientation){
                // Cycle auto (1) -> landscape (2) -> portrait (3) -> auto
                int tableOrientationMode = application.getTableOrientationMode();
                // Any mode other than 1 or 2, including an unexpected stored value, restarts the
                // cycle at auto (1); for example 3 goes to 1.
                if (tableOrientationMode == 1) {
                    tableOrientationMode = 2;
                } else if (tableOrientationMode == 2) {
                    tableOrientationMode = 3;
                } else {
                    tableOrientationMode = 1;
                }

                // Stores the mode as a name rather than a number; commit writes synchronously
                // before the button level is updated.
                SharedPreferences.Editor editor = application.prefs.edit();
                String tableOrientationModeName;
                switch (tableOrientationMode) {
                case 1:
                    tableOrientationModeName = "AUTO";
                    break;

                case 2:
                    tableOrientationModeName = "LANDSCAPE";
                    break;

                case 3:
                    tableOrientationModeName = "PORTRAIT";
                    break;

                // Unreachable, because the cycle above only produces 1, 2 or 3.
                default:
                    throw new NullPointerException();
                }
                editor.putString("key_settings_table_orientation_mode", tableOrientationModeName).commit(); //$NON-NLS-1$

                // Same mapping as in onCreateView, kept in step with it: landscape gives level 1
                // and portrait gives level 2.
                if (orientationButton != null) {
                    int level = 0; // auto;
                    switch (tableOrientationMode) {
                    case 2:
                        level = 1;
                        break;

                    case 3:
                        level = 2;
                        break;
                    }
                    orientationButton.getBackground().setLevel(level);
                }
            } else if (viewId == R.id.btn_revoke_ads_consent) {
                // Mark the consent as revoked for every ad network
                AdManager adManager = AdManager.getInstance(getBaseApplication());
                // Sets consentRevoked on each network's application prefs with apply, which writes
                // asynchronously; onCreateView reads this flag when deciding whether the button is
                // enabled.
                for (AdListener2 network : (ArrayList<AdListener2>) adManager.networks) {
                    ((AppodealNetworkWrapper) network).application.prefs.edit().putBoolean("AppodealNetwork.consentRevoked", true).apply();
                }
                // Disabled at once so the same session cannot revoke twice, matching the state
                // onCreateView would compute on the next inflate.
                v.setEnabled(false);
                UiUtils.makeToast(context, R.string.settings_revoke_ads_consent_toast, Toast.LENGTH_LONG).show();
            } else if (viewId == R.id.btnDeleteAccount) {
                // The confirm message includes the current login, so the user sees which account
                // would be deleted.
                String accountLogin = getBaseApplication().getClientState().login;
                AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
                builder.message = getString(R.string.settings_delete_account_msg, accountLogin);
                builder.setNegativeButton(R.string.settings_btn_account_delete_cancel, null);
                // The listener's second argument differs between the delete dialog (0) and the
                // logout dialog (1).
                builder.setPositiveButton(R.string.settings_btn_account_delete_confirm, new SettingsDialogListener(this, 0));
                builder.create().show();
            } else if (viewId == R.id.btn_logout) {
                final Activity activity = getActivity();
                // A detached fragment has no activity for building the dialog, so the click is
                // ignored.
                if (activity == null) return;

                CharSequence serviceName = UiUtils.getAuthServiceName(activity, getBaseApplication().getAuthStrategy());
                // A leading space is added only to a non-blank name, so the message reads
                // naturally with or without a service name.
                if (!StringUtils.isBlank(serviceName)) {
                    serviceName = " " + serviceName;
                }

                AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.Theme_Dialog_Alert);
                builder.message = activity.getString(R.string.settings_logout_msg, serviceName);
                // The buttons are placed the other way round from the delete dialog: cancel is the
                // positive button and confirm, with the listener, is the negative one.
                builder.setPositiveButton(R.string.settings_btn_account_delete_cancel, null);
                builder.setNegativeButton(R.string.settings_btn_account_delete_confirm, new SettingsDialogListener(this, 1));
                builder.create().show();

            } else if (viewId == R.id.btn_terms_and_conditions) {
                // Both links come from string resources, so the URLs can differ per build or
                // locale without code changes.
                UiUtils.openUrl(context, context.getResources().getString(R.string.terms_and_conditions_url));
            } else if (viewId == R.id.btn_privacy_policy) {
                UiUtils.openUrl(context, context.getResources().getString(R.string.privacy_policy_url));
            }
        }

        /**
         * Only reacts when the spinner is backed by a LanguageAdapter; other adapters are ignored.
         */
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Adapter adapter = parent.getAdapter();
            if (adapter instanceof LanguageAdapter) {
                LanguageAdapter langs = (LanguageAdapter) adapter;
                LanguageItem selectedLang = (LanguageItem) langs.getItem(position);
                if (selectedLang == null) return;

                // Radio button support
                for (int i = 0; i < langs.getCount(); i++) {
                    LanguageItem lang;
                    lang = (LanguageItem) langs.getItem(i);
                    if (lang == null) {
                        continue;
                    }
                    lang.checked = selectedLang.equals(lang);
                }

                // Apply and store the selected locale if it changed
                CareerInfo info = getBaseApplication().getClientState();
                String newLang = selectedLang.code;
                // The comparison ignores case; for example selecting "en" while the stored locale
                // is "EN" applies nothing.
                if (!newLang.equalsIgnoreCase(info.locale)) {
                    info.locale = newLang;
                    // The application locale is switched through AppCompat and then persisted on
                    // the client state, so the new value survives restarts.
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(newLang));
                    info.putProperty(newLang, "locale"); //$NON-NLS-1$
                }
            }
        }

        /**
         * Nothing is selected only when the adapter empties, and then the current locale is left
         * as it is.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        /**
         * This is a convenience method for getting application class instance
         * @return instance of BaseApplication, or null if the fragment is not hosted by a BaseActivity
         */
        public BaseApplication getBaseApplication() {
            // Returns null for any host that is not a BaseActivity, and most callers here
            // dereference the result without checking.
            Activity activity = getActivity();
            return activity instanceof BaseActivity ? ((BaseActivity) activity).app : null;
        }
    }

    /**
     * Shows one string resource in a chosen layout, both taken from the fragment arguments set up
     * in initTabs.
     */
    public static class HelpFragment extends Fragment {

        public int layoutId;
        public String text;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // A missing layoutId key reads as 0.
            layoutId = getArguments().getInt("layoutId"); //$NON-NLS-1$

            // The -1 default, or any non-positive id, leaves text null, and onCreateView then
            // leaves the view's text untouched.
            int resId = getArguments().getInt("textResourceId", -1); //$NON-NLS-1$
            if (resId > 0) {
                text = getString(resId);
            }

            // The arguments are read before the superclass onCreate; neither step depends on the
            // other.
            super.onCreate(savedInstanceState);
        }

        @Override
        public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(layoutId, container, false);

            // The raw string, the "##" marker and the style1 appearance span go to
            // StringUtils.applySpanBetweenMarkers, and its result becomes the text of R.id.text.
            if (text != null) {
                TextAppearanceSpan textAppearanceSpanStyle = new TextAppearanceSpan(getActivity(), R.style.Help_TextAppearance_style1);
                CharSequence result = StringUtils.applySpanBetweenMarkers(text, "##", true, textAppearanceSpanStyle); //$NON-NLS-1$
                ViewUtils.setTextById(v, R.id.text, result);
            }

            return v;
        }
    }

    /**
     * Shows the version and build text, plus a support contact whose links are handled in-app.
     */
    public static class AboutFragment extends Fragment {
        @Override
        public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v;
            Activity activity = getActivity();
            BaseApplication application = activity instanceof BaseActivity ? ((BaseActivity) activity).app : null;
            // Guest users get the smaller layout; every other auth strategy gets the full one.
            if (application.getAuthStrategy() == BaseApplication.AuthStrategy.GUEST) {
                v = inflater.inflate(R.layout.help_fragment_about_small, container, false);
            } else {
                v = inflater.inflate(R.layout.help_fragment_about, container, false);
            }

            activity = getActivity();
            // Uses the device's default locale and time zone, so the same build time can display
            // differently on different devices.
            Format dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()); //$NON-NLS-1$
            // Build time
            String buildDate = dateFormat.format(Long.valueOf(1755607153227L));
            String version = UiUtils.getVersionName(activity);
            String copyrightText = getString(R.string.help_about, version, buildDate);
            ViewUtils.setTextById(v, R.id.text, copyrightText);

            // init support contact
            TextView support = (TextView) v.findViewById(R.id.btnSupport);
            BaseActivity baseActivity = (BaseActivity)getActivity();
            // Auto-linking is turned off so only the spans present in the text are links, and
            // LinkMovementMethod is needed for those spans to receive taps.
            support.setAutoLinkMask(0);
            support.setMovementMethod(LinkMovementMethod.getInstance());
                // The support email resource is inserted into app_support_text before the result
                // is formatted.
                String html = baseActivity.getString(
                    R.string.app_support_text,
                    baseActivity.getString(R.string.app_support_email));

                // Replace URL spans with custom spans that handle the click
                SpannableStringBuilder spannable = new SpannableStringBuilder(MoneyFormatter.format(baseActivity, html));
                // getSpans returns an array, so spans can be added and removed on the builder
                // while iterating it; if there are no URL spans, the text is shown unchanged.
                URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
                for (URLSpan span : urlSpans) {
                    int start = spannable.getSpanStart(span);
                    int end =spannable. getSpanEnd(span);
                    String url = span.getURL();
                    // Each replacement keeps the original URL and covers the same start and end
                    // range, and the old span is removed so one tap does not trigger both spans.
                    CustomURLSpan wrapper = new CustomURLSpan(url);
                    // Every wrapper gets a ClickCallback built from the hosting activity and the
                    // constant 9.
                    wrapper.clickCallback = new ClickCallback(baseActivity, 9);
                    spannable.setSpan(wrapper, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.removeSpan(span);
                }
                // SPANNABLE buffer type keeps the spans editable in the TextView once the text is
                // set.
                support.setText(spannable, TextView.BufferType.SPANNABLE);

            return v;
        }
    }
}
