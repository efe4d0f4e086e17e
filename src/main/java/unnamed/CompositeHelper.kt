package unnamed

import android.content.Context
import android.view.View
import com.google.protobuf.micro.MessageMicro
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.renlano.client.android.fragments.UserProfileMoneyOperationsHistoryFragment
import com.renlano.client.android.services.tournaments.ICompositeTournamentRoundInfo
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * The type of target depends on the constructor used: IntArray(2), Context, thread pool or request
 * object. Each method casts it to the type it needs.
 */
class CompositeHelper(@JvmField val target: Any?) : ResponseHandler, RefreshListener {

    constructor() : this(IntArray(2))

    constructor(context: Context) : this(context as Any)

    /**
     * With no core threads and a SynchronousQueue, a task that no idle thread takes starts a new
     * thread. Idle threads end after 60 seconds.
     */
    constructor(threadFactory: NamedThreadFactory) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    )

    /**
     * Builds a JSON object with the on-screen bounds of a view.
     *
     * @param v          the view of interest
     */
    fun getViewBounds(v: View?): JSONObject {
        // The same two-element array is reused, and getLocationOnScreen writes x and then y into
        // it.
        val location = target as IntArray
        if (v == null) {
            // A null view yields an all-zero rect instead of failing.
            return JsonRect.of(0, 0, 0, 0)
        }
        val width = v.width
        val height = v.height
        v.getLocationOnScreen(location)
        return JsonRect.of(location[0], location[1], width, height)
    }

    /**
     * Reloads the money operations history when the list is pulled to refresh.
     */
    override fun onRefresh(refreshView: PullToRefreshBase<*>?) {
        val fragment = target as UserProfileMoneyOperationsHistoryFragment
        // Restarting loader 0 drops its old data and loads it again.
        fragment.loaderManager.restartLoader(0, null, fragment)
    }

    /**
     * Обработчик ответа на асинхронный запрос получения информации о раундах для составных турниров
     *
     * @param response  ответ на запрос получения информации о раундах для составных турниров
     */
    override fun updateTournamentRounds(response: MessageMicro?): Any? {
        val roundsResponse = response as CompositeRoundsResponse?
        synchronized(((target as RoundsNotifier).target as CompositeRoundsCache).entries as HashMap<Any?, Any?>) {
            //update tournament rounds information
            if (roundsResponse != null && TournamentServiceImpl.isSuccess(roundsResponse.result)) {
                // Runs under the lock on the entries map. Rounds go only into an entry already
                // cached under the tournament key, and a null or failed response leaves the cache
                // untouched.
                val list = ArrayList<ICompositeTournamentRoundInfo>()
                for (it in roundsResponse.rounds as List<PlayRuleMessage>) {
                    list.add(ICompositeTournamentRoundInfo(it))
                }
                val request = target as RoundsNotifier
                val compositeTournamentCacheEntry: CompositeRoundsEntry? =
                    ((request.target as CompositeRoundsCache).entries as HashMap<Any?, Any?>)[request.argument as String] as CompositeRoundsEntry?
                if (compositeTournamentCacheEntry != null) {
                    compositeTournamentCacheEntry.rounds = list
                }
            }
        }
        return null
    }

}
