/*
 * Rate-the-app dialog shown after a win. The user picks an emotion from a five-item grid, then
 * sees either a five-star scene that offers the store or a scene for writing a message, and
 * finally a thank-you scene. The adapter's resId holds the selected grid position and is shared by
 * onItemClick and onClick. Each choice is tracked as an analytics event, and ratings are sent with
 * RateAppSubmitter tasks. onStart counts showings while the app is unrated and dismisses at once
 * if it is already rated.
 */
package com.renlano.client.android.app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.transition.Fade;
import androidx.transition.Scene;
import androidx.transition.TransitionManager;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.CommonUtils2;
import unnamed.EmotionItem;
import unnamed.MultiModeAdapter;
import unnamed.PendingDialogAware;
import unnamed.RateAppSceneTransition;
import unnamed.RateAppSubmitter;
import unnamed.SoundManager;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public class RateAppAfterWinDialog
        extends AppServiceDialogFragment
        implements View.OnClickListener, PendingDialogAware, AdapterView.OnItemClickListener {

    public PendingDialogActivity pendingActivity;

    public View dialogView;
    public ViewGroup sceneRoot;
    public Scene selectEmotionScene;
    public Scene fiveStarsScene;
    public Scene writeMessageScene;
    public Scene thankYouScene;
    public GridView emotionsList;
    /**
     * Holds the five EmotionItems; resId is the selected position, starting at -1 for none.
     */
    public MultiModeAdapter emotionsAdapter;
    public View selectEmotionMessage;
    public TextView emotionText;
    public EditText commentsInput;

    @Override
    public final void setPendingActivity(PendingDialogActivity pendingActivity) {
        this.pendingActivity = pendingActivity;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        EmotionItem selectedEmotion = null;
        if (id == R.id.btn_emotion_selected) {
            // resId (the selected position) stays -1 until an item is tapped. In that case selectedEmotion
            // stays null and the click does nothing.
            int position = emotionsAdapter.resId;
            if (position >= 0 && position < emotionsAdapter.items.size()) {
                selectedEmotion = (EmotionItem) emotionsAdapter.items.get(position);
            }
            if (selectedEmotion != null) {
                int selectedEmotionStars = selectedEmotion.stars;
                // The tracked label joins the star count with " stars", so picking 3 records "3
                // stars".
                getBaseApplication().trackEvent("rate_app", "emotion_selected", CommonUtils2.concatIntString(selectedEmotionStars, " stars"));
                // Five stars leads to the store scene; one to four stars leads to the scene for
                // writing to support.
                if (selectedEmotionStars >= 5) {
                    TransitionManager.go(fiveStarsScene, new Fade(Fade.IN).setDuration(500));
                } else {
                    TransitionManager.go(writeMessageScene, new Fade(Fade.IN).setDuration(500));
                }
            }
        } else {
            // Sends the selected stars and the trimmed comment, then moves to the thank-you scene
            // without dismissing.
            if (id == R.id.btn_send) {
                getBaseApplication().trackEvent("rate_app", "send_comments_to_server", "accept");
                int position = emotionsAdapter.resId;
                if (position >= 0 && position < emotionsAdapter.items.size()) {
                    selectedEmotion = (EmotionItem) emotionsAdapter.items.get(position);
                }
                int stars = selectedEmotion.stars;
                String comment = String.valueOf(commentsInput.getText()).trim();
                new RateAppSubmitter(getActivity(), appService, stars, comment).execute();
                TransitionManager.go(thankYouScene, new Fade(Fade.IN).setDuration(500));
            } else if (id != R.id.scene_root || isCancelable()) {
                if (id == R.id.btn_open_market) {
                    getBaseApplication().markAppRated();
                    getBaseApplication().trackEvent("rate_app", "open_market", "accept");
                    new RateAppSubmitter(getActivity(), appService, 5, "market").execute();
                    UiUtils.openUrl(getActivity(),
                            new StringBuilder().append("market://details?id=")
                                    .append(getActivity().getPackageName())
                                    .toString());
                } else if (id == R.id.btn_cancel_open_market) {
                    // Declining the store still submits 5 stars, with a null comment.
                    new RateAppSubmitter(getActivity(), appService, 5, null).execute();
                    getBaseApplication().trackEvent("rate_app", "open_market", "dismiss");
                } else if (id == R.id.btn_cancel_send) {
                    getBaseApplication().trackEvent("rate_app", "send_comments_to_server", "dismiss");
                }
                dismiss();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, which becomes the dialog view.
        dialogView = inflater.inflate(R.layout.rate_app_dialog, new FrameLayout(getActivity()));
        // The scene root hosts every scene transition and gets this dialog as its click listener,
        // which is how the background tap in onClick arrives.
        sceneRoot = (ViewGroup) ViewUtils.setClickListenerById(dialogView, R.id.scene_root, this);

        BaseActivity activity = (BaseActivity) getActivity();
        emotionsAdapter = new MultiModeAdapter(activity, R.layout.rate_app_emotions_list_row);
        // Starts with no emotion selected, which the bounds checks in onClick rely on.
        emotionsAdapter.resId = -1;
        emotionsAdapter.source = activity.app.getServiceManager();
        emotionsAdapter.add(new EmotionItem("RATE_APP_EMOTION_1_STARS", R.string.rate_app_dialog_emotion_1_title, 1));
        emotionsAdapter.add(new EmotionItem("RATE_APP_EMOTION_2_STARS", R.string.rate_app_dialog_emotion_2_title, 2));
        emotionsAdapter.add(new EmotionItem("RATE_APP_EMOTION_3_STARS", R.string.rate_app_dialog_emotion_3_title, 3));
        emotionsAdapter.add(new EmotionItem("RATE_APP_EMOTION_4_STARS", R.string.rate_app_dialog_emotion_4_title, 4));
        emotionsAdapter.add(new EmotionItem("RATE_APP_EMOTION_5_STARS", R.string.rate_app_dialog_emotion_5_title, 5));

        emotionsList = (GridView) dialogView.findViewById(R.id.emotionsList);
        emotionsList.setAdapter(emotionsAdapter);
        emotionsList.setOnItemClickListener(this);

        // The first scene wraps the container already on screen, so it shows without a transition.
        selectEmotionScene = new Scene(sceneRoot, sceneRoot.findViewById(R.id.container));
        emotionText = (TextView) ViewUtils.setClickListenerById(selectEmotionScene.getSceneRoot(), R.id.btn_emotion_selected, this);
        selectEmotionMessage = selectEmotionScene.getSceneRoot().findViewById(R.id.selectEmotionMsg);
        getBaseApplication().trackEvent("rate_app", "enter_scene", "select emotion");

        fiveStarsScene = Scene.getSceneForLayout(sceneRoot,
                R.layout.rate_app_dialog_scene_5_stars_selected,
                getActivity());
        fiveStarsScene.setEnterAction(new RateAppSceneTransition(this, 0));

        writeMessageScene = Scene.getSceneForLayout(sceneRoot,
                R.layout.rate_app_dialog_scene_write_message_to_support,
                getActivity());
        writeMessageScene.setEnterAction(new RateAppSceneTransition(this, 1));
        thankYouScene = Scene.getSceneForLayout(sceneRoot,
                R.layout.rate_app_dialog_scene_thank_you,
                getActivity());
        thankYouScene.setEnterAction(new RateAppSceneTransition(this, 2));
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = dialogView;
        // The dialog is cancelable only until an emotion is first picked; onItemClick turns this
        // off.
        setCancelable(true);
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid is refreshed only when the selection actually changes.
        if (emotionsAdapter.resId != position) {
            emotionsAdapter.resId = position;
            emotionsAdapter.notifyDataSetChanged();
        }
        EmotionItem emotion = (EmotionItem) emotionsList.getItemAtPosition(position);
        emotionText.setText(emotion.text);
        // Runs only on the first pick: it fades the emotion text in over the prompt and makes the
        // dialog non-cancelable, so taps outside it no longer close it.
        if (emotionText.getVisibility() != View.VISIBLE) {
            TransitionManager.beginDelayedTransition(sceneRoot, new Fade(Fade.IN));
            emotionText.setVisibility(View.VISIBLE);
            selectEmotionMessage.setVisibility(View.INVISIBLE);
            setCancelable(false);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The rated flag is read once here. If the stored counter was 2, this showing makes it 3
        // and calls markAppRated, but it still plays the sound and stays open, because menuEnabled
        // was read earlier.
        boolean menuEnabled = getBaseApplication().isAppRated();
        if (!menuEnabled) {
            SharedPreferences prefs = getBaseApplication().prefs;
            int counter = prefs.getInt("SETTINGS_RATE_APP_DIALOG_NEED_RATE_COUNTER", 0) + 1;
            if (counter >= 3) {
                getBaseApplication().markAppRated();
            }
            // commit writes the counter synchronously, before the sound plays.
            prefs.edit().putInt("SETTINGS_RATE_APP_DIALOG_NEED_RATE_COUNTER", counter).commit();
        }
        if (!menuEnabled) {
            SoundManager.playSound(getBaseApplication(), "career_cup_received");
            return;
        }
        dismiss();
    }
}
