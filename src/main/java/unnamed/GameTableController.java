/*
 * Connects the game server's protobuf messages to the client's tables. Blocking requests
 * (spectator join, table replacement) go out through sendAndWait, which puts a one-shot listener
 * on the Table and waits up to 15 seconds for the reply. Incoming messages pass through
 * handleEvent. Table-list events go straight to TableListListeners, and quick-game and pair-game
 * events go to their single callbacks. Most other per-table messages go onto the TableManager's
 * queue, which a queue-processor thread drains. setServiceAvailable(true) must run first to start
 * that processor; until then putEventToQueue only logs a warning and drops the event.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.PendingInvitationToPairGameDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;

public final class GameTableController extends BaseGameService {
   public static final int DEFAULT_FLAGS = 0;
   public TableManager tableManager;
   /**
    * When true, joinAsSpectator ignores the requested index and always uses slot 0.
    */
   public boolean singleTableMode;
   public TableListListeners listeners;
   /**
    * Table events that this filter matches are swallowed in handleEvent after the table-list kinds
    * are dispatched. They reach neither the quick-game or pair-game handlers nor any table queue.
    */
   public UserStatusEventHandler tableEventFilter;
   /**
    * Holds at most one pending quick-game callback. It is cleared before the first
    * QUICK_GAME_FOUND or QUICK_GAME_NOT_FOUND result is delivered, so each callback hears one
    * result.
    */
   public HelperCallbackHolder quickGameHelper;
   /**
    * Holds the pair-game service reference and at most one PairGameJoinResultListener. handleEvent
    * clears that listener once an invitation reaches a final state.
    */
   public PairGameTracker pairGameTracker;
   /** The mini games' listeners (ServiceCallback2.onEvent): each hears every mini game message. */
   public final CopyOnWriteArraySet<ServiceEvent> miniGameListeners = new CopyOnWriteArraySet<ServiceEvent>();

   /**
    * Posts a notification that opens the pending-invitation dialog through the app's activity
    * mapping. The bundle carries the invitation id, the inviter's user id and nick under fixed
    * keys, which the dialog side must read back with the same names.
    */
   public static void showInvitationNotification(GameTableController service, TableEventInfo event) {
      AppService appService = service.appService;
      int invitationId = event.invitationId;
      long inviterUserId = event.inviterUserId;
      String nick = event.nick;
      Bundle bundle = new Bundle();
      bundle.putInt("invitationId", invitationId);
      bundle.putLong("inviterUserIdKey", inviterUserId);
      bundle.putString("inviterNick", nick);
      NotificationChannelUtils notificationHelper = appService.notificationHelper;
      Resources resources = appService.getResources();
      notificationHelper.showNotification(service.getApp().mapActivityClass(PendingInvitationToPairGameDialogFragment.class), bundle, nick,
            resources.getString(R.string.notification_text_invitation_to_pair_game), 0, 0L);
   }

   /**
    * Null-safe check, so a missing result counts as a failure rather than throwing.
    */
   public static boolean isResultOk(OperationResultData result) {
      return result != null && result.code == ResultCode.OK;
   }

   /**
    * Unwraps the IOperationResult's proto as OperationResultData. A null wrapper, such as a
    * sendAndWait timeout, gives false.
    */
   public static boolean isOperationOk(IOperationResult result) {
      return result != null && isResultOk((OperationResultData)result.proto);
   }

   /**
    * Blocks the calling thread until the password dialog, posted on the main looper, stores its
    * answer and notifies the holder. It must be called off the main thread, because waiting there
    * would keep the posted task from ever running. Returns null when no password comes back.
    * Otherwise it returns the server's answer, or a synthesized result carrying the localized
    * timeout text.
    */
   public static IOperationResult requestTablePassword(long tableId, Activity activity, GameActionsService gameActionsService) {
      String[] passwordHolder = new String[1];
      // the password dialog runs on the main thread and notifies the holder when done
      synchronized(passwordHolder) {
         Looper mainLooper = Looper.getMainLooper();
         new Handler(mainLooper).post(new TaskRunnable3(19, activity, passwordHolder));
         try {
            // If interrupted, the wait ends early; the holder may still be null, and then nothing
            // is sent.
            passwordHolder.wait();
         } catch (InterruptedException e) {
         }
      }

      String password = passwordHolder[0];
      IOperationResult result = null;
      // A null password skips the request entirely, and the method returns null.
      if (password != null) {
         try {
            result = gameActionsService.requestTablePassword(tableId, password.trim());
         } catch (RemoteException e) {
         }

         // A null reply from the remote call, including after a swallowed RemoteException, is
         // replaced by a result that carries only the timeout message. That keeps callers from
         // handling null on this path.
         if (result == null) {
            OperationResultData resultData = new OperationResultData();
            String message = activity.getString(R.string.enter_password_dialog_request_table_password_timeout);
            resultData.hasMessage = true;
            resultData.message = message;
            result = new IOperationResult(resultData);
         }
      }

      return result;
   }

   @Override
   public final MessageMicro buildAuthorizationQuery() {
      // Authorization is a table-list request, filtered by this app's game module id as its only
      // added filter.
      TableListRequest request = new TableListRequest(2);
      int placeId = this.getApp().getGameModuleId();
      if (request.filters.isEmpty()) {
         request.filters = new ArrayList<>();
      }
      request.filters.add(Integer.valueOf(placeId));
      GameServiceMessage gsm = new GameServiceMessage();
      gsm.hasTableListRequest = true;
      gsm.tableListRequest = request;
      return gsm;
   }

   @Override
   public final MessageMicro getAuthorizationResponse(MessageMicro response) {
      // The authorization answer is the tableListResponse field; isAuthorizationResponse checks
      // that the field is present.
      return ((GameServiceMessage)response).tableListResponse;
   }

   @Override
   public final Class getAuthorizationResponseClass() {
      return PayloadHolder.class;
   }

   @Override
   public final MessageMicro getDeauthorizationResponse(MessageMicro response) {
      // The deauthorization answer is the gameEvent field, recognized by isDeauthorizationResponse
      // through hasGameEvent.
      return ((GameServiceMessage)response).gameEvent;
   }

   @Override
   public final boolean isAuthorizationSuccessful(MessageMicro result) {
      // Only a PayloadHolder whose payload has code OK counts as a successful authorization. Any other
      // message type is a failure.
      return result instanceof PayloadHolder && isResultOk(((PayloadHolder)result).payload);
   }

   @Override
   public final boolean isAuthorizationResponse(MessageMicro response) {
      return response instanceof GameServiceMessage && ((GameServiceMessage)response).hasTableListResponse;
   }

   @Override
   public final boolean isDeauthorizationResponse(MessageMicro response) {
      return response instanceof GameServiceMessage && ((GameServiceMessage)response).hasGameEvent;
   }

   /**
    * Synchronized on the controller, so joins, replacements and sendAndWait calls never overlap.
    * An already initialized table gets no request: its slot is set, it is shown, and OK is
    * reported. Otherwise the table is created if missing and one of two spectator requests is
    * sent; both wait for COME_UP_SPECTATOR_RESPONSE. For example, rejoinTable clears initialized
    * first, so it always takes the request path with displayTable false.
    */
   public final synchronized IOperationResult joinAsSpectator(long tableId, int tableIndex, boolean displayTable, boolean needComeUpSpectator) {
      Table table = this.tableManager.getTable(tableId);
      if (this.singleTableMode) {
         tableIndex = 0;
      }

      // In this branch showTable is called whatever displayTable is, with the flag passed through.
      if (table != null && table.initialized) {
         OperationResultData response = new OperationResultData();
         response.hasCode = true;
         response.code = ResultCode.OK;
         IOperationResult operationResult = new IOperationResult(response);
         table.activeTableIndex = tableIndex;
         ((TableDataSource)this.tableManager.dataSource).showTable(table.tableId, displayTable);
         return operationResult;
      } else {
         if (table == null) {
            table = this.tableManager.createTable(tableId);
         }

         table.activeTableIndex = tableIndex;
         IOperationResult operationResult;
         // needComeUpSpectator picks the comeUpSpectatorRequest message with the id in a
         // MetricsMessage. Otherwise the spectatorRequest message is used, with the id in a
         // ParamWrapper.
         if (needComeUpSpectator) {
            MetricsMessage request = new MetricsMessage();
            request.hasTableId = true;
            request.tableId = tableId;
            GameServiceMessage msg = new GameServiceMessage();
            msg.hasComeUpSpectatorRequest = true;
            msg.comeUpSpectatorRequest = request;
            operationResult = (IOperationResult)this.sendAndWait(msg, table, GameState2.COME_UP_SPECTATOR_RESPONSE);
         } else {
            ParamWrapper request = new ParamWrapper(2);
            request.hasValue = true;
            request.value = tableId;
            GameServiceMessage msg = new GameServiceMessage();
            msg.hasSpectatorRequest = true;
            msg.spectatorRequest = request;
            operationResult = (IOperationResult)this.sendAndWait(msg, table, GameState2.COME_UP_SPECTATOR_RESPONSE);
         }

         // A null result after the 15 s timeout also counts as failure. The table is then removed,
         // even one that existed before the call but was not initialized.
         if (!isOperationOk(operationResult)) {
            this.tableManager.removeTable(tableId);
         } else if (displayTable) {
            ((TableDataSource)this.tableManager.dataSource).showTable(table.tableId, displayTable);
         }

         return operationResult;
      }
   }

   /**
    * Takes the TableManager lock, the same lock setServiceAvailable uses to start the queue
    * processor, so an event never sees a half-started queue. offer on a LinkedBlockingQueue does
    * not block; it returns false when the queue is full. That case, or a processor that is not
    * initialized, switches the client connection into reconnecting instead of waiting.
    */
   public final void putEventToQueue(long tableId, GameState2 eventType, Object data) {
      TableEvent event = new TableEvent(tableId, eventType, data);
      TableManager tableManager = this.tableManager;
      synchronized(tableManager) {
         if (tableManager.initialized) {
            Log.d("vk0", "put event to queue (" + eventType + ") for table #" + tableId);
            TableManager queueProcessor = (TableManager)tableManager.queueProcessor;
            if (!(queueProcessor.initialized && ((LinkedBlockingQueue)queueProcessor.attachment).offer(event))) {
               Log.e("vk0", "Can't put the event to queue processor, starting reconnect");
               ((AppService)tableManager.context).clientConnection.setReconnecting(true);
            }
         } else {
            Log.w("vk0", "TableManager is not initialized, but putEventToQueue() called (" + eventType + ") for table #" + tableId);
         }
      }
   }

   /**
    * Clearing initialized forces joinAsSpectator to send a real spectator request instead of
    * answering OK at once. The table keeps its activeTableIndex slot.
    */
   public final void rejoinTable(Table table) {
      table.initialized = false;
      if (isOperationOk(this.joinAsSpectator(table.tableId, table.activeTableIndex, false, false))) {
         this.trackEvent("gameservice", "rejoin_table", "success");
         // The table hears about the successful rejoin through its queue, after the join itself
         // has completed.
         this.putEventToQueue(table.tableId, GameState2.ON_REJOINED_TO_TABLE, null);
         return;
      }
      this.trackEvent("gameservice", "rejoin_table", "failed");
   }

   /**
    * Puts newTableId into the slot the current table occupies. Returns null when the current table
    * is unknown or its activeTableIndex is -1. For example, with the current table in slot 1 and
    * an uninitialized new table, a spectator request is sent; on OK, placeTable(newTable, 1,
    * false) runs. A new table that is already initialized is placed at once with a synthesized OK.
    */
   public final synchronized IOperationResult replaceTable(long currentTableId, long newTableId) {
      Table currentTable = this.tableManager.getTable(currentTableId);
      int currentTableIndex = currentTable != null ? currentTable.activeTableIndex : -1;
      IOperationResult operationResult;
      if (currentTableIndex != -1) {
         Table newTable = this.tableManager.getTable(newTableId);
         if (newTable == null) {
            newTable = this.tableManager.createTable(newTableId);
         }

         newTable.activeTableIndex = currentTableIndex;
         boolean canReplaceTable = newTable.initialized;
         if (!canReplaceTable) {
            ParamWrapper request = new ParamWrapper(2);
            request.hasValue = true;
            request.value = newTableId;
            GameServiceMessage msg = new GameServiceMessage();
            msg.hasSpectatorRequest = true;
            msg.spectatorRequest = request;
            operationResult = (IOperationResult)this.sendAndWait(msg, newTable, GameState2.COME_UP_SPECTATOR_RESPONSE);
            if (isOperationOk(operationResult)) {
               canReplaceTable = true;
            } else {
               // A failed or timed-out request removes the new table, which the earlier lines may
               // have just created.
               this.tableManager.removeTable(newTableId);
            }
         } else {
            OperationResultData response = new OperationResultData();
            response.hasCode = true;
            response.code = ResultCode.OK;
            operationResult = new IOperationResult(response);
         }

         if (canReplaceTable) {
            ((TableDataSource)this.tableManager.dataSource).placeTable(newTable, currentTableIndex, false);
         }
      } else {
         Log.w("lj1", "Can't replace the table with id=" + currentTableId + " with new one with id=" + newTableId + ", cuz the table to be replaced is not found in active tables list.");
         operationResult = null;
      }

      return operationResult;
   }

   /**
    * Sends a message and waits up to 15000 ms for the table to hand the matching event to the
    * TableSnapshot callback. Returns whatever that callback stored in resultHolder[0], which is
    * null if nothing arrived in time or the wait was interrupted. The table keys listeners by
    * event type, so one pending call per type and table is possible.
    */
   public final synchronized Object sendAndWait(GameServiceMessage message, Table table, GameState2 eventType) {
      Object[] resultHolder = new Object[1];
      TableSnapshot cb = new TableSnapshot(resultHolder, table, eventType);
      Object result;
      // The holder's lock is taken before the listener is registered and the message sent. A fast
      // reply therefore can't notify before the wait begins.
      synchronized(resultHolder) {
         try {
            table.setEventListener(eventType, cb);
            super.sendMessage(message);

            try {
               resultHolder.wait(15000L);
            } catch (InterruptedException e) {
            }
         } finally {
            HashMap eventListeners = table.eventListeners;
            // The listener is removed only if it is still this call's callback, so a different
            // listener registered for the same type is left in place.
            if (eventListeners.get(eventType) == cb) {
               eventListeners.remove(eventType);
            }
         }

         result = resultHolder[0];
      }
      return result;
   }

   /**
    * Always returns a list, never null. It is empty when the request throws ServiceException, gets
    * no answer, or the answer's result is not OK.
    */
   public final ArrayList getTablePlayers(Table table) {
      ArrayList playersList = new ArrayList<>();

      try {
         ParamWrapper request = new ParamWrapper(8);
         long tableId = table.tableId;
         request.hasValue = true;
         request.value = tableId;
         GameServiceMessage msg = new GameServiceMessage();
         msg.hasPlayersRequest = true;
         msg.playersRequest = request;
         TableListResponse answer = (TableListResponse)super.sendRequest(msg, TableListResponse.class);
         if (answer != null && isResultOk(answer.result)) {
            for (ItemMessage item : (List<ItemMessage>)answer.items) {
               playersList.add(new IPlayerInfo(item));
            }
         }
      } catch (ServiceException e) {
      }

      return playersList;
   }

   @Override
   public final Object createBinder() {
      return new GameServiceStub(this);
   }

   @Override
   public final boolean handleEvent(MessageMicro event) {
      // Dispatches on the first has* flag set, in this fixed order, so only one part of a message
      // is handled. Every branch returns true; only messages matching none of the flags go to the
      // base class.
      GameServiceMessage gsm = (GameServiceMessage)event;
      if (gsm.hasCloseEvent) {
         this.handleTableCommand(gsm.closeEvent);
         return true;
      } else if (gsm.hasOpenEvent) {
         this.handleTableCommand(gsm.openEvent);
         return true;
      } else if (gsm.hasFinishEvent) {
         this.handleTableCommand(gsm.finishEvent);
         return true;
      } else if (gsm.hasTableEvent) {
         // Each table-list kind is fanned out to every TableListListener and returns at once. If
         // one listener throws RemoteException, the loop stops, the listeners after it miss the
         // event, and the error is logged. Events with no kind, or another kind, fall through to
         // the filter below.
         TableEventInfo tableEvent = gsm.tableEvent;
         CopyOnWriteArraySet listeners = (CopyOnWriteArraySet)this.listeners.listeners;
         if (tableEvent.hasKind) {
            TableListEventType tableListEventType = tableEvent.kind;

            try {
               long tableId = tableEvent.tableId;
               if (tableListEventType == TableListEventType.TABLE_LIST_ON_GAME_FINISHED) {
                  for (TableListListener listener : (CopyOnWriteArraySet<TableListListener>)listeners) {
                     listener.onGameFinished(tableId);
                  }
                  return true;
               }

               if (tableListEventType == TableListEventType.TABLE_LIST_ON_GAME_STARTED) {
                  for (TableListListener listener : (CopyOnWriteArraySet<TableListListener>)listeners) {
                     listener.onGameStarted(tableId);
                  }
                  return true;
               }

               if (tableListEventType == TableListEventType.TABLE_LIST_ON_OWNER_CHANGED) {
                  String owner = tableEvent.nick;
                  for (TableListListener listener : (CopyOnWriteArraySet<TableListListener>)listeners) {
                     listener.onOwnerChanged(tableId, owner);
                  }
                  return true;
               }

               if (tableListEventType == TableListEventType.TABLE_LIST_ON_PLACE_BUSY) {
                  int placeId = tableEvent.placeNumber;
                  long userId = tableEvent.userId;
                  for (TableListListener listener : (CopyOnWriteArraySet<TableListListener>)listeners) {
                     listener.onPlaceBusy(placeId, tableId, userId);
                  }
                  return true;
               }

               if (tableListEventType == TableListEventType.TABLE_LIST_ON_PLACE_EMPTY) {
                  int placeId = tableEvent.placeNumber;
                  for (TableListListener listener : (CopyOnWriteArraySet<TableListListener>)listeners) {
                     listener.onPlaceEmpty(placeId, tableId);
                  }
                  return true;
               }

               if (tableListEventType == TableListEventType.TABLE_LIST_ON_TABLE_CREATE) {
                  ITableInfo tableInfo = new ITableInfo(tableEvent.tableInfo);
                  for (TableListListener listener : (CopyOnWriteArraySet<TableListListener>)listeners) {
                     listener.onTableCreated(tableId, tableInfo);
                  }
                  return true;
               }

               if (tableListEventType == TableListEventType.TABLE_LIST_ON_TABLE_DESTROY) {
                  for (TableListListener listener : (CopyOnWriteArraySet<TableListListener>)listeners) {
                     listener.onTableDestroyed(tableId);
                  }
                  return true;
               }
            } catch (RemoteException e) {
               Log.w("lj1", "Error during handling TABLE_LIST event: " + tableListEventType.typeName, e);
               return true;
            }
         }

         // Events that the filter matches are dropped here, and the method still returns true.
         if (!this.tableEventFilter.matches(tableEvent)) {
            HelperCallbackHolder quickGameHelper = this.quickGameHelper;
            boolean quickGameHandled = false;
            if (tableEvent.hasKind) {
               TableListEventType kind = tableEvent.kind;
               try {
                  // The callback is nulled before it is invoked, so a second result event finds no
                  // callback. That event still counts as handled and is not queued to any table.
                  boolean found = kind == TableListEventType.QUICK_GAME_FOUND;
                  if (found || kind == TableListEventType.QUICK_GAME_NOT_FOUND) {
                     quickGameHandled = true;
                     OperationCallback quickGameListener = (OperationCallback)quickGameHelper.callback;
                     if (quickGameListener != null) {
                        quickGameHelper.callback = null;
                        quickGameListener.onQuickGameResult(found);
                     }
                  }
               } catch (RemoteException e) {
                  Log.w("lj1", "Error during handling quick game join result event: " + kind, e);
               }
            }

            if (!quickGameHandled) {
               PairGameTracker pairGameTracker = this.pairGameTracker;
               GameTableController service = (GameTableController)pairGameTracker.service;
               boolean pairGameHandled = false;
               if (tableEvent.hasKind) {
                  TableListEventType kind = tableEvent.kind;
                  PairGameJoinResultListener pairGameListener = (PairGameJoinResultListener)pairGameTracker.callback;
                  int invitationId = tableEvent.invitationId;
                  long inviterUserId = tableEvent.inviterUserId;
                  String nick = tableEvent.nick;
                  try {
                     // A newly created invitation only shows a notification. The tracker's
                     // listener stays set, because the invitation is still open.
                     if (kind == TableListEventType.COUPLE_GAME_INVITATION_CREATED) {
                        showInvitationNotification(service, tableEvent);
                        pairGameHandled = true;
                     } else {
                        if (kind == TableListEventType.COUPLE_GAME_INVITATION_CREATE_FAILED) {
                           if (pairGameListener != null) {
                              pairGameListener.onInvitationCreateFailed(invitationId, inviterUserId, nick);
                           }
                           pairGameHandled = true;
                        } else if (kind == TableListEventType.COUPLE_GAME_INVITATION_CONFIRMED) {
                           if (pairGameListener != null) {
                              pairGameListener.onInvitationConfirmed(invitationId);
                           }
                           pairGameHandled = true;
                        } else if (kind == TableListEventType.COUPLE_GAME_INVITATION_DECLINE) {
                           if (pairGameListener != null) {
                              pairGameListener.onInvitationDeclined(invitationId, inviterUserId, nick);
                           }
                           pairGameHandled = true;
                        } else if (kind == TableListEventType.COUPLE_GAME_INVITATION_CANCELED) {
                           if (pairGameListener != null) {
                              pairGameListener.onInvitationCanceled(invitationId, inviterUserId, nick);
                           }
                           pairGameHandled = true;
                        } else if (kind == TableListEventType.COUPLE_GAME_CREATE_FAILED) {
                           if (pairGameListener != null) {
                              pairGameListener.onGameCreateFailed(invitationId);
                           }
                           pairGameHandled = true;
                        }

                        // Each final pair-game outcome posts the tracker cleanup for this
                        // invitationId on the app handler. It then drops the listener and tells
                        // the old listener that the invitation is closed.
                        if (pairGameHandled) {
                           AppService appService = service.appService;
                           appService.handler.post(new TrackerTaskRunnable(pairGameTracker, invitationId, appService, 1));
                           pairGameTracker.callback = null;
                           if (pairGameListener != null) {
                              pairGameListener.onInvitationClosed();
                           }
                        }
                     }
                  } catch (RemoteException e) {
                     // A failing listener still marks the event as handled, so it is logged rather
                     // than queued to a table.
                     pairGameHandled = true;
                     Log.w("lj1", "Error during handling pair game join event: " + kind, e);
                  }

                  if (pairGameHandled) {
                     Log.d("lj1", "PairGameEventsTracker->handleEvent: event=" + MiscUtils3.toDebugString(tableEvent));
                  }
               }

               // Whatever no handler above took either starts the invitation-request task, for
               // INVITATION_REQUEST, or goes onto the table's queue as GAME_EVENT.
               if (!pairGameHandled) {
                  if (tableEvent.kind == TableListEventType.INVITATION_REQUEST) {
                     this.postTask(new DispatchRunnable6(14, this, tableEvent));
                  } else {
                     this.putEventToQueue(tableEvent.tableId, GameState2.GAME_EVENT, tableEvent);
                  }
               }
            }
         }

         return true;
      } else if (gsm.hasComeUpSpectatorResponse) {
         // The response is queued under COME_UP_SPECTATOR_RESPONSE, the event type joinAsSpectator
         // and replaceTable wait for. The OK acknowledgement below is sent even when the response
         // lacks table info and is only logged.
         ComeUpSpectatorResponse response = gsm.comeUpSpectatorResponse;
         if (response.hasTableInfo) {
            this.putEventToQueue(response.tableInfo.tableId, GameState2.COME_UP_SPECTATOR_RESPONSE, response);
         } else {
            Log.w("lj1", "ComeUpSpectatorResponse without TableInfo:\n" + MiscUtils3.toDebugString(response));
         }

         SpectatorResponse spectatorResponse = new SpectatorResponse();
         OperationResultData resultData = new OperationResultData();
         resultData.hasCode = true;
         resultData.code = ResultCode.OK;
         spectatorResponse.hasResult = true;
         spectatorResponse.result = resultData;
         GameServiceMessage ack = new GameServiceMessage();
         ack.hasSpectatorResponse = true;
         ack.spectatorResponse = spectatorResponse;
         this.sendMessage(ack);
         return true;
      } else if (gsm.hasLeaveSpectator) {
         TableActionResponse response = gsm.leaveSpectatorResponse;
         this.putEventToQueue(response.tableId, GameState2.LEAVE_SPECTATOR_RESPONSE, response);
         return true;
      } else if (gsm.hasSitDownSpectator) {
         SitDownSpectatorResponse response = gsm.sitDownSpectatorResponse;
         this.putEventToQueue(response.tableId, GameState2.SIT_DOWN_SPECTATOR_RESPONSE, response);
         // Like the come-up response, a sit-down response is acknowledged with an OK
         // SpectatorResponse right after it is queued.
         SpectatorResponse spectatorResponse = new SpectatorResponse();
         OperationResultData resultData = new OperationResultData();
         resultData.hasCode = true;
         resultData.code = ResultCode.OK;
         spectatorResponse.hasResult = true;
         spectatorResponse.result = resultData;
         GameServiceMessage ack = new GameServiceMessage();
         ack.hasSpectatorResponse = true;
         ack.spectatorResponse = spectatorResponse;
         this.sendMessage(ack);
         return true;
      } else if (gsm.hasStandUpSpectator) {
         StandUpResponse standUpSpectatorResponse = gsm.standUpSpectatorResponse;
         this.putEventToQueue(standUpSpectatorResponse.tableId, GameState2.STAND_UP_SPECTATOR_RESPONSE, standUpSpectatorResponse);
         return true;
      } else if (gsm.hasAddBuyIn) {
         AddBuyInResponse addBuyInResponse = gsm.addBuyInResponse;
         this.putEventToQueue(addBuyInResponse.tableId, GameState2.ADD_BUY_IN_RESPONSE, addBuyInResponse);
         return true;
      } else if (gsm.hasChangeSitOut) {
         ChangeSitOutResponse changeSitOutResponse = gsm.changeSitOutResponse;
         this.putEventToQueue(changeSitOutResponse.tableId, GameState2.CHANGE_SIT_OUT_RESPONSE, changeSitOutResponse);
         return true;
      } else if (gsm.hasSetSessionParameter) {
         SetSessionParameterResponse setSessionParameterResponse = gsm.setSessionParameterResponse;
         this.putEventToQueue(setSessionParameterResponse.tableId, GameState2.SET_PLAYER_SESSION_PARAMETER, setSessionParameterResponse);
         return true;
      } else if (gsm.hasPlayerEvent) {
         this.handleTableCommand(gsm.playerEvent);
         return true;
      } else if (gsm.hasStackEvent) {
         this.handleTableCommand(gsm.stackEvent);
         return true;
      } else if (gsm.hasBlindEvent) {
         this.handleTableCommand(gsm.blindEvent);
         return true;
      } else if (gsm.hasMoveError) {
         // The move error's table is rejoined in a posted task rather than inline, because
         // rejoinTable blocks in sendAndWait for up to 15 seconds.
         TableActionResponse moveError = gsm.moveError;
         long tableId = moveError.tableId;
         Log.w("lj1", "GameMoveError #" + moveError.error.code + " (tableId=" + tableId + "): " + moveError.error.message);
         Table table = this.tableManager.getTable(tableId);
         if (table != null) {
            this.postTask(new RejoinTableTask(this, tableId, table));
            return true;
         }
         Log.w("lj1", "Can't rejoin to table with id #" + tableId + ", cuz table not found");
         return true;
      } else if (gsm.hasHandEvent) {
         this.handleTableCommand(gsm.handEvent);
         return true;
      } else if (gsm.hasPotEvent) {
         this.handleTableCommand(gsm.potEvent);
         return true;
      } else if (gsm.hasShowdownEvent) {
         this.handleTableCommand(gsm.showdownEvent);
         return true;
      } else if (gsm.hasTimerEvent) {
         this.handleTableCommand(gsm.timerEvent);
         return true;
      } else if (gsm.hasDealEvent) {
         this.handleTableCommand(gsm.dealEvent);
         return true;
      } else if (gsm.hasBetEvent) {
         this.handleTableCommand(gsm.betEvent);
         return true;
      } else if (gsm.hasFoldEvent) {
         this.handleTableCommand(gsm.foldEvent);
         return true;
      } else if (gsm.hasChatEvent) {
         this.handleTableCommand(gsm.chatEvent);
         return true;
      } else if (gsm.hasReadyResponse) {
         EventMessage readyResponse = gsm.readyResponse;
         this.putEventToQueue(readyResponse.tableId, GameState2.SPECTATOR_READY_RESPONSE, readyResponse);
         return true;
      } else if (gsm.hasLeaveEvent) {
         this.handleTableCommand(gsm.leaveEvent);
         return true;
      } else if (gsm.hasCancelEvent) {
         this.handleTableCommand(gsm.cancelEvent);
         return true;
      } else if (gsm.hasRebuyEvent) {
         this.handleTableCommand(gsm.rebuyEvent);
         return true;
      } else if (gsm.hasStatusEvent) {
         this.handleTableCommand(gsm.statusEvent);
         return true;
      } else if (gsm.hasRosterEvent) {
         this.handleTableCommand(gsm.rosterEvent);
         return true;
      } else if (gsm.hasJoinEvent) {
         this.handleTableCommand(gsm.joinEvent);
         return true;
      } else if (gsm.hasInviteEvent) {
         this.handleTableCommand(gsm.inviteEvent);
         return true;
      } else if (gsm.hasPlayerTablesEvent) {
         this.handleTableCommand(gsm.playerTablesEvent);
         return true;
      } else if (gsm.hasMiniGame) {
         // Every mini game listener receives the code and the raw data bytes. The try sits inside
         // the loop, so one failing listener does not keep the rest from the event.
         for (ServiceEvent listener : this.miniGameListeners) {
            try {
               listener.onGameEvent(gsm.miniGame.code, gsm.miniGame.data.toByteArray());
            } catch (RemoteException e) {
               Log.w("lj1", "Error during handling mini game event: " + gsm.miniGame.code, e);
            }
         }
         return true;
      } else {
         return super.handleEvent(event);
      }
   }

   @Override
   public final void onStop() {
      this.tableManager.clear();
   }

   @Override
   public final MessageMicro parseMessage(ByteStringMicro msgBytes) throws InvalidProtocolBufferMicroException {
      byte[] msgBytesArray = msgBytes.toByteArray();
      // Every payload of this service is decoded as a GameServiceMessage, whatever its contents.
      return (GameServiceMessage)(new GameServiceMessage()).mergeFrom(msgBytesArray);
   }

   @Override
   public final void setServiceAvailable(boolean isGameServiceAvailable) {
      super.setServiceAvailable(isGameServiceAvailable);
      if (!isGameServiceAvailable) {
         this.quickGameHelper.deliverResult(null);
         this.pairGameTracker.setListener(null);
         TableManager tableManager = this.tableManager;
         tableManager.clear();
         for (Table table : (Collection<Table>)((HashMap)tableManager.tables).values()) {
            table.handleEvent(new TableEvent(table.tableId, GameState2.GAME_SERVICE_UNAVAILABLE, null));
         }
         return;
      }

      TableManager tableManager = this.tableManager;
      synchronized(tableManager) {
         if (!tableManager.initialized) {
            Log.d("vk0", "TableManager initialization");
            TableManager queueProcessor = new TableManager("TableManagerQueueProcessor", new EventDispatcher(tableManager, 10), new TableEvent(-1L, null, null));
            tableManager.queueProcessor = queueProcessor;
            queueProcessor.start();
            tableManager.initialized = true;
            Log.d("vk0", "TableManager initialized");
         } else {
            Log.w("vk0", "TableManager already initialized");
         }
      }

      for (Table table : (Collection<Table>)((HashMap)tableManager.tables).values()) {
         table.handleEvent(new TableEvent(table.tableId, GameState2.GAME_SERVICE_AVAILABLE, null));
      }

      this.postTask(new DispatchRunnable(this, 0));
   }

   /**
    * A table command of another table game: it reaches its table, which ignores what its game
    * doesn't play.
    */
   public final void handleTableCommand(TableEventInfo command) {
      // Delivery follows putEventToQueue's rules, so commands are dropped while the queue
      // processor is not running.
      this.putEventToQueue(command.tableId, GameState2.TABLE_COMMAND, command);
   }

   /**
    * Tells the server the user is ready for the table's next party (partyId the party just
    * played); the answer comes as SPECTATOR_READY_RESPONSE. Null when there is no link.
    */
   public final IOperationResult executeOp(long tableId, long partyId) {
      // The OK returned here only means sendMessage accepted the request, not that the server
      // agreed. Callers see the server's answer later on the table's queue.
      TicketQuery request = new TicketQuery(3);
      request.hasId = true;
      request.id = tableId;
      request.hasValue = true;
      request.value = partyId;
      GameServiceMessage msg = new GameServiceMessage();
      msg.hasReadyRequest = true;
      msg.readyRequest = request;
      if (!this.sendMessage(msg)) {
         return null;
      }
      OperationResultData result = new OperationResultData();
      result.hasCode = true;
      result.code = ResultCode.OK;
      return new IOperationResult(result);
   }

   /**
    * Only hands its arguments to the base class. tableManager, listeners and the other public
    * helpers stay null until they are assigned, and every handler above dereferences them.
    */
   public GameTableController(AppService appService, int flags, String participantsSelectionDialogFragmentTag) {
      super(appService, flags, participantsSelectionDialogFragmentTag);
   }
}
