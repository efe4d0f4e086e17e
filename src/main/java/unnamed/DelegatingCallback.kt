/*
 * Lets one object stand in for callback interfaces from several ad and analytics libraries and
 * from AndroidX and Google Play tasks, so one class can be registered wherever any of them is
 * expected. Each override casts delegate to one concrete type, then calls a method on it or a
 * static helper that takes it as the first argument. The code that constructs it must pair kind
 * with a delegate of the matching type. A mismatch shows up only later, as a ClassCastException
 * when the callback fires.
 */
package unnamed

import android.graphics.Bitmap
import android.location.LocationManager
import android.view.Display

import androidx.arch.core.util.Function

import com.google.android.gms.tasks.OnSuccessListener

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable

// Forwards each callback to the delegate; kind picks the target where one method serves several callers.
public class DelegatingCallback(
    public val delegate: Any?,
    public val kind: Int
) : Function<Any?, Any?>, com.yandex.mobile.ads.impl.ng0.b, com.my.target.l.b, com.my.target.r6.b.a,
    com.yandex.mobile.ads.impl.qc1, com.yandex.mobile.ads.impl.n60, com.my.target.x.a,
    com.yandex.mobile.ads.impl.pb2, FunctionWithThrowable<Any?, Any?>, com.ironsource.n6, OnSuccessListener<Any?>,
    com.my.target.w0.a, com.my.target.ac.a, com.my.target.z2.b,
    com.yandex.mobile.ads.impl.m30.b, com.my.target.e1.a, com.yandex.mobile.ads.impl.z82.b.a {

    // Several library interfaces declare a() and a(Boolean) with different return types; Kotlin
    // can't emit both forms of one name, so the typed forms are a_2.
    @Suppress("CONFLICTING_OVERLOADS", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
    override fun a() {
        // Kinds 3, 4 and 6 have their own targets. Every other kind, including unknown values,
        // falls to the last branch and casts the delegate to com.my.target.x8.
        when (kind) {
            3 -> {
                val loader = delegate as com.my.target.r6
                com.my.target.r6.g(loader)
            }
            4 -> {
                val socketAdapter = delegate as com.yandex.mobile.ads.impl.s72
                com.yandex.mobile.ads.impl.s72.c(socketAdapter)
            }
            6 -> {
                val presenter = delegate as com.my.target.t7
                presenter.b()
            }
            else -> {
                val bus = delegate as com.my.target.x8
                com.my.target.x8.a(bus)
            }
        }
    }

    override fun a(value: Int) {
        val adUnit = delegate as com.yandex.mobile.ads.impl.t60
        com.yandex.mobile.ads.impl.t60.b(adUnit, value)
    }

    @Suppress("CONFLICTING_OVERLOADS", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
    override fun a_2(): com.yandex.mobile.ads.impl.ob2 {
        val optionsResponse = delegate as com.yandex.mobile.ads.impl.tv
        return com.yandex.mobile.ads.impl.tv.E(optionsResponse)
    }

    @Suppress("CONFLICTING_OVERLOADS", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
    override fun a_2(flag: Boolean): com.ironsource.l6 {
        return com.ironsource.v5.b(delegate as com.ironsource.v5, flag)
    }

    override fun a(bitmap: Bitmap?) {
        val adUnit = delegate as com.yandex.mobile.ads.impl.q80
        com.yandex.mobile.ads.impl.q80.d(adUnit, bitmap)
    }

    override fun b() {
        val mediaAdController = delegate as com.my.target.z4
        mediaAdController.g()
    }

    override fun a(display: Display?) {
        val adUnit = delegate as com.yandex.mobile.ads.impl.z82
        com.yandex.mobile.ads.impl.z82.a(adUnit, display)
    }

    override fun a(ad: com.my.target.t, rewards: com.my.target.m) {
        val advancedMessageListener = delegate as com.my.target.qa
        // The ad argument is narrowed to com.my.target.ta, so callers must pass that subtype or
        // the cast fails.
        advancedMessageListener.a(ad as com.my.target.ta, rewards)
    }

    @Suppress("CONFLICTING_OVERLOADS", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
    override fun a(flag: Boolean) {
        // Only kind 12 routes to com.my.target.yb; every other kind treats the delegate as
        // com.my.target.z2.
        when (kind) {
            12 -> {
                val messageProcessor = delegate as com.my.target.yb
                messageProcessor.a(flag)
            }
            else -> {
                val format = delegate as com.my.target.z2
                format.a(flag)
            }
        }
    }

    override fun apply(t: Any?): Any? {
        // Kind 0 expects the input to be com.applovin.impl.v4, and any other kind expects a
        // LocationManager. The input type therefore has to match the kind as well as the delegate.
        return when (kind) {
            0 -> {
                val renderer = delegate as com.applovin.impl.q2
                com.applovin.impl.q2.t(renderer, t as com.applovin.impl.v4)
            }
            else -> {
                val gpsListener = delegate as io.appmetrica.analytics.location.impl.u
                io.appmetrica.analytics.location.impl.u.a(gpsListener, t as LocationManager)
            }
        }
    }

    override fun a(input: com.yandex.mobile.ads.impl.mm): com.yandex.mobile.ads.impl.m30 {
        // Here the delegate is cast to com.yandex.mobile.ads.impl.m30 and passed, together with
        // the input, to a helper on a different class, com.yandex.mobile.ads.impl.z32.
        return com.yandex.mobile.ads.impl.z32.c(delegate as com.yandex.mobile.ads.impl.m30, input)
    }

    override fun onSuccess(result: Any?) {
        // Forwards the result as is, including null, to the delegate's invoke.
        val block = delegate as ExceptionMapper
        block.invoke(result)
    }

}
