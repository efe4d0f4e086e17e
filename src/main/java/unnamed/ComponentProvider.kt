/*
 * Builds one object on demand, chosen by the index fixed at construction, so one function class
 * can stand behind many providers. Each call to invoke reads the context or services of module.
 * Branches that need other components read them through the module's lazy properties and cast
 * them, so those lazies must yield the expected types or a ClassCastException is thrown. Any index
 * outside 0 to 17, negatives included, falls through to the window service.
 */
package unnamed

import android.content.ContentResolver
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.view.WindowManager
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda

/** Creates the component selected by [index] from the context and services of [module]. */
public class ComponentProvider(
    public val module: AndroidComponent,
    public val `index`: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * Every call runs its branch again: constructor branches give a new instance, while indexes
     * 10, 13, 15, 17 and the fallback return whatever the context or its resources hand back.
     */
    public override operator fun invoke(): Any {
        when (this.`index`) {
            0 -> {
                val ctx = module.context
                val getContentResolver = module.contentResolverLazy.value
                return ContentResolverHolder(
                    ctx,
                    getContentResolver as ContentResolver
                )
            }
            1 -> {
                val ctx = module.context
                val adapter = module.displaySizeProviderLazy.value as DisplaySizeProvider
                val schedulers = module.screenInfoProviderLazy.value as ScreenInfoProvider
                return DeviceInfoProvider(ctx, adapter, schedulers)
            }
            2 -> {
                return ContextInfoSource(module.context)
            }
            3 -> {
                return PackageInfoProvider(module.context.getPackageManager())
            }
            4 -> {
                return ContextDataSource(module.context)
            }
            5 -> {
                // A missing key or a stored null becomes "{}", and malformed JSON is logged and
                // replaced by an empty JSONObject, so ConfigData always receives a non-null
                // object; the AtomicReference around it lets its holder swap the config
                // atomically.
                val config = try {
                    val configJson =
                        module.providePreferences().getString("config", "{}") ?: "{}"
                    JSONObject(configJson)
                } catch (e: Exception) {
                    LogUtil.error("Error reading config from shared preferences", e)
                    JSONObject()
                }
                return AtomicReference(ConfigData(config))
            }
            6 -> {
                val preferences = module.providePreferences()
                return PreferencesStorage(preferences)
            }
            7 -> {
                // Indexes 7 and 8 both wrap the context's default shared preferences, so the
                // reader and the store work on one preferences file.
                return DefaultPreferencesReader(PreferenceManager.getDefaultSharedPreferences(module.context))
            }
            8 -> {
                return DefaultPreferencesStore(PreferenceManager.getDefaultSharedPreferences(module.context))
            }
            9 -> {
                val ctx = module.context
                val der = module.yieldFactory()
                return ContextYieldComponent(ctx, der)
            }
            10 -> {
                return module.context.getContentResolver()
            }
            11 -> {
                val ctx = module.context
                val adapter = module.displaySizeProviderLazy.value as DisplaySizeProvider
                return ScreenInfoProvider(ctx, adapter)
            }
            12 -> {
                val windowManager = module.windowManagerLazy.value as WindowManager
                val metrics = module.displayMetricsLazy.value as DisplayMetrics
                return DisplaySizeProvider(windowManager, metrics)
            }
            13 -> {
                return module.context.getResources()
                        .getDisplayMetrics()
            }
            14 -> {
                return ResourcesProvider(module.context.getResources())
            }
            15 -> {
                // Mode 0 is Context.MODE_PRIVATE; index 17 opens a file under a different name, so
                // the two files keep separate keys.
                return module.context.getSharedPreferences("cbPrefs", 0)
            }
            16 -> {
                val sharedPreferences = module.providePreferences()
                return PreferencesRepository(sharedPreferences)
            }
            17 -> {
                return module.context.getSharedPreferences("cbPrefsTracking", 0)
            }
            else -> {
                // "window" is the value of Context.WINDOW_SERVICE, so the cast to WindowManager
                // matches this service name.
                return module.context.getSystemService("window") as WindowManager
            }
        }
    }
}
