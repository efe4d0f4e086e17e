// Stand-in for Firebase Sessions' data stores (renamed by the build; Firebase is not on Maven Central): the session id and the
// settings kept in a preferences data store.
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The session data store's owner. */
class SessionDataStoreHolder(@JvmField val context: Context) {
    companion object {
        private var store: DataStore<Preferences>? = null

        /** One store per process, in the app's files. */
        @JvmField
        val dataStoreDelegate = ReadOnlyProperty<Context, DataStore<Preferences>> { context, _ ->
            synchronized(this) {
                store ?: PreferenceDataStoreFactory.create {
                    File(context.applicationContext.filesDir, "datastore/firebase_session_data.preferences_pb")
                }.also { store = it }
            }
        }
    }
}

/** The properties the session store is delegated to. */
object SessionDataStoreCompanion {
    val dataStore: Any? = null

    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(SessionDataStoreCompanion::dataStore)
}

/** Writes the session id into the store's preferences. */
class SessionIdUpdate(private val sessionId: String, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(preferences: Any?, completion: Any?): Any? {
        (preferences as MutablePreferences)[SESSION_ID] = sessionId
        return Unit
    }

    companion object {
        val SESSION_ID = stringPreferencesKey("session_id")
    }
}

/** The sessions settings cached in a data store. */
class LocalSettingsStore(@JvmField val dataStore: DataStore<Preferences>) {
    /** The settings last read from the store. */
    @Volatile
    var settings: Preferences? = null

    companion object {
        @JvmStatic
        fun applySettings(store: LocalSettingsStore, preferences: Preferences) {
            store.settings = preferences
        }
    }
}
