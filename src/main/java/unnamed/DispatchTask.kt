/*
 * Packs a deferred call into a Runnable: a constructor stores an integer taskType and up to four
 * untyped arguments, and run() switches on taskType, casts the slots back to the types that case
 * expects and either forwards them to a static helper or does the work inline. Explicit cases run
 * from 0 to 28, and every other taskType falls to the final branch. Cases 0, 5, 8, 22, 23 and 28
 * do work of their own, such as writing a user id file, loading with error mapping, drawing into a
 * canvas or setting up a banner view. The fields are vals, so a task's slots are fixed at
 * construction, and a slot holding the wrong type for its taskType only fails when run() casts it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.appodeal.ads.AdNetworkInitializationListener
import com.appodeal.ads.AdUnitParams
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.networking.LoadingError
import com.chartboost.sdk.ads.Banner
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.inmobi.commons.core.configs.AdConfig
import com.ironsource.adapters.bidmachine.banner.BidMachineBannerAdapter
import com.ironsource.adapters.inmobi.InMobiAdapter
import com.ironsource.adapters.inmobi.InMobiInitListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.adapters.mintegral.MintegralAdapter
import com.ironsource.adapters.ogury.banner.OguryBannerAdapter
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.sdk.BannerSmashListener
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.BaseExtraInterfaceForHandler
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBBidRewardVideoHandler
import com.vungle.ads.internal.VungleInitializer

import io.bidmachine.banner.BannerView
import io.bidmachine.iab.mraid.MraidPlacementType
import io.bidmachine.util.Executable
import io.sentry.ILogger

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference

import kotlin.jvm.internal.Ref

import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.adapter.DemandId
import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.ads.banner.helper.DeviceInfo
import org.bidon.sdk.config.BidonError
import org.bidon.sdk.stats.models.BidType
import org.json.JSONException
import org.json.JSONObject

/**
 * The primary constructor is private, so every instance comes from one of the overloads below, and
 * each overload fixes which parameter lands in which slot.
 */
