/*
 * Runs the game table screen. After the view exists it builds one seat per place, fills each seat
 * with an inflated seat layout, and positions it through seatPositions and seatLayouts. It also
 * sends button and chat list events to its own handlers. onAppServiceConnected registers the game
 * actions callback for tableId, gives each seat its image, statistics and career services, and
 * points the chat controller at the table's chat key; onServiceDisconnected undoes all of this.
 * Toasts are queued and shown one at a time, and the table dialog holds one dialog value at a time
 * in currentDialog. Several hooks are empty here: createSeat, onGameAction, onPlaceAction,
 * onSeatsUpdated and showLocalMenu.
 */
package com.renlano.client.android.fragments;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.GameplayActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.LastUserAwardView;
import com.renlano.client.android.views.UserCareerLevelView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.LoadInfo;
import unnamed.MultiTypeHandler;
import unnamed.SoundTask;
import unnamed.ErrorReporter;
import unnamed.ChatPresenter;
import unnamed.GammonPlayerSeatView;
import unnamed.ListScrollListener;
import unnamed.ChatManager;
import unnamed.PendingAction;
import unnamed.UiUtils;
import unnamed.GameState;
import unnamed.FriendsService;
import unnamed.CommonUtils;
import unnamed.ChatRenderer;
import unnamed.NotificationParams;
import unnamed.ChatAdapter;
import unnamed.ITournamentService;
import unnamed.SoundManager;
import unnamed.StringUtils;
import unnamed.DeferredRunnable;
import unnamed.XmlUtils;
import unnamed.DialogClickListener3;
import unnamed.GameFrame;
import unnamed.SoundManager2;
import unnamed.ClickCallback;
import unnamed.GameFlowManager;
import unnamed.ChatListener;
import unnamed.TableData;
import unnamed.AdapterListener;
import unnamed.ChatItemClickListener;
import unnamed.ToastAnimationListener;
import unnamed.ScreenshotRunnable;
import unnamed.IntentFactory;
import unnamed.RosterEntryCallback;
import unnamed.ContactRunnable;
import unnamed.ScreenshotAnimationListener;
import unnamed.AppService3;
import unnamed.GameActionsService;
import unnamed.FullScreenChatInflateListener;
import unnamed.ChatKeyListener;
import unnamed.ChatMessagesController;
import unnamed.SendMessageTask;
import unnamed.ChatTouchListener;
import unnamed.DispatchRunnable6;
import unnamed.UiActionRunnable;
import unnamed.ImageService;
import unnamed.TableParamUtils;
import unnamed.GameActionsCallback;
import unnamed.SharedUtils;
import unnamed.ViewUtils;
import unnamed.SeatPlace;

