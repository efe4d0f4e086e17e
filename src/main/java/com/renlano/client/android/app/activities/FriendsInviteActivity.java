/*
 * Lets the user look up another user by numeric id and add them as a friend, or share an invite
 * link. Two scenes share sceneRoot. The default scene wraps the existing container, which holds
 * the id editor and a not-found label. The result scene is built from a separate layout. A valid
 * id starts a FindUserTask in the background, and showSearchResult switches to the result scene
 * only when the result carries both info and an image. The friends, image and profile services
 * follow the app service's connect and disconnect.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.transition.Fade;
import androidx.transition.Scene;
import androidx.transition.TransitionManager;

import com.renlano.client.android.app.base.R;

import unnamed.AppService3;
import unnamed.AsyncTaskRunner;
import unnamed.AuthService2;
import unnamed.DispatchRunnable6;
import unnamed.EditorActionListener;
import unnamed.FindUserTask;
import unnamed.FriendsService;
import unnamed.ImageService;
import unnamed.MultiTypeHandler;
import unnamed.SceneEnterAction;
import unnamed.UiUtils;
import unnamed.UserSearchResult;
import unnamed.ViewUtils;

public class FriendsInviteActivity extends BaseAppServiceActivity {

    public ImageService imageService;
    public AuthService2 userProfileService;
    public FriendsService friendsService;
    public EditText userIdEditor;
    public Scene defaultScene;
    public Scene resultScene;
    public View userNotFoundLabel;
    public ViewGroup sceneRoot;

    /**
     * The last search outcome. It is null after bad input or when no user was found.
     */
    public UserSearchResult searchResult;

    public static final int NONE = 0;

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        try {
            friendsService = appService.getFriendsService();
            imageService = appService.getImageService();
            userProfileService = appService.getUserProfileService();
        } catch (RemoteException e) {}
    }

    @Override
    public final void onServiceDisconnected() {
        friendsService = null;
        imageService = null;
        userProfileService = null;
        super.onServiceDisconnected();
    }
    /**
     * Tries to search user by entered id.
     */
    public final void findUserById() {
        // The id stays 0 when parsing fails, so bad text and non-positive ids end up in the same
        // place. Example: "abc" gives 0, which shows the not-found label. " 42 " is trimmed and
        // gives 42, which starts a search.
        long id = 0L;
        try {
            id = Long.parseLong(userIdEditor.getText().toString().trim());
        } catch (NumberFormatException e) {}
        if (id > 0L) {
            // Uses the first configured game kind, so that array must not be empty.
            int gameId = app.getGameKindsIds()[0];
            FindUserTask findUserTask = new FindUserTask(this);
            findUserTask.appService = appService;
            findUserTask.userId = id;
            findUserTask.gameId = gameId;
            AsyncTaskRunner taskRunner = new AsyncTaskRunner(getFragmentManager(), findUserTask, null);
            taskRunner.listener = new MultiTypeHandler(this, 19);
            taskRunner.execute();
        } else {
            showSearchResult(null);
        }
    }

    public final void showSearchResult(UserSearchResult result) {
        searchResult = result;
        // A user is shown only when the result has both profile info and an image. Anything less
        // counts as not found.
        if (searchResult != null && searchResult.info != null && searchResult.image != null) {
            userNotFoundLabel.setVisibility(View.INVISIBLE);
            // The label is hidden before leaving the default scene, so it is not still visible
            // when the user comes back.
            TransitionManager.go(resultScene, new Fade(Fade.IN).setDuration(500));
        } else {
            // Animates the label becoming visible inside the current scene, without changing
            // scenes.
            TransitionManager.beginDelayedTransition(sceneRoot, new Fade(Fade.IN));
            userNotFoundLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friends_invite);
        sceneRoot = (ViewGroup) findViewById(R.id.scene_root);
        findClickableView(R.id.btn_invite);

        // Wraps the already inflated container, so the editor and label found through it are the
        // views on screen.
        defaultScene = new Scene(sceneRoot, sceneRoot.findViewById(R.id.container));
        defaultScene.setEnterAction(new SceneEnterAction(this, 0));
        ViewUtils.setClickListenerById(defaultScene.getSceneRoot(), R.id.btn_find_by_id, this);
        userIdEditor = (EditText) defaultScene.getSceneRoot().findViewById(R.id.editorUserId);
        SceneEnterAction sceneEnterAction = new SceneEnterAction(this, 1);
        // Adds the search action to the editor's existing IME options instead of replacing them.
        userIdEditor.setImeOptions(userIdEditor.getImeOptions() | EditorInfo.IME_ACTION_SEARCH);
        userIdEditor.setOnEditorActionListener(new EditorActionListener(sceneEnterAction, 4));
        userNotFoundLabel = defaultScene.getSceneRoot().findViewById(R.id.userNotFoundLabel);

        resultScene = Scene.getSceneForLayout(sceneRoot, R.layout.friends_invite_search_by_id_scene_result, this);
        resultScene.setEnterAction(new SceneEnterAction(FriendsInviteActivity.this, 2));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_find_by_id) {
            findUserById();
        } else if (id == R.id.btn_add_to_friends) {
            // The add request is posted with the current friendsService. The screen goes back to
            // the default scene right away, without waiting for the request.
            postToApp(new DispatchRunnable6(10, FriendsInviteActivity.this, friendsService));
            TransitionManager.go(defaultScene, new Fade(Fade.IN).setDuration(500));
        } else if (id == R.id.btn_cancel_add_to_friends) {
            TransitionManager.go(defaultScene, new Fade(Fade.IN).setDuration(500));
        } else if (id == R.id.btn_invite) {
            // This suffix is appended to the shared invite link. Its query values are already
            // URL-encoded.
            String inviteUrlSuffix = "&referrer=utm_source%3Dshare%26utm_medium%3Dbtn_invite";
            UiUtils.showShareDialog(this, getCurrentUserId(), true, inviteUrlSuffix, null);
        }
    }
}