class DispatchTask private constructor(
    val taskType: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Runnable {
    /**
     * Always builds a taskType 8 job, storing the first four arguments in order so that case 8
     * reads them back as task, provider, params and callback.
     */
    constructor(
        loader: com.appodeal.ads.g5?,
        contextProvider: ContextProvider?,
        adUnitParams: AdUnitParams?,
        callback: com.appodeal.ads.s0?,
        extra: com.appodeal.ads.v5?,
    ) : this(8, loader, contextProvider, adUnitParams, callback)

    /**
     * Slots are filled by parameter name, not position; this overload is the one where call order
     * and slot order match.
     */
    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?, taskType: Int,
    ) : this(taskType, first, second, third, fourth)

    /**
     * Kotlin picks the most specific overload, so a call whose fourth argument is statically a
     * String resolves here rather than to the all-Any overload, and that String is stored in
     * second, not fourth.
     */
    constructor(
        first: Any?, third: Any?, fourth: Any?, second: String?, taskType: Int,
    ) : this(taskType, first, second, third, fourth)

    /**
     * A statically String third argument selects this overload and is stored in second, while the
     * fourth argument stays in fourth.
     */
    constructor(
        first: Any?, third: Any?, second: String?, fourth: Any?, taskType: Int,
    ) : this(taskType, first, second, third, fourth)

    /**
     * Pairs with cases 12 and 14, which pass second before first, so the helper receives the
     * arguments in the same order they were given to this constructor.
     */
    constructor(
        second: String?, first: String?, third: String?, fourth: BaseExtraInterfaceForHandler?, taskType: Int,
    ) : this(taskType, first, second, third, fourth)

    /**
     * Casts to generic types such as Map<String, String> and MutableList are unchecked, so a wrong
     * element type surfaces only later, when an element is used.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                val request = first as ComponentRequest
                val sessionId = second as String
                val map = third as Map<String, String>
                val list = fourth as MutableList<RolloutAssignment>
                // The request's store and userId are cast as well, so a case 0 request must carry
                // a UserMetadataStore and an AtomicMarkableReference.
                val store = request.store as UserMetadataStore
                val userIdRef = request.userId as AtomicMarkableReference<String?>
                // The user-data file is written only when the reference holds an id; with null,
                // that step is skipped and the map and list steps below still run.
                if (userIdRef.reference != null) {
                    val userId = userIdRef.reference as String?
                    val file: File = store.sessionFile(sessionId, "user-data")
                    var writer: BufferedWriter? = null
                    try {
                        var json: String? = null
                        var error: Exception? = null
                        try {
                            val obj = JSONObject()
                            obj.put("userId", userId)
                            json = obj.toString()
                            val stream = FileOutputStream(file)
                            val charset: Charset = UserMetadataStore.CHARSET
                            val streamWriter = OutputStreamWriter(stream, charset)
                            writer = BufferedWriter(streamWriter)
                            writer.write(json)
                            writer.flush()
                        } catch (e: Exception) {
                            error = e
                        }
                        if (error != null) {
                            Log.w(
                                "FirebaseCrashlytics",
                                "Error serializing user metadata.",
                                error
                            )
                        }
                    } finally {
                        // Runs whether or not writing succeeded; if opening the file failed,
                        // writer is still null when handed over here.
                        IoUtils.closeOrLog(writer, "Failed to close user metadata file.")
                    }
                }
                // Empty maps and lists skip their store calls entirely.
                if (!map.isEmpty()) {
                    store.save(sessionId, map, false)
                }
                if (!list.isEmpty()) {
                    store.update(sessionId, list)
                }
            }
            1 -> ViewOnClickListener.a(
                first as JSONObject?,
                second as String?,
                third as ViewOnClickListener?,
                fourth as String?
            )
            2 -> VungleInitializer.a(
                first as Context?,
                second as String?,
                third as VungleInitializer?,
                fourth as Lazy<*>?
            )
            // Here and in several cases below the slots are passed out of order, e.g. first,
            // third, second, fourth; the overload that built the task decides which value sits in
            // which slot, so any change here must stay in step with it.
            3 -> io.bidmachine.rendering.internal.adform.html.a.o(
                first as io.bidmachine.rendering.internal.adform.html.a?,
                third as MraidPlacementType?,
                second as String?,
                fourth as String?
            )
            4 -> com.applovin.impl.a1.b(
                first as com.applovin.impl.a1?,
                third as com.applovin.impl.adview.a?,
                fourth as Activity?,
                second as String?
            )
            5 -> {
                // These casts are to non-null types, so a null view, request or location makes
                // run() throw instead of loading.
                val adView = first as AdView2<BannerParams>
                val request = third as AdShowRequest
                val loader: AdLoader = request.loader
                val location = second as String
                val details = fourth as String?
                if (adView is Banner) {
                    val group = adView as ViewGroup
                    val size = (adView as Banner).c
                    val width = size.b
                    val height = size.c
                    loader.g(location, request, details, BannerParams(width, height, group))
                } else {
                    loader.g(location, request, details, null)
                }
            }
            6 -> com.applovin.impl.sdk.c.b(
                first as com.applovin.impl.sdk.c?,
                second as File?,
                third as com.applovin.impl.sdk.c.c?,
                fourth as com.applovin.impl.sdk.c.a?
            )
            7 -> com.appodeal.ads.A0.a(
                first as ContextProvider?,
                second as com.appodeal.ads.v5?,
                third as com.appodeal.ads.g?,
                fourth as AdNetworkInitializationListener?
            )
            8 -> {
                val task = first as com.appodeal.ads.g5?
                val provider = second as ContextProvider?
                val params = third as AdUnitParams?
                val callback = fourth as com.appodeal.ads.s0?
                task!!.javaClass
                try {
                    val handler: Handler? = com.appodeal.ads.o1.a
                    // Renames whichever thread runs this task, and the name is not restored after
                    // loading.
                    Thread.currentThread().name = "ApdAdObjectLoad"
                    // Any Throwable here, including failed null assertions on provider, params or
                    // task.f, is logged and reported through the callback's listener instead of
                    // escaping.
                    task.f!!.load(provider!!, task.g, params!!, task.h)
                } catch (e: Throwable) {
                    val listener = callback!!.a as com.appodeal.ads.k6
                    com.appodeal.ads.utils.Log.log(e)
                    // A JSONException maps to IncorrectAdunit; every other failure maps to
                    // InternalError.
                    if (e is JSONException) {
                        listener.a(LoadingError.IncorrectAdunit)
                    } else {
                        listener.a(LoadingError.InternalError)
                    }
                }
            }
            9 -> BidMachineBannerAdapter.a(
                first as IronSourceBannerLayout?,
                second as BannerSmashListener?,
                third as BidMachineBannerAdapter?,
                fourth as BannerView?
            )
            10 -> InMobiAdapter.a(
                first as Context?,
                second as String?,
                third as InMobiAdapter?,
                fourth as InMobiInitListener?
            )
            11 -> IronSourceNativeAdAdapter.a(
                first as IronSourceNativeAdAdapter?,
                third as JSONObject?,
                fourth as NativeAdSmashListener?,
                second as String?
            )
            12 -> MintegralAdapter.a(
                second as String?,
                first as String?,
                third as String?,
                fourth as MBBidRewardVideoHandler?
            )
            13 -> MintegralAdapter.d(
                first as MintegralAdapter?,
                third as JSONObject?,
                second as String?,
                fourth as RewardedVideoSmashListener?
            )
            14 -> MintegralAdapter.g(
                second as String?,
                first as String?,
                third as String?,
                fourth as MBBidNewInterstitialHandler?
            )
            15 -> MintegralAdapter.f(
                first as MintegralAdapter?,
                third as JSONObject?,
                second as String?,
                fourth as InterstitialSmashListener?
            )
            16 -> OguryBannerAdapter.b(
                first as IronSourceBannerLayout?,
                third as BannerSmashListener?,
                fourth as OguryBannerAdapter?,
                second as String?
            )
            17 -> com.applovin.impl.mediation.g.c(
                first as com.applovin.impl.mediation.g?,
                second as MaxAdapter.OnCompletionListener?,
                third as MaxAdapterInitializationParameters?,
                fourth as Activity?
            )
            18 -> com.applovin.impl.mediation.g.n(
                first as com.applovin.impl.mediation.g?,
                second as MaxAdapterResponseParameters?,
                third as MaxAdFormat?,
                fourth as Activity?
            )
            19 -> com.applovin.impl.h.a(
                first as com.applovin.impl.h?,
                third as com.applovin.impl.h.b?,
                second as String?,
                fourth as String?
            )
            20 -> {
                val controller = first as com.applovin.impl.h2?
                val group = second as ViewGroup?
                com.applovin.impl.h2.c(
                    controller,
                    third as Context?,
                    fourth as AppLovinFullscreenAdViewObserver?,
                    group
                )
            }
            21 -> com.inmobi.media.hd.b(
                first as com.inmobi.media.h?,
                second as AdConfig?,
                third as com.inmobi.media.id?,
                fourth as com.inmobi.media.f5?
            )
            22 -> {
                val window = first as Window
                val callback = second as Window.Callback?
                val runnable = third as Runnable?
                val listener = fourth as io.sentry.android.core.c0?
                val view: View? = window.peekDecorView()
                // peekDecorView does not create a decor view, so while the window has none, the
                // callback is left unchanged and the helper is not called.
                if (view != null) {
                    // The new callback is installed before the helper receives the view.
                    window.callback = callback
                    io.sentry.android.core.internal.util.i.b(view, runnable, listener)
                }
            }
            23 -> {
                val view = first as View
                val canvas = second as Canvas
                val logger = third as ILogger
                val latch = fourth as CountDownLatch
                try {
                    // Any failure while drawing is logged at ERROR level and swallowed rather than
                    // rethrown.
                    view.draw(canvas)
                } catch (e: Throwable) {
                    logger.a(
                        io.sentry.l5.ERROR,
                        "Taking screenshot failed (view.draw).",
                        e
                    )
                } finally {
                    // countDown sits in finally, so a thread waiting on the latch is released
                    // whether the draw succeeded or threw.
                    latch.countDown()
                }
            }
            24 -> io.bidmachine.rendering.internal.j.b(
                first as io.bidmachine.rendering.internal.j?,
                second as Context?,
                third as Uri?,
                fourth as Executable?
            )
            25 -> com.applovin.impl.l2.r(
                first as AppLovinAdViewEventListener?,
                second as AppLovinAd?,
                third as AppLovinAdView?,
                fourth as AppLovinAdViewDisplayErrorCode?
            )
            26 -> com.my.tracker.obfuscated.n0.h(
                first as ArrayList<String?>?,
                second as String?,
                third as com.my.tracker.obfuscated.n0.b?,
                fourth as Context?
            )
            27 -> com.my.target.ob.b(
                first as com.my.target.ob?,
                second as String?,
                third as com.my.target.t5.a?,
                fourth as Context?
            )
            28 -> {
                val auctionParams = first as org.bidon.mintegral.e
                val placementId = second as String?
                val unitId = third as String?
                val adapter = fourth as org.bidon.mintegral.impl.b
                val applicationContext = auctionParams.a.applicationContext
                val view = MBBannerView(applicationContext)
                // The view is stored on the adapter before init and before either load path runs.
                adapter.c = view
                val format = auctionParams.b
                // Each format maps to a fixed size, e.g. MRec gives 300 by 250; Adaptive resolves
                // to 728 by 90 on tablets and 320 by 50 otherwise.
                val size = when (format) {
                    BannerFormat.Banner -> BannerSize(4, 320, 50)
                    BannerFormat.LeaderBoard -> BannerSize(5, 728, 90)
                    BannerFormat.MRec -> BannerSize(2, 300, 250)
                    BannerFormat.Adaptive -> if (DeviceInfo.isTablet()) BannerSize(5, 728, 90) else BannerSize(
                        4,
                        320,
                        50
                    )
                }
                view.init(size, placementId, unitId)
                // The close button is hidden and the refresh time set to 0 before any load call.
                view.setAllowShowCloseBtn(false)
                view.setRefreshTime(0)
                // The listener built from the adapter and the auction params is attached before
                // either load path runs.
                view.setBannerAdListener(org.bidon.mintegral.impl.a(adapter, auctionParams))
                // CPM bids load directly; any other bid type must carry a bid payload from the
                // auction.
                if (auctionParams.c.bidType == BidType.CPM) {
                    view.load()
                } else {
                    val payload = auctionParams.g
                    // A missing payload emits LoadFailed with an IncorrectAdUnit error naming
                    // "payload" and the adapter's demand id, and no load is attempted.
                    if (payload == null) {
                        val demandId: DemandId = adapter.b.demandId
                        val unit: BidonError.IncorrectAdUnit =
                            BidonError.IncorrectAdUnit(demandId, "payload")
                        adapter.emitEvent(AdEvent.LoadFailed(unit))
                    } else {
                        view.loadFromBid(payload)
                    }
                }
            }
            else -> com.yandex.mobile.ads.impl.t00.d(
                first as Ref.ObjectRef<*>?,
                third as com.yandex.mobile.ads.impl.t00?,
                second as String?,
                fourth as ImageView?
            )
        }
    }
}
