package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * By kind: the resource registry the application builds at start (23): resource ids by group and
 * name, e.g. ("snd", "push_message") or ("smiles", "wink"); the subscription of a table-list
 * listener (22): owner the game service's TableListListeners, target the TableEventsListener.
 */
public final class ChatManager implements ResponseProcessor, ResultCallback {
    public final int kind;
    public Object owner;
    public Object target;
    /** "group/name" to resource id. */
    public HashMap resourceIds;
    /** group to its values: the names added to it in order, or a value put there directly. */
    public HashMap enumValues;

    public ChatManager(int kind) {
        this.kind = kind;
    }

    public ChatManager(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Kind 22: a table list the server sent for a subscription goes to the listener, which then
     * hears the list's changes; TRUE when subscribed.
     */
    @Override
    public final Object process(MessageMicro response) {
        TablesListResponse tablesList = (TablesListResponse) response;
        if (tablesList == null || tablesList.status == null || tablesList.status.code != ResultCode.OK) {
            return Boolean.FALSE;
        }
        TableEventsListener listener = (TableEventsListener) target;
        ArrayList tables = new ArrayList();
        for (TableData table : tablesList.tables) {
            tables.add(new ITableInfo(table));
        }
        try {
            listener.onTablesList(tables);
        } catch (RemoteException e) {
            Log.w("lj1", "Error delivering the tables list", e);
            return Boolean.FALSE;
        }
        ((TableListListeners) owner).listeners.add(listener);
        return Boolean.TRUE;
    }

    /**
     * Kind 3: the wait for a rewarded video of the AdManager (owner) ended; the RewardCallback
     * (target) hears whether it was shown (TRUE).
     */
    @Override
    public final void onResult(Object result) {
        if (target != null) {
            ((RewardCallback) target).onRewardFinished(Boolean.TRUE.equals(result));
        }
    }

    public final void addResource(int resourceId, String group, String name) {
        resourceIds.put(group + "/" + name, resourceId);
        ArrayList names = (ArrayList) enumValues.get(group);
        if (names == null) {
            names = new ArrayList();
            enumValues.put(group, names);
        }
        names.add(name);
    }

    /** 0, the id no resource has, when the name is not registered in the group. */
    public final int getResourceId(String group, String name) {
        Integer id = (Integer) resourceIds.get(group + "/" + name);
        return id == null ? 0 : id;
    }
}
