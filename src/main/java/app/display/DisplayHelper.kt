/*
 * Gathers unrelated helpers behind one class, with the variant field choosing the behaviour of
 * get, getRotation, getDisplayBounds and t. It applies window insets to padding and lazily creates
 * two shared singletons. It reads display rotation and bounds through either a cached display
 * context or the GeckoAppShell application context. Companion functions encode protocol lists,
 * strip a response body, filter header names and build specs with default positions.
 */
package app.display

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.os.SystemClock
import android.view.Display
import android.view.View
import android.view.WindowManager
import com.google.android.material.internal.j0_2
import com.google.android.material.internal.k0_2
import com.brimevo.core.forcedrun.ForcedRunApiHelper
import app.lifecycle.r1_2
import java.io.EOFException
import java.util.ArrayDeque
import java.util.Collections
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors
import jg.b0_2
import jg.y_2
import md.AppSingleton
import org.mozilla.gecko.GeckoAppShell
import shields.ShieldsManager
import t1.i0_2
import t1.q0_2

// Shared helper; several members behave differently depending on [variant].
class DisplayHelper(@JvmField val variant: Int) :
    n7.b_2, androidx.core.widget.h_2, ob.m_2<Any>, j0_2, u7.a_2<Any> {

    /**
     * Adds insets.a() to the bottom padding slot d. Under LTR, b() goes to start and c() to end.
     * Under RTL they swap: with b=10 and c=20, LTR adds 10 to start and 20 to end, while RTL adds
     * 20 to start and 10 to end. The insets are returned unconsumed.
     */
    override fun e(view: View, insets: r1_2, padding: k0_2): r1_2 {
        padding.d += insets.a()
        val isLayoutRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val systemWindowInsetLeft = insets.b()
        val systemWindowInsetRight = insets.c()
        padding.a += if (isLayoutRtl) systemWindowInsetRight else systemWindowInsetLeft
        padding.c += if (isLayoutRtl) systemWindowInsetLeft else systemWindowInsetRight
        view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d)
        return insets
    }

    /**
     * Double-checked creation stores the application context, not the caller's, so the singleton
     * does not hold an Activity.
     */
    fun getInstance(context: Context): ShieldsManager {
        return ShieldsManager.instance ?: synchronized(this) {
            ShieldsManager.instance ?: ShieldsManager(context.applicationContext).also {
                ShieldsManager.instance = it
            }
        }
    }

    fun initInstance(context: Context) {
        if (AppSingleton.instance == null) {
            synchronized(this) {
                if (AppSingleton.instance == null) {
                    AppSingleton.instance = AppSingleton(context.applicationContext)
                }
            }
        }
    }

    companion object {
        @JvmField
        var appContext: Context? = null

        /**
         * Built once from the default display and cached in appContext for every later call.
         */
        @JvmStatic
        fun getAppContext(): Context? {
            if (appContext == null) {
                val dm = GeckoAppShell.getApplicationContext()
                    .getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                val display = dm.getDisplay(Display.DEFAULT_DISPLAY)
                appContext = ForcedRunApiHelper.createDisplayContext(GeckoAppShell.getApplicationContext(), display)
            }
            return appContext
        }

        @JvmStatic
        fun toProtocolNames(protocols: List<y_2>): kotlin.collections.ArrayList<Any?> {
            // HTTP_1_0 entries are dropped before their r values are collected.
            val filtered = protocols.filter { it != y_2.HTTP_1_0 }
            return filtered.mapTo(kotlin.collections.ArrayList<Any?>(filtered.size)) { it.r }
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<y_2>): ByteArray {
            // Each protocol name is written as its length followed by its characters. The buffered
            // contents are then returned as bytes.
            val result = xg.h_2()
            for (name in toProtocolNames(protocols)) {
                val n = name as String
                result.e0(n.length)
                result.k0(n)
            }
            return result.u(result.s)
        }

        // Returns the response rebuilt without its body, if it had one.
        @JvmStatic
        fun stripCacheBody(response: b0_2?): b0_2? {
            // A null response is returned as null. A response whose x is null is returned as it
            // is. Otherwise a copy is built with g cleared.
            var result = response
            if (response?.x != null) {
                val builder = response.e()
                builder.g = null
                result = builder.a()
            }
            return result
        }

        @JvmStatic
        fun createSpecWithDefaults(
            colorStops: List<*>,
            start: Long = 0L,
            end: Long = 9187343241974906880L
        ): i0_2 {
            return i0_2(colorStops, null, start, end)
        }

        @JvmStatic
        fun createSpecWithFloat(
            colors: List<*>,
            center: Long = 9205357640488583168L,
            radius: Float = Float.POSITIVE_INFINITY
        ): q0_2 {
            return q0_2(colors, center, radius)
        }

        /**
         * Differs from createSpecWithOffset only in where the infinity goes. Here it is the first
         * coordinate of the end value; there it is the second coordinate, taken from offset.
         */
        @JvmStatic
        fun createDefaultSpec(colorStops: List<*>): i0_2 {
            return i0_2(
                colorStops,
                null,
                s1.e_2.a(0f, 0f),
                s1.e_2.a(Float.POSITIVE_INFINITY, 0f)
            )
        }

        @JvmStatic
        fun createSpecWithOffset(
            colorStops: List<*>,
            offset: Float = Float.POSITIVE_INFINITY
        ): i0_2 {
            return i0_2(
                colorStops,
                null,
                s1.e_2.a(0f, 0f),
                s1.e_2.a(0f, offset)
            )
        }

        @JvmStatic
        fun isNotHopByHopHeader(headerName: String?): Boolean {
            // Matching ignores case. A null name matches none of the entries, so it returns true.
            return !"Connection".equals(headerName, ignoreCase = true) &&
                    !"Keep-Alive".equals(headerName, ignoreCase = true) &&
                    !"Proxy-Authenticate".equals(headerName, ignoreCase = true) &&
                    !"Proxy-Authorization".equals(headerName, ignoreCase = true) &&
                    !"TE".equals(headerName, ignoreCase = true) &&
                    !"Trailers".equals(headerName, ignoreCase = true) &&
                    !"Transfer-Encoding".equals(headerName, ignoreCase = true) &&
                    !"Upgrade".equals(headerName, ignoreCase = true)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // Returns false when the java.vm.name property is unset.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }

    override fun get(): Any {
        when (variant) {
            // Variant 0 wraps a new single-thread executor, and each call creates a new one.
            0 -> return ExecutorWrapper(Executors.newSingleThreadExecutor())
            else -> {
                // Every other variant builds a policy map with three entries, for DEFAULT, HIGHEST
                // and VERY_LOW. Only VERY_LOW carries a flag set, which holds DEVICE_IDLE.
                val clock = u7.b_2(0)
                val policies = HashMap<i7.c_2, r7.b_2>()

                // Configure default policy
                policies[i7.c_2.DEFAULT] = r7.b_2(
                    30 * 1000L,
                    86400000L,
                    Collections.emptySet<r7.c_2>()
                )

                // Configure highest priority
                policies[i7.c_2.HIGHEST] = r7.b_2(
                    1000L,
                    86400000L,
                    Collections.emptySet<r7.c_2>()
                )

                // Configure idle priority
                policies[i7.c_2.VERY_LOW] = r7.b_2(
                    86400000L,
                    86400000L,
                    Collections.unmodifiableSet(HashSet(listOf(r7.c_2.DEVICE_IDLE)))
                )

                // Fails when i7.c_2 has more constants than the map has keys, so adding a priority
                // requires adding its policy here.
                if (policies.keys.size < i7.c_2.values().size) {
                    throw IllegalStateException("Not all priorities have been configured")
                }

                return r7.a_2(clock, policies)
            }
        }
    }

    fun getRotation(): Int {
        return when (variant) {
            // Variant 18 reads the rotation through the cached display context. The !! throws if
            // that context or its WindowManager is missing.
            18 -> getAppContext()!!
                .getSystemService(WindowManager::class.java)!!.defaultDisplay.rotation
            else -> {
                val windowManager = GeckoAppShell.getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.rotation
            }
        }
    }

    fun getDisplayBounds(): Rect {
        return when (variant) {
            18 -> {
                // Variant 18 takes the bounds from the current window metrics. Other variants use
                // the real display size as a Rect anchored at 0,0.
                val windowManager = getAppContext()!!
                    .getSystemService(WindowManager::class.java)
                windowManager!!.currentWindowMetrics.bounds
            }
            else -> {
                val windowManager = GeckoAppShell.getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                @Suppress("DEPRECATION")
                val defaultDisplay = windowManager.defaultDisplay

                val display = Point()
                defaultDisplay.getRealSize(display)
                Rect(0, 0, display.x, display.y)
            }
        }
    }

    override fun b(): Long {
        // This clock counts time since boot, including deep sleep, and is not affected by
        // wall-clock changes.
        return SystemClock.elapsedRealtime()
    }

    override fun t(): Any {
        // Variants 9 to 16 each create an empty collection of a different kind. Any other variant,
        // including 0 and 18, yields ob.l_2 constructed with true.
        return when (variant) {
            9 -> TreeSet<Any>()
            10 -> LinkedHashSet<Any>()
            11 -> ArrayDeque<Any>()
            12 -> ArrayList<Any>()
            13 -> ConcurrentSkipListMap<Any, Any>()
            14 -> ConcurrentHashMap<Any, Any>()
            15 -> TreeMap<Any, Any>()
            16 -> LinkedHashMap<Any, Any>()
            else -> ob.l_2<Any, Any>(true)
        }
    }
}