public class GameFragment extends AppServiceFragment implements View.OnClickListener,
		SharedPreferences.OnSharedPreferenceChangeListener, RosterEntryCallback {
	private static final String TAG = "AppServiceFragment";

	// layout place index per seat count and seat index
	public static int[][] seatPositions;

	public boolean hasTournament;
	public ITournamentService tournamentState;
	public GameActionsService gameActions;
	public View tableDialog;
	public View tableDialogPane;
	/**
	 * The dialog value now shown in the table dialog, or null. showTableDialog sets it, and
	 * hideDialog clears it only when given this same value.
	 */
	public Enum currentDialog;
	public FriendsService tableState;
	public ViewStub fullScreenChatStub;
	public boolean chatReady;
	public GameFlowManager gameFlowManager;
	/**
	 * Key used to add and remove the game actions listener, to look up the table chat key, and as
	 * the tableId extra for the invite and spectator screens.
	 */
	public long tableId;
	public long tournamentId;
	/**
	 * Filled in onViewCreated under keys 1 to seatCount; it stays null until then.
	 */
	public SparseArray seats;
	public SparseArrayCompat seatLayouts;
	public int seatCount;
	public ITableInfo tableInfo;
	public ChatListener chatListener;
	public ListView chatList;
	public ListView spectatorList;
	public View chatPanel;
	public EditText messageInput;
	public ChatManager chatManager;
	public ChatMessagesController chatController;
	public ChatAdapter chatAdapter;
	public ChatPresenter chatPresenter;
	public TextView toastView;
	/**
	 * -1 means no seat is selected. No seat is stored under that key, so getSeat(-1) returns null.
	 */
	public int selectedSeatIndex;
	/**
	 * showNextToast only peeks, so the head stays queued while it is on screen. An entry whose
	 * enabled flag is set counts as already showing.
	 */
	public final ConcurrentLinkedQueue toastQueue;
	public final GameActionsCallback gameActionsCallback;
	public long pendingRequestId;
	public boolean isTakingScreenshot;
	/**
	 * Created on the first screenshot that has sound enabled and reused on later ones; it stays
	 * null while creation fails or sound is off, so the next screenshot tries again.
	 */
	public MediaPlayer clickSound;

	public GameFragment() {
		currentDialog = null;
		selectedSeatIndex = -1;
		toastQueue = new ConcurrentLinkedQueue();
		gameActionsCallback = new GameActionsCallback(this);
		pendingRequestId = -1;
		isTakingScreenshot = false;
		clickSound = null;
	}

	/**
	 * This method return table seat corresponding to the current selected seat,
	 * or null if seat is not selected
	 */
	public GameState getSelectedSeat() {
		return getSeat(selectedSeatIndex);
	}

	/**
	 * Returns null before onViewCreated has built seats, or when no seat has that key.
	 */
	public GameState getSeat(int index) {
		SparseArray seats = this.seats;
		if (seats != null) {
			return (GameState) seats.get(index);
		}
		return null;
	}

	/**
	 * Inflates the stub only when onViewCreated found no ready table_dialog view, then caches the
	 * result. It needs getView() to be non-null.
	 */
	public final View getTableDialog() {
		if (tableDialog == null) {
			Log.d(TAG, "inflating table dialog for " + this);
			tableDialog = ((ViewStub) getView().findViewById(R.id.table_dialogViewStub)).inflate();
		}
		return tableDialog;
	}

	/**
	 * Uses seats, so onViewCreated must already have run. A RemoteException from one seat's
	 * services skips the rest of that seat only; one from the outer calls skips everything after
	 * it.
	 */
	@Override
	public void onAppServiceConnected(AppService3 service) {
		this.appService = service;
		try {
			Log.d(TAG, "setting game actions listener for table: " + tableId);
			gameActions = service.getGameActionsService();
			gameActions.addGameActionsListener(tableId, gameActionsCallback);
			tableState = service.getChatService();
			List seatViews = new ArrayList(seats.size());
			for (int i = 0; i < seats.size(); i++) {
				GameState seatState = (GameState) seats.valueAt(i);
				GammonPlayerSeatView seat = (GammonPlayerSeatView) seatState;
				try {
					ImageService imageService = service.getImageService();
					seat.avatarView.setImageService(imageService);
					seat.awardView.setPlayerStatisticsService(service.getStatisticsService());
					seat.awardView.setImageService(imageService);
					seat.levelView.setUserCareerService(service.getCareerService());
				} catch (RemoteException e) {
					// no op
				}
				seatViews.add(seatState);
			}
			String newChatKey = tableState.getTableChatKey(tableId);
			ChatMessagesController chatController2 = chatController;
			String chatKey = chatController2.chatKey;
			// Keys are compared by the part SharedUtils.beforeSlash returns, lower-cased on both
			// sides, and two null keys count as equal.
			boolean equals = StringUtils.areEqual(chatKey == null ? null : SharedUtils.beforeSlash(chatKey).toLowerCase(),
					newChatKey == null ? null : SharedUtils.beforeSlash(newChatKey).toLowerCase());
			// When the key changes, the controller is first detached from any existing service,
			// given the new key, then reattached, so the service never runs under the old key.
			// With no service it just takes the key.
			if (!equals) {
				FriendsService chatService = chatController2.chatService;
				if (chatService != null) {
					chatController2.setChatService(null);
					chatController2.chatKey = newChatKey;
					chatController2.setChatService(chatService);
				} else {
					chatController2.chatKey = newChatKey;
				}
			}
			// Runs whether or not the key changed, so the controller always ends up on this
			// service's chat.
			chatController.setChatService(tableState);
			if (hasTournament) {
				tournamentState = service.getTournamentService();
			}
		} catch (RemoteException e) {
			// no op
		}
	}

	/**
	 * Dispatches on view id. Tournament info opens only when this table has a tournament and
	 * tournamentId is positive; other ids do nothing.
	 */
	public void onButtonClicked(int buttonId) {
		if (buttonId == R.id.btnLeaveTable) {
			leaveTable();
		} else if (buttonId == R.id.btnMakeScreenshot) {
			// The flag is set before capturing, so further taps do nothing until the screenshot
			// dialog is due (NotificationParams clears it).
			if (!isTakingScreenshot) {
				isTakingScreenshot = true;
				View rootView = getView().getRootView();
				NotificationParams screenshotCallback = new NotificationParams(this, 15);
				// The cache is enabled just long enough to copy it. createBitmap makes a separate
				// bitmap, so disabling the cache afterwards does not affect the capture.
				rootView.setDrawingCacheEnabled(true);
				Bitmap drawingCache = rootView.getDrawingCache();
				Bitmap bitmap = drawingCache == null ? null : Bitmap.createBitmap(drawingCache);
				rootView.setDrawingCacheEnabled(false);
				// With no capture, the save dialog is asked to show null and no sound or flash
				// plays.
				if (bitmap == null) {
					screenshotCallback.showSaveScreenshotDialog(null);
					return;
				}
				rootView.getContext();
				// play the camera "click" sound
				if (clickSound == null) {
					BaseApplication application = getBaseApplication();
					Uri soundUri = Uri.parse("file:///system/media/audio/ui/camera_click.ogg");
					MediaPlayer player = null;
					if (soundUri != null) {
						if (SoundManager.isSoundEnabled(application)) {
							try {
								player = MediaPlayer.create(application, soundUri);
								player.setVolume(0.33f, 0.33f);
								SoundManager.startPlayer(player, false, true);
							} catch (Exception exception) {
								ErrorReporter.getInstance().report(exception);
							}
						}
					}
					clickSound = player;
					if (player != null) {
						player.setOnCompletionListener(null);
					}
				} else {
					BaseApplication application = getBaseApplication();
					MediaPlayer player = clickSound;
					if (player != null && SoundManager.isSoundEnabled(application)) {
						player.setVolume(0.33f, 0.33f);
						SoundManager.startPlayer(player, false, false);
					}
				}

				ScreenshotRunnable screenshotRunnable = new ScreenshotRunnable(screenshotCallback, bitmap);
				ViewGroup rootViewGroup = (ViewGroup) rootView.getRootView();
				// A white view the size of the root (-1 is MATCH_PARENT in both dimensions) serves
				// as the camera flash.
				View whiteFlashView = new View(rootView.getContext());
				whiteFlashView.setBackgroundColor(0xffffffff);
				rootViewGroup.addView(whiteFlashView, -1, -1);
				// make flash on top
				rootViewGroup.bringChildToFront(whiteFlashView);
				// Timeline: alpha rises from 0 to 0.9 over 0 to 100 ms, then falls back to 0 over
				// 100 to 500 ms. AnimationSet(false) lets each part keep its own interpolator.
				Animation in = new AlphaAnimation(0.0f, 0.9f);
				in.setDuration(100);
				in.setInterpolator(new AccelerateInterpolator(1.0f));
				Animation out = new AlphaAnimation(0.9f, 0.0f);
				out.setStartOffset(100);
				out.setDuration(400);
				out.setInterpolator(new DecelerateInterpolator(1.0f));
				AnimationSet animation = new AnimationSet(false);
				animation.addAnimation(in);
				animation.addAnimation(out);

				whiteFlashView.startAnimation(animation);
				whiteFlashView.setVisibility(View.VISIBLE);
				// The listener receives the flash view, its parent and the runnable that holds the
				// captured bitmap, so the rest of the screenshot flow follows the animation.
				animation.setAnimationListener(new ScreenshotAnimationListener(whiteFlashView, rootViewGroup, screenshotRunnable));
			}
		} else if (buttonId == R.id.btnLocalMenu) {
			showLocalMenu();
		} else if (buttonId == R.id.inviteToTable) {
			Intent activityIntent = IntentFactory.createIntent("ACTION_INVITE_TO_TABLE");
			activityIntent.putExtra("tableId", tableId);
			// Request code 2 is what onActivityResult matches to read the picked user.
			startActivityForResult(activityIntent, 2);
		} else if (buttonId == R.id.spectators) {
			FragmentManager fragmentManager = getFragmentManager();
			long tableId = this.tableId;
			SpectatorsListDialogFragment fragment = new SpectatorsListDialogFragment();
			Bundle arguments = new Bundle();
			arguments.putLong("tableId", tableId);
			fragment.setArguments(arguments);
			fragment.show(fragmentManager, "spectators_list_dialog");
		} else if (buttonId == R.id.settings) {
			startActivity(IntentFactory.createIntent("ACTION_SHOW_SETTINGS"));
		} else if (buttonId == R.id.tournamentInfo && hasTournament && (tournamentId > 0)) {
			Intent activityIntent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
			activityIntent.putExtra("tournamentId", tournamentId);
			startActivity(activityIntent);
		}
	}

	public void onPlaceAction(Bundle stateBundle, String actionName) {
	}

	public void onSeatsUpdated(List list, Bundle savedSeatState) {
	}

	public void onGameAction(Bundle stateBundle, String actionName) {
	}

	public final void showNextToast() {
		PendingAction operation = (PendingAction) toastQueue.peek();
		if (operation != null && !operation.enabled) {
			operation.enabled = true;
			toastView.setText(operation.title);
			toastView.setVisibility(View.VISIBLE);
			Animator anim = AnimatorInflater.loadAnimator(toastView.getContext(), R.animator.fade_in);
			anim.setTarget(toastView);
			anim.addListener(new ToastAnimationListener(this, operation));
			anim.start();
		}
	}

	/**
	 * Always false here; the method is public and not final, so subclasses may return otherwise.
	 */
	public boolean canLeaveTable() {
		return false;
	}

	/**
	 * With a selected seat, the user must confirm first; without one, the table is left at once.
	 */
	public void leaveTable() {
		if (getSelectedSeat() != null) {
			UiUtils.showConfirmDialog(getActivity(), R.string.leave_table_prompt_title,
					getString(R.string.leave_table_prompt_msg),
					new DialogClickListener3(this, 2));
			return;
		}
		finishLeaveTable();
	}

	/**
	 * Does nothing while no game actions service is connected. Otherwise it hides the content
	 * before posting the leave dispatch.
	 */
	public void finishLeaveTable() {
		GameActionsService gameActions = this.gameActions;
		if (gameActions != null) {
			setContentShown(false, false);
			postRunnable(new DispatchRunnable6(13, this, gameActions));
		}
	}

	/**
	 * sound must be positive. With isCurrentFragment true, the sound also needs this fragment to
	 * be the activity's current one and the activity not paused; with false, a live activity and
	 * the sound setting are enough. Returns whether play was requested. The host must be a
	 * GameplayActivity, or the cast throws.
	 */
	public final boolean playSound(int sound, boolean isCurrentFragment, SoundTask dialogFactory, int priority) {
		if (sound > 0) {
			GameplayActivity activity = (GameplayActivity) getActivity();
			BaseApplication application = getBaseApplication();
			if (activity != null && !activity.isFinishing() && application != null
					&& application.prefs.getBoolean("settings_sound_enabled", true)
					&& (!isCurrentFragment
							|| (activity.getCurrentFragment() == this && !activity.paused))) {
				SoundManager2 gameTimer = activity.gameTimer;
				gameTimer.play(sound, dialogFactory, priority, 0L, 0.33f);
				return true;
			}
		}
		return false;
	}

	/**
	 * The parser must sit on a place start tag. It reads col, row and id, turns each child view
	 * element into a LoadInfo keyed by the resource id of its id name, skips any other child, and
	 * ends on the place end tag.
	 */
	public final SeatPlace parseSeatPlace(XmlResourceParser parser) throws IOException, XmlPullParserException {
		SeatPlace result = new SeatPlace();
		parser.require(XmlPullParser.START_TAG, null, "place");

		result.column = XmlUtils.getIntAttribute(parser, "col");
		result.row = XmlUtils.getIntAttribute(parser, "row");
		result.placeId = XmlUtils.getIntAttribute(parser, "id");
		result.views = new SparseArrayCompat();

		Resources resources = getResources();
		String packageName = getActivity().getPackageName();

		// Each view is consumed through its own end tag and other children are skipped whole, so
		// the first END_TAG met here is the end of place.
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			if (parser.getName().equals("view")) {
				LoadInfo inflateInfo = new LoadInfo();
				parser.require(XmlPullParser.START_TAG, null, "view");
				// Example: a view with col 1, row 2 and id "avatar" gives start 1, end 2 and label
				// "avatar".
				inflateInfo.start = XmlUtils.getIntAttribute(parser, "col");
				inflateInfo.end = XmlUtils.getIntAttribute(parser, "row");
				inflateInfo.label = parser.getAttributeValue(null, "id");
				String flipped = parser.getAttributeValue(null, "flipped");
				if (flipped != null) {
					try {
						Boolean.valueOf(flipped).booleanValue();
					} catch (NumberFormatException e) {
						Log.w("jx", "Can't convert value to boolean", e);
					}
				}
				// nextTag throws unless the view element is empty or holds only whitespace.
				parser.nextTag();
				parser.require(XmlPullParser.END_TAG, null, "view");
				// getIdentifier returns 0 for an unknown name, so all unknown names share key 0
				// and the last one overwrites the others.
				int resourceId = resources.getIdentifier(inflateInfo.label, "id", packageName);
				result.views.put(resourceId, inflateInfo);
			} else {
				XmlUtils.skip(parser);
			}
		}

		parser.require(XmlPullParser.END_TAG, null, "place");
		return result;
	}

	/**
	 * The value check stops a late hide for an older dialog from closing a newer one.
	 */
	public final void hideDialog(Enum dialog) {
		if (currentDialog == dialog) {
			currentDialog = null;
			getTableDialog().setVisibility(View.GONE);
		}
	}

	// sends the typed message, hides the keyboard and the full screen chat panel
	public final void hideChatInput() {
		// The input is cleared only when the send was queued, so blank or unsendable text stays in
		// the field.
		boolean messageWasSent = sendChatMessage(messageInput.getText().toString());
		if (messageWasSent) {
			messageInput.getText().clear();
		}
		View mainView = messageInput;
		((InputMethodManager) mainView.getContext().getSystemService("input_method"))
				.hideSoftInputFromWindow(mainView.getWindowToken(), 0);
		UiUtils.clearFocus(mainView.getRootView());
		if (chatPanel != null && chatPanel.getVisibility() == View.VISIBLE) {
			hideChatPanel();
		}
	}

	/**
	 * Returns true once the send task is posted, not when delivery succeeds. It needs a chat
	 * service, a non-blank message and a chat key.
	 */
	public final boolean sendChatMessage(String message) {
		FriendsService chatService = chatController.chatService;
		if (chatService != null && !StringUtils.isBlank(message) && chatController.chatKey != null) {
			postRunnable(new SendMessageTask(this, chatService, message, 4));
			return true;
		}
		return false;
	}

	public void showLocalMenu() {
		// no op
	}

	public void showTimeoutDialog(String errText) {
		// This bundle holds only errText, so the buy-in reads below get their defaults: current
		// buy-in and added amount are 0, and min and max come from the table parameters.
		BaseBundle settings = CommonUtils.bundleOf("errText", errText);
		List parameters = ((TableData) tableInfo.proto).settings.params;
		Long minBuyIn = TableParamUtils.getMinBuyIn(parameters);
		Integer maxBuyInParam = TableParamUtils.getIntParam("maxbuyin", parameters);
		// With no maxbuyin parameter, the maximum equals the minimum buy-in. Example: min 100 and
		// no max gives 0 + 0 < 100, so the add-buy-in screen opens with min 100 and max 100. A max
		// of 0 shows the limit toast instead.
		long maxBuyIn = maxBuyInParam == null ? TableParamUtils.getMinBuyIn(parameters) : maxBuyInParam;
		long currentBuyIn = settings.getLong("currentUserBuyIn", 0);
		long currentBuyInAdded = settings.getLong("currentUserBuyInAdded", 0);
		if (currentBuyIn + currentBuyInAdded >= maxBuyIn) {
			showToast(getString(R.string.table_toast_add_buyin_limit_reached), null);
			return;
		}
		Intent activityIntent = IntentFactory.createIntent("ACTION_ADD_BUYIN");
		Bundle arguments = new Bundle();
		arguments.putLong("currentUserBuyIn", currentBuyIn);
		arguments.putLong("currentUserBuyInAdded", currentBuyInAdded);
		long minBuyIn2 = settings.getLong("minBuyIn", minBuyIn.longValue());
		long maxBuyIn2 = settings.getLong("maxBuyIn", maxBuyIn);
		if (settings.containsKey("errText")) {
			arguments.putString("errText", settings.getString("errText"));
		}
		arguments.putLong("minBuyIn", minBuyIn2);
		arguments.putLong("maxBuyIn", maxBuyIn2);
		arguments.putString("gameMoneyType", TableParamUtils.getStringParam("gamemoney", parameters));
		activityIntent.putExtras(arguments);
		// Request code 0 is not handled here and goes to the superclass in onActivityResult.
		startActivityForResult(activityIntent, 0);
	}

	/**
	 * Any shown dialog is hidden first. The title is always hidden and button2 is always hidden
	 * and unbound.
	 */
	public final void showTableDialog(Enum dialog, CharSequence message, View customView, String buttonLabel, ClickCallback listener) {
		if (currentDialog != null) {
			hideDialog(currentDialog);
		}

		View tableDialog = getTableDialog();
		tableDialog.setVisibility(View.VISIBLE);
		ViewUtils.setTextOrHide((TextView) tableDialog.findViewById(R.id.title), null);
		ViewUtils.setTextOrHide((TextView) tableDialog.findViewById(R.id.message), message);
		ViewGroup customPanel = (ViewGroup) tableDialog.findViewById(R.id.customPanel);
		// Clearing the panel removes the previous dialog's custom view even when the new call
		// passes none.
		customPanel.removeAllViews();
		if (customView != null) {
			customPanel.setVisibility(View.VISIBLE);
			customPanel.addView(customView);
		} else {
			customPanel.setVisibility(View.GONE);
		}
		TextView button1 = (TextView) tableDialog.findViewById(R.id.button1);
		if (button1 != null) {
			ViewUtils.setTextOrHide(button1, buttonLabel);
			button1.setOnClickListener(listener);
		}
		TextView button2 = (TextView) tableDialog.findViewById(R.id.button2);
		if (button2 != null) {
			ViewUtils.setTextOrHide(button2, null);
			button2.setOnClickListener(null);
		}
		if ((button1 != null) || (button2 != null)) {
			View buttonPanel = tableDialog.findViewById(R.id.buttonPanel);
			if (buttonPanel != null) {
				// The button panel shows only when buttonLabel is non-null.
				ViewUtils.setVisibleOrGone(buttonPanel, buttonLabel != null);
			}
		}

		currentDialog = dialog;
	}

	public final void showToast(String toastMessage, DeferredRunnable action) {
		PendingAction toast = new PendingAction();
		toast.title = toastMessage;
		// The display time comes from an integer resource and is stored with the toast.
		toast.delayMillis = getResources().getInteger(R.integer.table_toast_message_show_duration);
		toast.action = action;
		toastQueue.offer(toast);
		// If another toast is showing, this one just waits in the queue.
		showNextToast();
	}

	/**
	 * The table's chat room can be written to (true) or not; the chat controls follow.
	 */
	public final void onChatForegroundChanged(boolean foreground) {
		setChatEnabled(foreground);
	}

	// enables chat controls unless the user hides messages of other players
	public final void setChatEnabled(boolean enabled) {
		// Does nothing until chatPanel is set. It covers every view tagged dependsOnActiveChat
		// under chatPanel; for example, foreground true with the preference false still disables
		// them.
		if (chatPanel != null) {
			enabled &= getBaseApplication().prefs.getBoolean("key_settings_show_players_messages", true);
			ArrayList views = new ArrayList();
			ViewUtils.collectViewsByTag("dependsOnActiveChat", chatPanel, views);
			for (View view : (ArrayList<View>) views) {
				view.setEnabled(enabled);
			}
		}
	}

	@Override
	public final void onRosterEntry(IRosterEntry rosterEntry, Bundle bundle) {
		// A null entry is ignored. Otherwise the contact work for this user id and name runs off
		// the UI thread, the same path as an invite result.
		if (rosterEntry != null) {
			long userId = rosterEntry.getNumber();
			String nick = rosterEntry.name;
			Activity activity = getActivity();
			getBaseApplication().runInBackground(new ContactRunnable(this, userId, activity, nick, 1));
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 2 is always consumed here, even when cancelled. The contact work runs only for a
		// positive userId and a non-empty nick.
		if (requestCode == 2) {
			if (resultCode == Activity.RESULT_OK) {
				long userId = data.getLongExtra("userId", -1L);
				String nick = data.getStringExtra("nick");
				if (userId > 0 && !StringUtils.isEmpty(nick)) {
					Activity activity = getActivity();
					getBaseApplication().runInBackground(new ContactRunnable(this, userId, activity, nick, 1));
				}
			}
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void onClick(View view) {
		if (view != null) {
			int viewId = view.getId();
			onButtonClicked(viewId);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		gameFlowManager = new GameFlowManager(null);

		FragmentManager fm = getFragmentManager();
		String[] strings = new String[] { "pick_contact_dialog",
				"spectators_list_dialog",
				"save_screenshot_dialog" };
		for (int i = 0; i < strings.length; i++) {
			DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(strings[i]);
			if (dialog != null) {
				dialog.dismiss();
			}
		}

		chatListener = new ChatListener(this, 1);
		Activity activity = getActivity();
		chatAdapter = new ChatAdapter(activity, R.layout.game_chat_message);
		chatAdapter.chatListener = chatListener;
		chatAdapter.disableAntialiasing = activity.getResources().getBoolean(R.bool.disable_antialiasing_in_gameplay);
		ChatRenderer chatRenderer = new ChatRenderer(chatAdapter);
		chatRenderer.showPlayersMessages = true;
		chatAdapter.renderer = chatRenderer;
		chatController = new ChatMessagesController(getActivity(), null, new MultiTypeHandler(this, 20), chatAdapter);
		chatAdapter.adapterListener = new AdapterListener(this, 15);

		BaseApplication application = getBaseApplication();
		boolean showPlayersMessages = application.prefs.getBoolean("key_settings_show_players_messages", true);
		// Copies the stored preference over the renderer's initial true value.
		if (chatRenderer.showPlayersMessages != showPlayersMessages) {
			chatRenderer.showPlayersMessages = showPlayersMessages;
		}

		application.prefs.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.chat_message_edit_menu, menu);
	}

	@Override
	public void onDestroy() {
		BaseApplication application = getBaseApplication();
		application.prefs.unregisterOnSharedPreferenceChangeListener(this);

		for (int i = 0; i < seats.size(); i++) {
			GammonPlayerSeatView seat = (GammonPlayerSeatView) seats.valueAt(i);
			ChatManager seatChatManager = seat.timerManager;
			SparseArrayCompat entries = (SparseArrayCompat) seatChatManager.timers;
			// Always stops the first remaining key, so stopTimer must drop that key from
			// entries or this loop never ends.
			while (entries.size() > 0) {
				seatChatManager.stopTimer(entries.keyAt(0));
			}
			seat.setWaiting(false);
			seat.setTurnActive(false);
			seat.fragment.yourMoveText.setTag(null);
			seat.presenceNotifier.removeListener(seat);
		}

		super.onDestroy();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Handled only while chatPanel exists and is visible; anything else goes to the
		// superclass.
		if (item.getItemId() == R.id.pickSmile && chatPanel.getVisibility() == View.VISIBLE) {
			FragmentManager fm = getFragmentManager();
			new PickSmileDialog(chatManager).show(fm, "pick_smile");
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPref, String key) {
		// Only this key matters. The renderer flag is re-read from the application preferences
		// rather than from sharedPref.
		if ("key_settings_show_players_messages".equals(key)) {
			((ChatRenderer) chatAdapter.renderer).showPlayersMessages =
					getBaseApplication().prefs.getBoolean("key_settings_show_players_messages", true);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		toastView = (TextView) view.findViewById(R.id.table_toast);
		tableDialog = view.findViewById(R.id.table_dialog);
		tableDialogPane = view.findViewById(R.id.table_dialog_pane);

		View button = view.findViewById(R.id.btnLocalMenu);
		if (button != null) {
			button.setOnClickListener(this);
		}
		View inviteButton = view.findViewById(R.id.inviteToTable);
		if (inviteButton != null) {
			inviteButton.setOnClickListener(this);
		}

		super.onViewCreated(view, savedInstanceState);

		seats = new SparseArray(seatCount);
		for (int place = 0; place < seatCount; place++) {
			GameState gameState = createSeat(place + 1);
			GammonPlayerSeatView seat = (GammonPlayerSeatView) gameState;

			// inflate the seat layout and cache its child views
			ViewGroup container = seat.findSeatContainer();
			// attachToRoot is false, so the inflated seat view is kept in seatContainer but not
			// added to container here.
			ViewGroup seatView = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(2131624512, container, false);
			seat.seatContainer = seatView;
			seat.nameView = (TextView) seatView.findViewById(2131428815);
			seat.avatarView = (AvatarView) seatView.findViewById(2131427532);
			seat.pulseView = seatView.findViewById(2131428876);
			// Pulses alpha 0 to 1 to 0 every 1500 ms and repeats without end (-1 is infinite). It
			// is only configured here, not started.
			seat.blinkAnimator = ObjectAnimator.ofFloat(seat.pulseView, "alpha", new float[] {0.0f, 1.0f, 0.0f});
			seat.blinkAnimator.setInterpolator(new LinearInterpolator());
			seat.blinkAnimator.setDuration(1500L);
			seat.blinkAnimator.setRepeatCount(-1);
			seat.highlightView = seatView.findViewById(2131427992);
			seat.actionView = seatView.findViewById(2131427862);
			View leftBadge = seat.seatContainer.findViewById(2131428777);
			// INVISIBLE hides each badge but keeps its layout space.
			if (leftBadge != null) {
				leftBadge.setVisibility(View.INVISIBLE);
			}
			seat.timerViewA = leftBadge;
			View rightBadge = seat.seatContainer.findViewById(2131428865);
			if (rightBadge != null) {
				rightBadge.setVisibility(View.INVISIBLE);
			}
			seat.timerViewB = rightBadge;
			seat.messageView = (TextView) seatView.findViewById(2131429169);
			seat.awardView = (LastUserAwardView) seatView.findViewById(2131427904);
			seat.awardView.setHighLevelAward(true);
			seat.levelView = (UserCareerLevelView) seatView.findViewById(2131427811);
			View bottomBadge = seat.seatContainer.findViewById(2131429122);
			if (bottomBadge != null) {
				bottomBadge.setVisibility(View.INVISIBLE);
			}
			seat.awardContainer = bottomBadge;
			seat.statusView = (TextView) seatView.findViewById(2131428099);
			ArrayList childViews = ViewUtils.findViewsByClass(seatView, View.class);
			// Indexes every descendant that has an id. A later view with the same id replaces an
			// earlier one, and views without an id are left out.
			seat.views = new SparseArrayCompat(childViews.size());
			for (View child : (ArrayList<View>) childViews) {
				if (child.getId() != View.NO_ID) {
					seat.views.put(child.getId(), child);
				}
			}
			// Each new seat starts free, not waiting, and with an empty name.
			seat.setWaiting(false);
			seat.setPlayerName("");
			seat.setFree(true);

			// Example: with seatCount 2 and place 1, the layout key is seatPositions[2][1].
			gameState.setPosition(place, (SeatPlace) seatLayouts.get(seatPositions[seatCount][place]));
			// Seats are keyed from 1 (place + 1), while setPosition gets the 0-based place; getSeat
			// and selectedSeatIndex use the 1-based key.
			seats.put(place + 1, gameState);
		}

		fullScreenChatStub = (ViewStub) view.findViewById(R.id.fullScreenChatFrameStub);
		if (fullScreenChatStub != null) {
			fullScreenChatStub.setOnInflateListener(new FullScreenChatInflateListener(this));
		}

		chatList = (ListView) view.findViewById(R.id.chat);
		if (chatList != null) {
			ChatListener callback = chatListener;
			// The touch listener starts unpressed with an empty rect; the scroll, item and key
			// listeners all report to the same chatListener.
			ChatTouchListener touchListener = new ChatTouchListener();
			touchListener.pressed = false;
			touchListener.touchRect = new Rect();
			touchListener.listener = callback;
			chatList.setOnTouchListener(touchListener);
			chatList.setOnScrollListener(new ListScrollListener(touchListener, 1));
			chatList.setOnItemClickListener(new ChatItemClickListener(callback, 1));
			chatList.setOnKeyListener(new ChatKeyListener(callback));
			chatList.setTag(R.id.tag_visible, Boolean.TRUE);
			// Posted so it runs after the list is attached and laid out.
			chatList.post(new UiActionRunnable(this, 22));
		}

		View btnMakeScreenshot = view.findViewById(R.id.btnMakeScreenshot);
		if (btnMakeScreenshot != null) {
			btnMakeScreenshot.setOnClickListener(this);
		}

		// Turns off antialiasing for every TextView under the fragment view, matching the chat
		// adapter flag set in onCreate.
		if (getResources().getBoolean(R.bool.disable_antialiasing_in_gameplay)) {
			for (TextView textView : (ArrayList<TextView>) ViewUtils.findViewsByClass(view, TextView.class)) {
				textView.getPaint().setAntiAlias(false);
			}
		}
	}

	@Override
	public void onServiceDisconnected() {
		try {
			Log.d(TAG, "removing game actions listener from table: " + tableId);
			gameActions.removeGameActionsListener(tableId, gameActionsCallback);
			gameActions = null;
			chatController.setChatService(null);
			for (int i = 0; i < seats.size(); i++) {
				GammonPlayerSeatView seat = (GammonPlayerSeatView) seats.valueAt(i);
				seat.avatarView.setImageService(null);
				seat.awardView.setImageService(null);
				seat.awardView.setPlayerStatisticsService(null);
				seat.levelView.setUserCareerService(null);
			}
			tournamentState = null;
			tableState = null;
		} catch (RemoteException e) {
			// no op
		}
		appService = null;
	}

	/**
	 * The small chat list reappears only if its tag_visible tag is TRUE. The controller then moves
	 * back to that list and scrolls to the bottom.
	 */
	public final void hideChatPanel() {
		chatPanel.setVisibility(View.GONE);
		if (Boolean.TRUE.equals(chatList.getTag(R.id.tag_visible))) {
			chatList.setVisibility(View.VISIBLE);
		}
		chatController.setListView(chatList);
		ViewUtils.scrollToBottom(chatList);
	}

	/**
	 * Returns the seat for the given place number; subclasses provide it.
	 */
	public GameState createSeat(int place) {
		return null;
	}

	/**
	 * Safe to call twice thanks to the destroyed flag. It drops queued handler work and pending
	 * frames and cancels the frame in progress, so no further frames run.
	 */
	public final void destroyGameFlowManager() {
		Log.d(TAG, "Destroying game flow manager");
		GameFlowManager flowManager = gameFlowManager;
		if (!flowManager.destroyed) {
			flowManager.destroyed = true;
			flowManager.handler.removeCallbacksAndMessages(null);
			flowManager.pendingFrames.clear();
			GameFrame currentFrame = flowManager.currentFrame;
			if (currentFrame != null) {
				currentFrame.cancel();
				flowManager.currentFrame = null;
			}
		}
	}
}
