/*
 * Intro dialog that steps through a sequence of scenes built from sceneLayoutIds, which a subclass
 * fills in before onCreate. onCreateDialog builds one Scene per layout, each with
 * WelcomeSceneAction enter and exit actions, and shows the first scene. Each tap on the next
 * button moves forward. After the last scene the dialog exits it, dismisses itself and logs an
 * "Intro_Passed" event. A typing sound is loaded at creation and released on destroy. Dismissal
 * sets a flag, so a later service disconnect records that the welcome dialog no longer needs
 * showing.
 */
package com.renlano.client.android.app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.transition.Fade;
import androidx.transition.Scene;
import androidx.transition.TransitionManager;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.AlertDialogBuilder;
import unnamed.PendingDialogAware;
import unnamed.SoundManager2;
import unnamed.ViewUtils;
import unnamed.WelcomeSceneAction;

public class WelcomeDialog extends AppServiceDialogFragment
        implements PendingDialogAware, View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    public PendingDialogActivity pendingActivity;
    /**
     * Starts at -1 and is incremented before each scene is shown, so the first call shows index 0.
     */
    public int currentSceneIndex = -1;
    public SoundManager2 typingSoundPlayer;
    public int typingSoundId;
    public ViewGroup sceneRoot;
    public int[] sceneLayoutIds;
    public final ArrayList<Scene> scenes = new ArrayList<Scene>();
    public boolean dismissed = false;

    @Override
    public final void setPendingActivity(PendingDialogActivity pendingActivity) {
        this.pendingActivity = pendingActivity;
    }

    /**
     * With 3 scenes, calls show indexes 0, 1 and 2. The fourth call exits scene 2, dismisses and
     * moves the index to 3; later calls then fall outside both branches and do nothing.
     */
    public final void showNextScene() {
        if (currentSceneIndex + 1 < scenes.size()) {
            TransitionManager.go(scenes.get(++currentSceneIndex), new Fade(Fade.IN).setDuration(200));
        } else {
            if (currentSceneIndex >= 0 && currentSceneIndex < scenes.size()) {
                scenes.get(currentSceneIndex).exit();
                dismiss();
                Activity activity = getActivity();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).app.logAppMetricaEvent("Intro_Passed", new Object[0]);
                }
                currentSceneIndex++;
            }
        }
    }

    @Override
    public final void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_next) {
            showNextScene();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        super.onCreate(savedInstanceState);
        typingSoundPlayer = new SoundManager2(getBaseApplication(), 10, true);
        // The typing sound is looked up by name among the "snd" resources and loaded right away so
        // it is ready when scenes play.
        typingSoundId = getBaseApplication().getServiceManager().getResourceId("snd", "snd_typing");
        typingSoundPlayer.loadSound(typingSoundId);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.welcome_dialog, new FrameLayout(getActivity()));
        sceneRoot = (ViewGroup) ViewUtils.setClickListenerById(dialogView, R.id.scene_root, this);
        // sceneLayoutIds must already be set here; every scene shares the same root, so the
        // transitions replace one another.
        for (int i = 0; i < sceneLayoutIds.length; ++i) {
            Scene scene = Scene.getSceneForLayout(sceneRoot, sceneLayoutIds[i], getActivity());
            scene.setEnterAction(new WelcomeSceneAction(this, scene, 0));
            scene.setExitAction(new WelcomeSceneAction(this, scene, 1));
            scenes.add(scene);
        }
        showNextScene();
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = dialogView;
        // Not cancelable, so the only way to close the dialog is to go through every scene.
        setCancelable(false);
        return builder.create();
    }

    @Override
    public final void onDestroy() {
        if (typingSoundPlayer != null) {
            typingSoundPlayer.release();
            typingSoundPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onServiceDisconnected() {
        // dismissed is set only in onDismiss, so a disconnect before dismissal leaves the setting
        // unchanged.
        if (dismissed) {
            getBaseApplication().setNeedShowWelcomeDialog(false);
        }
        appService = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Set before the base handling, so the flag is already true for anything that dismissal
        // triggers.
        dismissed = true;
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
