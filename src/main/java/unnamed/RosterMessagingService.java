/*
 * Keeps the messaging state of the client: a roster of contacts keyed by lower-cased bare address,
 * room bookmarks, a local deny list of addresses and a list of remote listeners, all fed by
 * stanzas from the server. buildAuthorizationQuery starts the session, onAuthorized stores the
 * domains and asks for the roster, and the roster reply in handleIncomingStanza fills the roster,
 * announces availability and offers friends found among local accounts. handleServiceMessage
 * queues each incoming message for the processor started in init and stopped in deInit, while
 * handleIncomingStanza routes a stanza to text, presence, roster, bookmark, room or invitation
 * handling. Roster and presence changes reach listeners under a lock on the listener list, and
 * friendship changes also raise toasts or tray notifications.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.FriendshipRequestRejectDialogFragment;
import com.renlano.client.android.app.activities.HeadlineMessageDialogFragment;
import com.renlano.client.android.app.activities.PendingFriendshipRequestDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.messaging.IBookmark;
import com.renlano.client.android.services.messaging.IMessage;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

public final class RosterMessagingService extends BaseGameService implements BackButtonListener
{
	public static final int DEFAULT_FLAGS = 0;
	/**
	 * Written by updateRosterEntry under the key beforeSlash(jid) lower-cased and read by
	 * getRosterEntry through SharedUtils.lowerHost, so both must give the same key for one
	 * contact; changes to membership lock on this map.
	 */
	public  HashMap<String, IRosterEntry> rosterEntries;
	/**
	 * Keyed by the lower-cased room address; unlike the roster it is read and written without a
	 * lock.
	 */
	public  HashMap<String, IBookmark>   bookmarks;
	public  String                       domain;
	public  String                       mucDomain;
	/**
	 * Holds IMessagingListener objects; every traversal locks on the list, and callbacks run while
	 * that lock is held.
	 */
	public  ArrayList                    listeners;
	/**
	 * Owns the chats, rooms and the unread-message database that releaseResources closes.
	 */
	public  ChatManager2                 messageStore;
	public  MessageTracker               lifecycleHelper;
	/**
	 * Non-null only between init and deInit; handleServiceMessage reads it to queue messages.
	 */
	public  TableManager                 processorQueue;
	/**
	 * Null until the first setActive(true), which rebuilds it from preferences; declineAlways and
	 * findPrivacyItem do nothing while it is null.
	 */
	public  ArrayList                    privacyList;
	/**
	 * Read and written only inside synchronized (this) in init and deInit.
	 */
	public  boolean                      initialized;
	/** The stock chat phrases offered at the tables, read from the bundled list on first use. */
	public final SituationCache          situationCache;

	/**
	 * Converts the specified header message to a human readable string.
	 */
	public static String formatError(HeaderMessage msg)
	{
		// A message with text "Not found" and code 404 gives "Not found (404)"; null text gives "
		// (404)", and a null message gives "null".
		if (msg != null)
		{
			return StringUtils.nullToEmpty((String) msg.text) + " (" + msg.code + ")";
		}
		else
		{
			return "" + msg;
		}
	}

	public RosterMessagingService(AppService appService, int callerProcessId, String hostAddress)
	{
		super(appService, callerProcessId, hostAddress);
		situationCache = new SituationCache(appService);
	}

	@Override
	public final void setActive(boolean visible)
	{
		super.setActive(visible);

		// Every chat in the store takes the new state before the listener and privacy handling
		// below.
		ChatManager2 messageStore = this.messageStore;
		messageStore.active = visible;
		Iterator<BaseRoom> iter = messageStore.chatsByJid.values().iterator();
		while (iter.hasNext())
		{
			iter.next().setOnline(visible);
		}

		// Group 1 is the same infocenter group that friendship requests are added to in presence
		// handling and removed from by removeInviteInfocenterChild.
		if (!visible)
		{
			getUserInfo().removeListener(this);
			Log.d("lo2", "Removing INVITE_TO_FRIENDS group from infocenter, cuz messaging service is not active now");
			appService.connectionRegistry.removeGroup(1);
		}
		else
		{
			Log.d("lo2", "Requesting privacy list");
			// Each activation starts a fresh list, so items added by declineAlways survive a
			// deactivation only through the copy written to preferences there.
			privacyList = new ArrayList<PrivacyItem>();

			// load last received privacy list
			String data = getApp().prefs.getString("LocalPrivacyList", null);
			Log.d("lo2", "Loaded local privacy list data: " + data);
			if (data != null)
			{
				try
				{
					Gson g = new Gson();
					// The stored JSON is a set of address strings as written by declineAlways; a
					// parse failure is logged and leaves the list empty, never null.
					Set<String> dataList = g.fromJson(data, new TypeToken<Set<String>>() {}.getType());
					// Orders start at 1 and follow the stored set order, so two stored addresses
					// get orders 1 and 2, the same numbering declineAlways gives with size() + 1.
					int index = 1;
					for (String item: dataList)
					{
						PrivacyItem privacyItem = new PrivacyItem();
						// Each item denies messages and incoming presence for one address of the
						// jid type, the same shape declineAlways builds.
						privacyItem.hasAllow = true;
						privacyItem.allow = false;
						privacyItem.hasMessage = true;
						privacyItem.message = true;
						privacyItem.hasPresenceIn = true;
						privacyItem.presenceIn = true;
						privacyItem.hasType = true;
						privacyItem.type = PrivacyItemType.jid;
						privacyItem.hasValue = true;
						privacyItem.value = item;
						privacyItem.hasOrder = true;
						privacyItem.order = index;
						privacyList.add(privacyItem);
						index++;
					}
				}
				catch (Exception e)
				{
					Log.e("lo2", "Can't parse local privacy list data: " + data, e);
				}
			}
			// The user-info listener is registered only after the privacy list is ready.
			getUserInfo().addListener(this);
		}

		if (visible)
		{
			// Runs after the privacy list has been rebuilt, and only on activation.
			lifecycleHelper.onActivated();
		}
	}

	@Override
	public final MessageMicro getAuthorizationResponse(MessageMicro result)
	{
		// The cast needs a RunnableFactoryInput; isAuthorizationResponse checks that type before
		// this is reached.
		return ((RunnableFactoryInput) result).authorizationResponse;
	}

	@Override
	public final MessageMicro getDeauthorizationResponse(MessageMicro result)
	{
		return ((RunnableFactoryInput) result).deauthorizationResponse;
	}

	@Override
	public final MessageMicro buildAuthorizationQuery()
	{
		// The authorization query carries the client resource name taken from string resources.
		ClientQuery hello = new ClientQuery(0);
		String resource = appService.getApplication().getResources().getString(R.string.messaging_client_resource);
		hello.hasValue = true;
		hello.value = resource;
		RunnableFactoryInput msg = new RunnableFactoryInput();
		msg.hasAuthorizationQuery = true;
		msg.authorizationQuery = hello;
		return msg;
	}

	@Override
	public final void onClientStateChanged(Object other, String key)
	{
		// Only the "locale" key schedules ServiceTask 2; changes to any other key are ignored.
		if ("locale".equals(key))
		{
			runTask(new ServiceTask(this, 2));
		}
	}

	@Override
	public final boolean isAuthorizationResponse(MessageMicro result)
	{
		return result instanceof RunnableFactoryInput && ((RunnableFactoryInput) result).hasAuthorizationResponse;
	}

	@Override
	public final boolean isAuthorizationFailed(MessageMicro result)
	{
		return result instanceof AuthorizationResponse && !((AuthorizationResponse) result).success;
	}

	@Override
	public final void onAuthorized(MessageMicro result)
	{
		AuthorizationResponse auth = (AuthorizationResponse) result;
		domain = auth.domain;
		mucDomain = auth.mucDomain;
		// The room domain is also copied into a static field, so other code sees the value from
		// the latest authorization.
		SharedUtils.packageName = auth.mucDomain;
		Log.d("lo2", "Successfully authorized in service: " + domain + " muc=" +
				mucDomain);

		Log.d("lo2", "Requesting roster items");
		// The roster reply to this request is what drives the rest of startup in
		// handleIncomingStanza: filling the roster, sending available presence and offering
		// friends.
		SyncRequest rosterQuery = new SyncRequest(1);
		rosterQuery.hasType = true;
		rosterQuery.type = RosterAction.GET_ROSTER;
		RunnableFactoryInput msg = new RunnableFactoryInput();
		msg.hasRosterQuery = true;
		msg.rosterQuery = rosterQuery;
		super.sendMessage(msg);
	}

	@Override
	public final void onAuthorizationFailed(MessageMicro result)
	{
		Log.d("lo2", "Authorization in service failed: " + ((AuthorizationResponse) result).errorText);
	}

	@Override
	public final boolean isDeauthorizationResponse(MessageMicro result)
	{
		return result instanceof RunnableFactoryInput &&
				((RunnableFactoryInput) result).hasDeauthorizationResponse;
	}

	@Override
	public final void onDeauthorized(MessageMicro result)
	{
		DeauthorizationResponse deauth = (DeauthorizationResponse) result;
		String error = "unavailable";
		// A null response or one without an error logs "unavailable"; otherwise the numeric error
		// code is logged.
		if (deauth != null && deauth.hasError)
		{
			error = "" + deauth.error.code;
		}
		Log.d("lo2", "Deauthorized in service: " + error);
	}

	@Override
	public final Class getAuthorizationResponseClass()
	{
		return AuthorizationResponse.class;
	}

	public final IRosterEntry getRosterEntry(String jid)
	{
		String key = SharedUtils.lowerHost(jid);
		return rosterEntries.get(key);
	}

	/**
	 * The listener first gets the whole roster, then every change; adding it twice changes
	 * nothing.
	 */
	public final void addRosterListener(IMessagingListener listener) throws RemoteException
	{
		// The duplicate check and the add share one lock so two concurrent calls cannot both add
		// the same listener.
		synchronized (listeners)
		{
			if (listeners.contains(listener))
			{
				return;
			}
			listeners.add(listener);
		}
		ArrayList entries;
		synchronized (rosterEntries)
		{
			// The roster is copied under its own lock, and the callback then runs outside both
			// locks so a slow remote call holds neither.
			entries = new ArrayList(rosterEntries.values());
		}
		listener.onRosterReceived(entries);
	}

	public final void removeRosterListener(IMessagingListener listener) throws RemoteException
	{
		synchronized (listeners)
		{
			listeners.remove(listener);
		}
	}

	public final String buildFullJid(long requestUserId)
	{
		// User 42 with domain "d" gives "42@d"; the local part is always the decimal user id.
		return requestUserId + "@" + domain;
	}

	/**
	 * From now on the user's messages and friend requests are declined: a deny item for the user's
	 * address joins the privacy list, whose addresses are kept in the preferences.
	 */
	public final void declineAlways(long userId)
	{
		// Does nothing when the list was never loaded or the user is already denied, so one
		// address is never added twice.
		if (privacyList == null || findPrivacyItem(userId) != null)
		{
			return;
		}
		PrivacyItem privacyItem = new PrivacyItem();
		privacyItem.hasAllow = true;
		privacyItem.allow = false;
		privacyItem.hasMessage = true;
		privacyItem.message = true;
		privacyItem.hasPresenceIn = true;
		privacyItem.presenceIn = true;
		privacyItem.hasType = true;
		privacyItem.type = PrivacyItemType.jid;
		privacyItem.hasValue = true;
		// Lower-cased so the stored set and findPrivacyItem compare the same form.
		privacyItem.value = buildFullJid(userId).toLowerCase();
		privacyItem.hasOrder = true;
		// The new item goes one past the current size, so with three items it gets order 4.
		privacyItem.order = privacyList.size() + 1;
		privacyList.add(privacyItem);

		// The whole set of addresses is rewritten each time; LinkedHashSet keeps list order and
		// drops duplicates, so setActive renumbers them in the same order on reload.
		LinkedHashSet<String> jids = new LinkedHashSet<String>();
		for (PrivacyItem item : (ArrayList<PrivacyItem>) privacyList)
		{
			if (item.type == PrivacyItemType.jid)
			{
				jids.add(item.value);
			}
		}
		getApp().prefs.edit().putString("LocalPrivacyList", new Gson().toJson(jids)).apply();
	}

	public final PrivacyItem findPrivacyItem(long userId)
	{
		if (privacyList != null)
		{
			// Built the same way as in declineAlways, and compared ignoring case.
			String fullJid = buildFullJid(userId).toLowerCase();
			Iterator<PrivacyItem> iter = privacyList.iterator();
			while (iter.hasNext())
			{
				PrivacyItem privacyItem = iter.next();
				if (privacyItem.type == PrivacyItemType.jid &&
						fullJid.equalsIgnoreCase(privacyItem.value))
				{
					return privacyItem;
				}
			}
		}
		return null;
	}

	/**
	 * Handles incoming (received) message from the server
	 */
	public final void handleIncomingStanza(RunnableFactoryInput msg)
	{
		AppService appService = this.appService;
		// Exactly one branch handles each message, tested in this order; forwarded wrappers are
		// unwrapped by recursion and anything unmatched goes to the base class handler.
		if (msg.hasTextMessage)
		{
			Log.d("lo2", ">> TextMessage received");
			TextMessage textMessage = msg.textMessage;
			if (textMessage.hasError)
			{
				Log.d("lo2", "TextMessage error: " + formatError(textMessage.error));
				return;
			}
			// Only text messages without extensions are handled; any with extensions are dropped
			// here without a log.
			if (textMessage.extensions.size() <= 0)
			{
				// Messages from the server domain itself or of headline type skip this block and
				// become the tray notification below.
				if (!textMessage.from.equalsIgnoreCase(domain) && textMessage.type != MessageType.HEADLINE)
				{
					// The privacy check applies only to chat and normal messages: missing privacy
					// properties deny, ACCEPT_ALL allows, and ACCEPT_FRIEND allows only a sender
					// whose roster entry has BOTH subscription.
					if (textMessage.type == MessageType.CHAT || textMessage.type == MessageType.NORMAL)
					{
						boolean allowed = false;
						IUserPrivacyProperties userPrivacyProperties =
								appService.getUserProfileService().getPrivacyProperties();
						if (userPrivacyProperties != null)
						{
							ProtoEnum mode =
									userPrivacyProperties.getPropertyValue(NotificationType.TEXT_MESSAGES);
							if (mode == ProtoEnum.ACCEPT_ALL)
							{
								allowed = true;
							}
							else if (mode == ProtoEnum.ACCEPT_FRIEND)
							{
								IRosterEntry entry =
										getRosterEntry(textMessage.from);
								if (entry != null && entry.subscription ==
										SubscriptionType.BOTH)
								{
									allowed = true;
								}
							}
						}
						if (!allowed)
						{
							LogUtils.log(new StringBuilder("Skipping incoming message, cuz " +
									"it's not allowed for this user: "), textMessage.from, "lo2");
							return;
						}
					}

					int ordinal = textMessage.type.ordinal();
					// Only the first three constants of the message type pass; any later one is
					// logged with the full message and dropped.
					if (ordinal != 0 && ordinal != 1 && ordinal != 2)
					{
						Log.w("w70", "Unhandled textMessage, cuz message type is not supported:\n" +
								ProtoUtils.toLogString(textMessage));
						return;
					}
					// A message with neither body nor subject stores nothing.
					if (!textMessage.hasBody && !textMessage.hasSubject)
					{
						return;
					}
					String sender = textMessage.from;
					// delayed messages keep their original time
					long timestamp = -1L;
					if (textMessage.hasDelay)
					{
						DelayInfo delay = textMessage.delay;
						if (delay.hasTimestamp)
						{
							timestamp = delay.timestamp;
						}
					}
					// A delay without a timestamp, or with a negative one, falls back to the
					// current time.
					if (timestamp < 0L)
					{
						timestamp = System.currentTimeMillis();
					}
					String thread = null;
					if (textMessage.hasThread)
					{
						thread = textMessage.thread;
					}
					// A missing chat is created for one-to-one types only, so a group chat message
					// for an unknown room is dropped.
					BaseRoom chat = messageStore.findChat(textMessage.from, thread);
					if (chat == null && textMessage.type != MessageType.GROUPCHAT)
					{
						chat = messageStore.createChat(sender, thread, textMessage.to);
					}
					if (chat != null)
					{
						IMessage message = messageStore.createMessage(chat, sender, textMessage.to,
								textMessage.body, timestamp);
						// The third argument is false for the user's own messages and for delayed
						// messages in online rooms, and true otherwise.
						messageStore.handleIncomingMessage(chat, message,
								message.status != MessageOrigin.MINE &&
										(!(chat instanceof OnlineRoom) || !textMessage.hasDelay));
					}
					return;
				}

				// show headline as system tray message in infocenter
				Bundle data = new Bundle();
				// Subject and body go both into the bundle for the headline dialog and into the
				// notification title and text.
				data.putString("subject", textMessage.subject);
				data.putString("message", textMessage.body);
				appService.notificationHelper.showNotification(
						HeadlineMessageDialogFragment.class,
						data, textMessage.subject, textMessage.body,
						DialogParams.create(2),
						(Long.MAX_VALUE));
			}
		}
		else if (msg.hasPresence)
		{
			Log.d("lo2", ">> Presence received");
			PresenceMessage presence = msg.presence;
			// A presence with an error or without a sender is logged in full and dropped.
			if (presence.hasError || !presence.hasFrom)
			{
				Log.d("lo2", "Wrong presence!\nfrom: " + presence.from + "\nto: " +
						presence.to + "\nstatus: " + StringUtils.nullToEmpty(presence.status) + "\ntype: " +
						presence.type + "\nerror:" + formatError(presence.error));
				return;
			}
			if (presence.hasRoomPresence)
			{
				// Room presences for rooms the store does not know are ignored.
				OnlineRoom room = messageStore.findRoom(presence.from);
				if (room != null)
				{
					// Update user membership in the room
					long currentUserId = 0;
					String userJid = presence.from;
					try
					{
						// The resource after the slash is read as a user id, so "room@conf/12345"
						// gives 12345; no slash or a trailing slash parses "" and leaves 0.
						int index = userJid.indexOf('/');
						currentUserId = Long.parseLong(index != -1 && index != userJid.length() - 1
								? userJid.substring(index + 1) : "");
					}
					catch (NumberFormatException e)
					{
					}
					boolean currentUserPresent = currentUserId == getUserInfo().userId;
					RoomPresence roomPresence = (RoomPresence) presence.roomPresence;
					HashMap<String, RoomPresence> properties =
							room.properties;
					String id = room.jid;
					RoomRole role = roomPresence.role;
					// Only the user's own presence changes the room state: a visitor or none role
					// disables the room, and checkRoomOnline runs only when a flag actually
					// changes.
					if (currentUserPresent)
					{
						boolean roomEnabled = (role != RoomRole.VISITOR &&
								role != RoomRole.NONE_ROLE);
						boolean enabledChanged = room.roomEnabled != roomEnabled;
						room.roomEnabled = roomEnabled;
						if (enabledChanged)
						{
							room.checkRoomOnline();
						}
						if (role == RoomRole.NONE_ROLE)
						{
							boolean userJoined = room.userJoined;
							room.userJoined = false;
							if (userJoined)
							{
								room.checkRoomOnline();
							}
							Log.d("xk3", "user left from the room: " + id);
						}
						else
						{
							Log.d("xk3", "user joined to the room: " + id
									+ " (role=" + role + ")");
							// True only when the user was not yet marked as joined, so repeated
							// presences do not re-trigger checkRoomOnline.
							boolean userJoined = !room.userJoined;
							room.userJoined = true;
							if (userJoined)
							{
								room.checkRoomOnline();
							}
						}
					}
					String jid = roomPresence.jid.toLowerCase();
					// Occupants are stored under their lower-cased address and removed at once
					// when the role is NONE_ROLE, so leaving occupants drop out of the map.
					properties.put(jid, roomPresence);
					if (role == RoomRole.NONE_ROLE)
					{
						properties.remove(jid);
					}
				}
			}
			else
			{
				String jid = presence.from;
				IRosterEntry entry = getRosterEntry(jid);
				IPresence presenceObject = entry == null ? null : entry.presence;
				// A fresh presence object is made when the sender has no roster entry or the entry
				// has no presence yet.
				boolean create = presenceObject == null;
				if (create)
				{
					presenceObject = new IPresence();
					presenceObject.groups = new HashSet<String>();
					presenceObject.address = jid;
				}
				PresenceKind presenceType = null;
				if (presence.hasShow)
				{
					presenceType = (PresenceKind) presence.show;
				}
				int mask;
				// Mask bits collect what changed; for a new presence both bits are always set,
				// though it is reported with mask 1 below.
				if (!create && presenceObject.presenceType == presenceType)
				{
					mask = 0;
				}
				else
				{
					presenceObject.presenceType = presenceType;
					// presence type changed
					mask = 16;
				}
				if (create || !StringUtils.areEqual(presenceObject.statusText, presence.status))
				{
					presenceObject.statusText = presence.status;
					// status text changed
					mask |= 0x20;
				}
				// Branches by the ordinal of the presence type: 0 adds a resource, 1 removes it, 2
				// handles a subscription request, 3 removes the invite child, 4 clears the request
				// flag and 5 removes the contact.
				switch (((PresenceStatus) presence.type).ordinal())
				{
				case 0:
					{
						String groupValue = SharedUtils.afterSlashLower(jid).toLowerCase();
						presenceObject.groups.add(groupValue);
						// resources changed
						mask |= 4;
						break;
					}
				case 1:
					{
						String groupValue = SharedUtils.afterSlashLower(jid).toLowerCase();
						presenceObject.groups.remove(groupValue);
						mask |= 4;
						break;
					}
				case 2:
					{
						// special case, user authorization request
						boolean onlineBefore = presenceObject.online;
						// For presences the online field serves as the pending subscription
						// request flag, which addToFriends and removeContact2 read.
						presenceObject.online = true;
						String userShortJid = SharedUtils.beforeSlash(jid);
						String userNick = presence.nick;
						entry = getRosterEntry(jid);
						// An unknown requester gets a pending roster entry with NONE subscription
						// so the later steps and removeContact2 have an entry to work on.
						if (entry == null)
						{
							String fakeJid = SharedUtils.beforeSlash(jid);
							Log.d("lo2", "Creating fake roster entry: " +
									fakeJid);
							RosterItem rosterItem = new RosterItem();
							rosterItem.hasJid = true;
							rosterItem.jid = fakeJid;
							rosterItem.hasName = true;
							rosterItem.name = userNick;
							rosterItem.hasSubscription = true;
							rosterItem.subscription = SubscriptionType.NONE;
							entry = updateRosterEntry(rosterItem, true);
						}
						else
						{
							entry.name = userNick;
						}
						if (create)
						{
							entry.presence = presenceObject;
						}
						// The request is screened only when the user neither already sees the
						// requester's presence nor has asked for it; otherwise it is accepted
						// through addToFriends below.
						if (entry.subscription != SubscriptionType.TO &&
								entry.askState != SubscriptionAction.SUBSCRIBE)
						{
							IUserPrivacyProperties userPrivacyProperties =
									appService.getUserProfileService().getPrivacyProperties();
							// Missing privacy properties or any ADD_TO_FRIENDS mode other than
							// ACCEPT_ALL declines the request at once.
							if (userPrivacyProperties == null || userPrivacyProperties.getPropertyValue(
									NotificationType.ADD_TO_FRIENDS) != ProtoEnum.ACCEPT_ALL)
							{
								entry.presence = presenceObject;
								// Setting subscribed makes removeContact2 skip its rejection
								// notification, and the return skips the listener notification.
								entry.subscribed = true;
								removeContact2(jid);
								return;
							}
							// A local part that is not a number leaves id 0 for the deny-list
							// lookup.
							long userId = 0;
							try
							{
								userId = Long.parseLong(
										SharedUtils.localPart(jid));
							}
							catch (NumberFormatException e)
							{
							}
							PrivacyItem privacyItem = findPrivacyItem(userId);
							if (privacyItem != null && !privacyItem.allow)
							{
								entry.presence = presenceObject;
								entry.subscribed = true;
								removeContact2(jid);
								return;
							}
							Log.d("lo2",
									"showAuthorizationDialog: showing " +
											"authorization dialog for user " +
											"with jid " + jid);
							// The infocenter child uses key "contactJid" with the bare address in
							// group 1, the same key removeInviteInfocenterChild removes.
							ConnectionRegistry connectionRegistry = appService.connectionRegistry;
							Bundle data2 = new Bundle();
							data2.putString("contactJid",
									SharedUtils.beforeSlash(jid));
							data2.putString("contactName", userNick);
							connectionRegistry.addChild(1, data2);

							long contactId = 0;
							try
							{
								contactId = Long.parseLong(
										SharedUtils.localPart(jid));
							}
							catch (NumberFormatException e)
							{
							}
							Bundle bundle =
									new Bundle();
							bundle.putLong("userId", contactId);
							bundle.putString("userNick", userNick);
							NotificationChannelUtils notificationHelper =
									appService.notificationHelper;
							Resources res = appService.getResources();
							notificationHelper.showNotification(
									getApp().mapActivityClass(
											PendingFriendshipRequestDialogFragment.class),
									bundle, userNick, res.getString(
											R.string
													.notification_text_friendship_request),
									0, 0L);
						}
						else
						{
							Log.d("lo2", "Authorization for our friend " +
									"granted " + "jid=" +
									userShortJid + " nick=" +
									userNick);
							// addToFriends sees the request flag set above, sends SUBSCRIBED and
							// clears the flag again.
							addToFriends(jid, userNick);
						}
						// Bit 8 is reported only when the flag ends up different from before, so
						// an accepted request that was not flagged earlier adds nothing.
						if (onlineBefore != presenceObject.online)
						{
							// authorization request flag changed
							mask |= 8;
						}
						break;
					}
				case 3:
					{
						// Only the infocenter invite is removed; the presence itself is still
						// reported below if its mask is nonzero.
						removeInviteInfocenterChild(jid);
						break;
					}
				case 4:
					{
						if (presenceObject.online)
						{
							presenceObject.online = false;
							mask |= 8;
						}
						break;
					}
				case 5:
					{
						// Returns before notification, since removeContact2 handles the listener
						// side itself.
						removeContact2(jid);
						return;
					}
				}
				// a newly created presence notifies with flag 1
				int notifyMask = 1;
				if (create)
				{
					// A presence from a sender without a roster entry is built and then discarded,
					// because listeners are notified only when an entry exists.
					if (entry != null)
					{
						entry.presence = presenceObject;
					}
				}
				else
				{
					notifyMask = mask;
				}
				if (notifyMask != 0 && entry != null)
				{
					notifyPresenceChanged(presenceObject, notifyMask);
				}
			}
		}
		else if (msg.hasRosterQuery)
		{
			Log.d("lo2", ">> RosterQuery received");
			SyncRequest rosterList = msg.rosterQuery;
			if (rosterList.hasError)
			{
				Log.d("lo2", "Roster query error: " + formatError(rosterList.error));
				return;
			}
			if (rosterList.hasType)
			{
				switch (((RosterAction) rosterList.type).ordinal())
				{
				case 0:
					// Every item is stored as non-pending, and available presence is announced
					// only after the whole roster is filled.
					for (RosterItem rosterItem : (List<RosterItem>) rosterList.items)
					{
						updateRosterEntry(rosterItem, false);
					}
					Log.d("lo2", "sending available presence");
					PresenceMessage availablePresence = new PresenceMessage(0);
					availablePresence.hasType = true;
					availablePresence.type = PresenceStatus.AVAILABLE;
					RunnableFactoryInput presenceMsg = new RunnableFactoryInput();
					presenceMsg.hasPresence = true;
					presenceMsg.presence = availablePresence;
					super.sendMessage(presenceMsg);

					// find all game users in contact list
					{
						BaseApplication application = getApp();
						ArrayList userIds = LocalAccounts.getUserIds(application);
						// The social ids of local accounts are looked up on the profile service,
						// and each matching user who is not yet a BOTH friend goes to friendAdded;
						// a remote failure skips this step.
						if (userIds != null && !userIds.isEmpty())
						{
							LocalAccount local = LocalAccounts.getAccount(application);
							AuthService2 profileService =
									(AuthService2) appService.getUserProfileService().getService();
							try
							{
								ProtoParcelable response = local == null ? null
										: profileService.findUsersBySocialIds(local.network.getNumber(), userIds);
								if (response != null && UserProfileService
										.isSuccessResult(
												((UsersResponse) response.proto).result))
								{
									for (GameUser childAccount :
											(List<GameUser>) ((UsersResponse) response.proto).users)
									{
										IRosterEntry rosterEntry = getRosterEntry(
												buildFullJid(childAccount.userId));
										if (rosterEntry == null ||
												rosterEntry.subscription !=
														SubscriptionType.BOTH)
										{
											friendAdded(childAccount.userId, childAccount.nick);
										}
									}
								}
							}
							catch (RemoteException e)
							{
							}
						}
					}

					// find invite-to-friends initial source user
					Long initialInviteFriendsUserId =
							UiUtils.getInitialInviteUserId(appService);
					// The initial inviting user is offered only if positive and not yet a BOTH
					// friend; with a null nick friendAdded posts nothing, since it needs a
					// non-blank nick.
					if (initialInviteFriendsUserId != null &&
							initialInviteFriendsUserId > 0L)
					{
						IRosterEntry rosterEntry = getRosterEntry(
								buildFullJid(initialInviteFriendsUserId));
						if (rosterEntry == null ||
								rosterEntry.subscription !=
										SubscriptionType.BOTH)
						{
							friendAdded(initialInviteFriendsUserId, null);
						}
					}
					break;
				case 1:
				case 2:
					// Single-entry updates and removals use the first item of the list.
					updateRosterEntry((RosterItem) rosterList.items.get(0), false);
					break;
				case 3:
					removeRosterEntry(((RosterItem) rosterList.items.get(0)).jid);
					break;
				}
			}
		}
		else if (msg.hasBookmarkQuery)
		{
			Log.d("lo2", ">> BookmarkQuery received");
			SyncRequest bookmarkList = msg.bookmarkQuery;
			if (bookmarkList.hasError)
			{
				Log.d("lo2", "Bookmark query error: " + formatError(bookmarkList.error));
			}
			else if (bookmarkList.hasType)
			{
				switch (((BookmarkAction) bookmarkList.type).ordinal())
				{
				case 0:
					for (BookmarkItem bookmark : (List<BookmarkItem>) bookmarkList.items)
					{
						// Only auto-join bookmarks not already known cause a join, so repeated
						// bookmark lists do not rejoin rooms; every item is still stored by
						// updateBookmark.
						if (bookmarks.get(bookmark.jid.toLowerCase()) == null &&
								bookmark.hasAutoJoin && bookmark.autoJoin)
						{
							String name = bookmark.jid;
							String displayName = bookmark.name;
							OnlineRoom room = messageStore.findRoom(name);
							if (room == null)
							{
								if (StringUtils.isEmpty(displayName))
								{
									// A bookmark without a display name falls back to the local
									// part of the room address.
									displayName = SharedUtils.localPart(name);
								}
								room = messageStore.createRoom(name, displayName);
							}
							messageStore.joinRoom(room, true, false);
						}
						updateBookmark(bookmark);
					}
					break;
				case 1:
				case 3:
					updateBookmark((BookmarkItem) bookmarkList.items.get(0));
					break;
				case 2:
					// Removal uses the same lower-cased key that updateBookmark stores under.
					bookmarks.remove(((BookmarkItem) bookmarkList.items.get(0)).jid.toLowerCase());
					break;
				}
			}
		}
		else if (msg.hasHostedRoomsResponse)
		{
			Log.d("lo2", ">> HostedRoomsResponse received");
		}
		else if (msg.hasRoomInfoResponse)
		{
			Log.d("lo2", ">> RoomInfoResponse received");
		}
		else if (msg.hasMucQueryResponse)
		{
			Log.d("lo2", ">> MucQueryResponse received");
			MucQueryResponse mucQueryResponse = msg.mucQueryResponse;
			mucQueryResponse(mucQueryResponse);
		}
		else if (msg.hasInvitationQuery)
		{
			Log.d("lo2", ">> InvitationQuery received");
			InvitationQuery invitationQuery = msg.invitationQuery;
			invitationQuery(invitationQuery);
		}
		else if (msg.hasVersionQuery)
		{
			Log.d("lo2", ">> VersionQuery received");
		}
		else if (msg.hasForwardedQuery)
		{
			handleIncomingStanza(msg.forwardedQuery);
		}
		else if (msg.hasForwardedResponse)
		{
			handleIncomingStanza(msg.forwardedResponse);
		}
		else if (msg.hasPassThroughMessage)
		{
			// Calls the base class handler directly, not this class's queuing override, so the
			// message is not queued again.
			super.handleServiceMessage(msg);
		}
		else if (msg.hasForwardedEvent)
		{
			handleIncomingStanza(msg.forwardedEvent);
		}
		else
		{
			super.handleServiceMessage(msg);
		}
	}

	private void invitationQuery(InvitationQuery invitationQuery)
	{
		String chatJid = invitationQuery.roomJid;
		Log.d("lo2", "invitationQuery() from=" + invitationQuery.from);
		Log.d("lo2", "invitationQuery() to=" + invitationQuery.to);
		Log.d("lo2", "invitationQuery() roomjid=" + chatJid);
		Log.d("lo2", "invitationQuery() reason=" + invitationQuery.reason);
		Log.d("lo2", "invitationQuery() password=" + (invitationQuery.password == null ? "null" : "***"));
		Log.d("lo2", "invitationQuery() toGameChat=" + invitationQuery.toGameChat);
		Log.d("lo2", "invitationQuery() type=" + invitationQuery.type);

		// An errored invitation is only logged; only invitations flagged as game chat lead to a
		// join.
		if (invitationQuery.hasError)
		{
			Log.d("lo2", "Invitation query error: " + formatError(
									  invitationQuery.error));
		}
		else if (invitationQuery.hasToGameChat && invitationQuery.toGameChat)
		{
			// The lowerHost form of the address is tried first; a room found that way is joined
			// with the second flag true, and otherwise the exact address is used with both flags
			// false.
			OnlineRoom gameRoom = messageStore.findRoom(SharedUtils.lowerHost(
							chatJid));

			if (gameRoom != null)
			{
				Log.e("lo2", "Game chat is not game chat");
				messageStore.joinRoom(gameRoom, false, true);
			}
			else
			{
				gameRoom = messageStore.findRoom(chatJid);
				// The nickname is always null here, so a new room is always named by the local
				// part of its address.
				String nickname = null;
				if (gameRoom == null)
				{
					if (StringUtils.isEmpty(nickname))
					{
						nickname = SharedUtils.localPart(chatJid);
					}
					gameRoom = messageStore.createRoom(chatJid, nickname);
				}
				messageStore.joinRoom(gameRoom, false, false);
			}
		}
	}

	private void mucQueryResponse(MucQueryResponse mucQueryResponse)
	{
		Log.d("lo2", "mucQueryResponse() operationType=" +
				mucQueryResponse.operationType);
		Log.d("lo2", "mucQueryResponse() roomJid=" + mucQueryResponse
				.roomJid);
		Log.d("lo2", "mucQueryResponse() newSubject=" +
				mucQueryResponse.subject);
		Log.d("lo2", "mucQueryResponse() roomConfiguration=" +
				mucQueryResponse.roomConfiguration);

		// The error text is posted into the room's chat as a message with no sender or receiver,
		// even when findChat returns null.
		if (mucQueryResponse.hasError)
		{
			String roomJid = (String) mucQueryResponse.roomJid;
			String errorText = formatError((HeaderMessage) mucQueryResponse.error);
			Log.d("lo2", "Muc query error (roomJid=" + roomJid + "): " +
					errorText);
			String sender = null;
			String receiver = null;
			BaseRoom chat = messageStore.findChat(roomJid, null);
			IMessage messageEx = messageStore.createMessage(chat, sender, receiver, errorText,
					System.currentTimeMillis());
			messageStore.handleIncomingMessage(chat, messageEx, true);
		}
		else if (mucQueryResponse.hasSubject)
		{
			String roomJid = (String) mucQueryResponse.roomJid;
			String text = (String) mucQueryResponse.subject;
			// A subject change is posted only when the room is known to the store.
			if (messageStore.findRoom(roomJid) != null)
			{
				String sender = null;
				String receiver = null;
				BaseRoom chat = messageStore.findChat(roomJid, null);
				IMessage messageEx = messageStore.createMessage(chat, sender, receiver, text,
						System.currentTimeMillis());
				messageStore.handleIncomingMessage(chat, messageEx, true);
			}
		}
	}

	public final void notifyPresenceChanged(IPresence presence, int mask)
	{
		synchronized (listeners)
		{
			// A failing listener is logged and the rest are still notified.
			for (IMessagingListener listener : (ArrayList<IMessagingListener>) listeners)
			{
				try
				{
					listener.onPresenceChanged(presence, mask);
				}
				catch (RemoteException e)
				{
					Log.w("lo2", "Error during handling presence changed event", e);
				}
			}
		}
	}

	@Override
	public final void releaseResources()
	{
		// close the unread messages database
		SQLiteDatabase oDB = messageStore.database;
		// Closing only an open database lets releaseResources run more than once.
		if (oDB.isOpen())
		{
			Log.d("w70", "closing the unread messages db");
			oDB.close();
		}
	}

	@Override
	public final void init()
	{
		// The lock makes concurrent init calls start one processor; a second call only logs, and
		// super.init runs in both cases.
		synchronized (this)
		{
			if (!initialized)
			{
				Log.d("lo2", "Messaging service initialization");

				// start message processor thread
				processorQueue = new TableManager(
						"MessagingServiceQueueProcessor", new NotificationParams(
								this, 21),
						new RunnableFactoryInput());
				processorQueue.start();
				initialized = true;
				Log.d("lo2", "Messaging service initialized");
			}
			else
			{
				Log.w("lo2", "Messaging service already initialized");
			}
		}
		super.init();
	}

	@Override
	public final void deInit()
	{
		synchronized (this)
		{
			if (initialized)
			{
				Log.d("lo2", "Messaging service deinitialization");

				// stop message processor thread
				processorQueue.stop();

				// waits for message processing to finish
				processorQueue.awaitTermination();
				// The processor is cleared only after it has drained, so no message is being
				// processed when the reference goes away; later messages are then logged as
				// arriving uninitialized.
				processorQueue = null;

				initialized = false;
				Log.d("lo2", "Messaging service deinitialized");
			}
			else
			{
				Log.w("lo2",
						"Messaging service is not initialized, but " + "deInit() called");
			}
		}
		super.deInit();
	}

	/**
	 * Queues the message for the message processor thread; always returns true.
	 */
	@Override
	public final boolean handleServiceMessage(MessageMicro message)
	{
		RunnableFactoryInput msg = (RunnableFactoryInput) message;

		// we are processing the message by custom queue
		TableManager processorQueue = this.processorQueue;
		if (processorQueue != null)
		{
			// While the processor's flag is not set the message is dropped without a log.
			if (processorQueue.initialized)
			{
				LinkedBlockingQueue queue = ((LinkedBlockingQueue) processorQueue.attachment);
				queue.offer(msg);
			}
		}
		else
		{
			Log.e("lo2",
					"Service is not initialized, but handle service message " +
							"called");
		}

		return true;
	}

	@Override
	public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException
	{
		byte[] bytes = data.toByteArray();
		// Every incoming payload is parsed as the single envelope type this service handles.
		return (RunnableFactoryInput) new RunnableFactoryInput().mergeFrom(bytes);
	}

	@Override
	public final MessageMicro sendRequest(MessageMicro request, Class responseClass)
	{
		throw null;
	}

	public final void removeRosterEntry(String userJid)
	{
		// Listeners are told of the key even when no entry was stored under it.
		String key = SharedUtils.lowerHost(userJid);
		synchronized (rosterEntries)
		{
			IRosterEntry rosterEntry = rosterEntries.remove(key);
			// Only a non-pending entry that was a friend (TO or BOTH) produces the lost-friendship
			// toast.
			if (rosterEntry != null && !rosterEntry.pending)
			{
				Context app = appService.getApplicationContext();
				if (rosterEntry.subscription == SubscriptionType.TO ||
						rosterEntry.subscription ==
								SubscriptionType.BOTH)
				{
					showToast(app.getString(
							R.string.friendship_lost, rosterEntry.name));
				}
			}
		}

		synchronized (listeners)
		{
			for (IMessagingListener listener : (ArrayList<IMessagingListener>) listeners)
			{
				try
				{
					listener.onRosterEntryRemoved(key);
				}
				catch (RemoteException e)
				{
					Log.e("lo2", "Error upon handling event " +
							"onRosterEntryRemoved() by " + listener);
				}
			}
		}
	}

	public final IRosterEntry updateRosterEntry(RosterItem rosterItem,
			boolean updatePendingFlag)
	{
		String userJid = rosterItem.jid;
		IRosterEntry rosterEntry = getRosterEntry(userJid);
		boolean create = rosterEntry == null;
		// A new entry is put in the map before its fields are filled, under the bare lower-cased
		// key.
		if (create)
		{
			rosterEntry = new IRosterEntry();
			synchronized (rosterEntries)
			{
				rosterEntries.put(SharedUtils.beforeSlash(userJid).toLowerCase(),
						rosterEntry);
			}
		}
		// numberText keeps the address exactly as received, while the map key is lower-cased.
		rosterEntry.numberText = userJid;
		String name = rosterEntry.name;
		// An item without a name keeps the previous name.
		if (rosterItem.hasName)
		{
			name = rosterItem.name;
		}
		rosterEntry.name = name;
		List<String> groupNames = rosterItem.groups;
		if (!StringUtils.areEqual(rosterEntry.groupNames, groupNames))
		{
			// Groups are copied only when they differ, so unchanged lists keep the same object.
			rosterEntry.groupNames = new ArrayList<String>(groupNames);
		}
		SubscriptionType subcription = null;
		if (rosterItem.hasSubscription)
		{
			subcription = rosterItem.subscription;
		}
		SubscriptionAction askState = null;
		if (rosterItem.hasAskState)
		{
			askState = rosterItem.askState;
		}
		// Toasts are shown only for entries that existed before, comparing the old ask and
		// subscription with the new ones.
		if (!create)
		{
			Context app = appService.getApplicationContext();
			if (rosterEntry.askState != askState)
			{
				// Ask becoming SUBSCRIBE without FROM or BOTH gives the request-sent toast; an old
				// SUBSCRIBE ask ending without TO or BOTH gives the cancel toast.
				if (askState == SubscriptionAction.SUBSCRIBE &&
						subcription != SubscriptionType.FROM && subcription !=
						SubscriptionType.BOTH)
				{
					showToast(
							app.getString(R.string.friendship_request_sent, name));
				}
				if (rosterEntry.askState == SubscriptionAction.SUBSCRIBE && subcription !=
						SubscriptionType.TO && subcription !=
						SubscriptionType.BOTH)
				{
					showToast(app.getString(R.string.friendship_cancel,
							rosterEntry.name));
				}
			}
			if (rosterEntry.subscription != subcription)
			{
				// Going from TO to BOTH gives only the granted toast; going from TO or BOTH to
				// anything else gives the lost toast.
				if (subcription == SubscriptionType.BOTH)
				{
					showToast(app.getString(R.string.friendship_granted, name));
				}
				else if (rosterEntry.subscription ==
						SubscriptionType.TO ||
						rosterEntry.subscription ==
								SubscriptionType.BOTH)
				{
					showToast(app.getString(R.string.friendship_lost,
							rosterEntry.name));
				}
			}
		}
		rosterEntry.subscription = subcription;
		rosterEntry.askState = askState;
		// The pending flag is overwritten on every update, so a server roster push turns a pending
		// entry into a normal one.
		rosterEntry.pending = updatePendingFlag;

		synchronized (listeners)
		{
			// New entries go to onRosterEntryAdded and existing ones to onRosterEntryChanged, each
			// failure logged per listener.
			if (create)
			{
				for (IMessagingListener listener : (ArrayList<IMessagingListener>) listeners)
				{
					try
					{
						listener.onRosterEntryAdded(rosterEntry);
					}
					catch (RemoteException e)
					{
						Log.e("lo2", "Error upon handling event " +
								"onRosterEntryAdded() by " + listener);
					}
				}
			}
			else
			{
				for (IMessagingListener listener : (ArrayList<IMessagingListener>) listeners)
				{
					try
					{
						listener.onRosterEntryChanged(rosterEntry);
					}
					catch (RemoteException e)
					{
						Log.e("lo2", "Error upon handling event " +
								"onRosterEntryChanged() by " + listener);
					}
				}
			}
		}

		return rosterEntry;
	}

	public final void updateBookmark(BookmarkItem bookmarkItem)
	{
		String key = bookmarkItem.jid.toLowerCase();
		// Missing bookmarks are created, and all four fields are overwritten from the item on
		// every call.
		IBookmark bookmarkEntry = bookmarks.get(key.toLowerCase());
		if (bookmarkEntry == null)
		{
			bookmarkEntry = new IBookmark();
			bookmarks.put(key, bookmarkEntry);
		}
		bookmarkEntry.jid = bookmarkItem.jid;
		bookmarkEntry.name = bookmarkItem.name;
		bookmarkEntry.nickname = bookmarkItem.nickname;
		bookmarkEntry.autoJoin = bookmarkItem.autoJoin;
	}

	public final void addToFriends(String userJid, String userNick)
	{
		boolean requestAuthorization;
		// The resource is stripped first, so all lookups and requests use the bare address.
		userJid = SharedUtils.beforeSlash(userJid);
		IRosterEntry rosterEntry = getRosterEntry(userJid);

		// check if we need to request presence subscription
		if (rosterEntry != null && !rosterEntry.pending)
		{
			SubscriptionType subscription = rosterEntry.subscription;
			boolean requested = rosterEntry.askState ==
					SubscriptionAction.SUBSCRIBE;
			// For a known non-pending entry a SUBSCRIBE is needed only without TO or BOTH and
			// without an outstanding ask; an entry with FROM and no ask gets one, a BOTH entry
			// does not.
			requestAuthorization = !(subscription == SubscriptionType.TO ||
					subscription == SubscriptionType.BOTH || requested);
		}
		else
		{
			Log.d("lo2", "addToFriends: creating new roster entry for jid " +
					userJid);

			// adding this jid to roster if needed
			IRosterEntry rosterEntry2 = getRosterEntry(userJid);
			// True for a missing or pending entry; the server is asked to add or update the roster
			// item before the subscription request.
			boolean create = rosterEntry2 == null || rosterEntry2.pending;
			if (!create && (userNick == null || userNick.equals(rosterEntry2.name)))
			{
				Log.d("lo2", "addRosterEntry: we already have roster " +
						"entry for jid " + userJid);
			}
			else
			{
				SyncRequest rosterQuery = new SyncRequest(1);
				RosterItem rosterItem = new RosterItem();
				rosterItem.hasJid = true;
				rosterItem.jid = SharedUtils.beforeSlash(userJid);
				if (!StringUtils.isEmpty(userNick))
				{
					rosterItem.hasName = true;
					rosterItem.name = userNick;
				}
				rosterQuery.addItem(rosterItem);
				if (create)
				{
					Log.d("lo2", "addRosterEntry: adding new roster " +
							"entry for jid " + userJid);
					rosterQuery.hasType = true;
					rosterQuery.type = RosterAction.ADD_ENTRY;
				}
				else
				{
					Log.d("lo2", "addRosterEntry: updating existing " +
							"roster entry for jid " + userJid);
					rosterQuery.hasType = true;
					rosterQuery.type = RosterAction.UPDATE_ENTRY;
				}

				RunnableFactoryInput msg = new RunnableFactoryInput();
				msg.hasRosterQuery = true;
				msg.rosterQuery = rosterQuery;
				super.sendMessage(msg);
			}
			// Missing or pending entries always get a subscription request.
			requestAuthorization = true;
		}

		if (rosterEntry != null)
		{
			IPresence p = rosterEntry.presence;
			// A pending request from this user is answered with SUBSCRIBED carrying the user's own
			// nick, and the request flag is then cleared.
			if (p != null && p.online)
			{
				Log.d("lo2", "addToFriends: authorization is " +
						"requested by user with jid " + userJid +
						", authorizing him");
				String jid = SharedUtils.beforeSlash(userJid);
				Log.d("lo2", "authorizeUser: sending SUBSCRIBED to server");
				PresenceMessage presence = new PresenceMessage(0);
				presence.hasTo = true;
				presence.to = jid;
				String ownNick = getUserInfo().nick;
				presence.hasNick = true;
				presence.nick = ownNick;
				presence.hasType = true;
				presence.type = PresenceStatus.SUBSCRIBED;
				RunnableFactoryInput msg = new RunnableFactoryInput();
				msg.hasPresence = true;
				msg.presence = presence;
				super.sendMessage(msg);

				IRosterEntry rosterEntry2 = getRosterEntry(jid);
				final IPresence presenceObject =
						rosterEntry2 == null ? null : rosterEntry2.presence;
				if (presenceObject != null)
				{
					Log.d("lo2", "authorizeUser: clearing authorization flag");
					presenceObject.online = false;
				}
			}
		}

		if (requestAuthorization)
		{
			Log.d("lo2", "addToFriends: requesting authorization " +
					"to user with jid " + userJid);
			String address = SharedUtils.beforeSlash(userJid);
			Log.d("lo2",
					"requesting authorization (SUBSCRIBE) to the given " +
							"user: " + address);
			PresenceMessage presence = new PresenceMessage(0);
			presence.hasType = true;
			presence.type = PresenceStatus.SUBSCRIBE;
			String ownNick = getUserInfo().nick;
			presence.hasNick = true;
			presence.nick = ownNick;
			presence.hasTo = true;
			presence.to = address;
			RunnableFactoryInput msg = new RunnableFactoryInput();
			msg.hasPresence = true;
			msg.presence = presence;
			super.sendMessage(msg);
		}
		else
		{
			Log.d("lo2", "addToFriends: skipping request of " +
					"authorization to user with jid " + userJid);
		}
	}

	@Override
	public final Object createBinder()
	{
		return new MessagingServiceBinder(this);
	}

	public final GameChatMessagesQuery requestGameChatMessages()
	{
		try
		{
			// The query carries the registration id and is sent as a blocking request through the
			// base class; a ServiceException gives null.
			ClientQuery hello = new ClientQuery(1);
			String registrationId = getUserInfo().getRegistrationId();
			hello.hasValue = true;
			hello.value = registrationId;
			RunnableFactoryInput msg = new RunnableFactoryInput();
			msg.hasGameChatMessagesQuery = true;
			msg.gameChatMessagesQuery = hello;
			return (GameChatMessagesQuery) super.sendRequest(msg, GameChatMessagesQuery.class);
		}
		catch (ServiceException e)
		{
			Log.w("lo2", "Can't request the list of game chat messages");
			return null;
		}
	}

	public final void friendAdded(long userId, String userNick)
	{
		AppService appService = this.appService;
		try
		{
			// Service module 15 is asked for the user's info; a notice task is posted only when
			// the lookup succeeds and the nick is not blank, and remote failures are ignored.
			ProtoParcelable response = ((IUserInfoService) ((ServiceModule) appService.serviceManager.services.get(15))
					.getService()).getUserInfo(userId);
			if (response != null && GameTableController.isResultOk(((UserInfoResponse) response.proto).result) &&
					!StringUtils.isBlank(userNick))
			{
				appService.handler.post(new MessagingTask(this, userNick, 1));
			}
		}
		catch (RemoteException e)
		{
		}
	}

	public final void removeContact2(String userJid)
	{
		// An inactive service does nothing, so presences handled while inactive leave requests
		// untouched.
		if (!active)
		{
			return;
		}
		String address = SharedUtils.beforeSlash(userJid);
		IRosterEntry rosterEntry = getRosterEntry(address);
		if (rosterEntry == null)
		{
			Log.d("lo2", "removeContact() skipping removing, cuz there "
					+ "is no roster item found, userjid=" + address);
			return;
		}
		IPresence p = rosterEntry.presence;
		boolean availableNow = p != null && p.online;

		// first, we need to remove ourself from his contact list
		if (rosterEntry.askState == SubscriptionAction.SUBSCRIBE ||
				availableNow)
		{
			PresenceMessage presence = new PresenceMessage(0);
			presence.hasType = true;
			presence.type = PresenceStatus.UNSUBSCRIBED;
			presence.hasTo = true;
			presence.to = address;
			RunnableFactoryInput msg = new RunnableFactoryInput();
			msg.hasPresence = true;
			msg.presence = presence;
			super.sendMessage(msg);

			if (availableNow)
			{
				p.online = false;
				notifyPresenceChanged(p, 8);
			}
		}

		// Pending entries are removed locally only; the rejection notification is shown unless the
		// request was declined automatically with subscribed set.
		if (rosterEntry.pending)
		{
			removeRosterEntry(address);
			if (!rosterEntry.subscribed)
			{
				String userNick = rosterEntry.name;
				Bundle data = new Bundle();
				long userId = 0;
				try
				{
					userId = Long.parseLong(SharedUtils.localPart(address));
				}
				catch (NumberFormatException e)
				{
				}
				data.putLong("userId", userId);
				data.putString("userNick", userNick);
				AppService appService = this.appService;
				NotificationChannelUtils notificationHelper = appService.notificationHelper;
				Resources res = appService.getResources();
				notificationHelper.showNotification(getApp().mapActivityClass(
								FriendshipRequestRejectDialogFragment.class), data, userNick,
						res.getString(R.string.notification_text_friendship_request),
						0, 0L);
			}
		}
		else
		{
			// second, remove jid from our contact list
			SyncRequest rosterQuery = new SyncRequest(1);
			RosterItem rosterItem = new RosterItem();
			rosterItem.hasJid = true;
			rosterItem.jid = address;
			rosterQuery.addItem(rosterItem);
			rosterQuery.hasType = true;
			rosterQuery.type = RosterAction.REMOVE_ENTRY;
			RunnableFactoryInput msg = new RunnableFactoryInput();
			msg.hasRosterQuery = true;
			msg.rosterQuery = rosterQuery;
			super.sendMessage(msg);
		}

		// The infocenter invite for this contact is removed on every path past the early returns.
		removeInviteInfocenterChild(address);
	}

	public final void removeInviteInfocenterChild(String userJid)
	{
		Log.d("lo2",
				"Removing INVITE_TO_FRIENDS child from infocenter");
		ConnectionRegistry connectionRegistry = appService.connectionRegistry;
		Bundle data = new Bundle();
		data.putString("contactJid",
							  SharedUtils.beforeSlash(userJid));
		// Matched by the bare address under "contactJid", the same bundle built when the request
		// was added.
		connectionRegistry.removeChild(1, data);
	}

	public final void showToast(final String message)
	{
		// The toast is posted to the app handler, so calls from the message processor do not show
		// it directly; kind 0 here and kind 1 in friendAdded select the task's behaviour.
		appService.handler.post(new MessagingTask(this, message, 0));
	}
}
