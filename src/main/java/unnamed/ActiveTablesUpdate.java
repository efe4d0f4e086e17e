/*
 * Fetches from the game service stub the ids of the user's tables, at most limit of them. Each id
 * the table manager lacks is joined as a spectator, and a failed join is only logged before the
 * loop moves on.
 */
package unnamed;

import android.util.Log;

/**
 * Brings the tables on screen in step with the tables the server says the user plays at (up to
 * limit): each one not joined yet is joined and shown.
 */
public final class ActiveTablesUpdate implements Runnable {

    public final GameTableController service;
    public final long userId;
    public final int limit;

    public ActiveTablesUpdate(GameTableController service, long userId, int limit) {
        this.service = service;
        this.userId = userId;
        this.limit = limit;
    }

    @Override
    public final void run() {
        long[] tableIds = ((GameServiceStub) service.getBinder()).getPlayerTableIds(limit, userId);
        for (long tableId : tableIds) {
            // Tables already held are skipped, so running the update again never joins the same
            // table twice.
            if (service.tableManager.getTable(tableId) == null) {
                if (!GameTableController.isOperationOk(service.joinAsSpectator(tableId, -1, true, false))) {
                    Log.w("lj1", "Can't join the active table #" + tableId);
                }
            }
        }
    }
}
