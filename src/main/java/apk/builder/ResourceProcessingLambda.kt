package apk.builder

import android.os.Build
import android.view.View
import app.asset.crypto.EncryptionConfig

/**
 * Function object whose body is chosen by [kind]; [optimize], [receiver] and
 * [callback] are the values it captured.
 */
class ResourceProcessingLambda(
    private val kind: Int,
    private val optimize: Boolean,
    private val receiver: Any,
    private val callback: Any,
) : Function1<Any?, Any> {

    /**
     * Each branch casts its captured values to fixed types, so a kind paired with the wrong types
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            // p1 is the progress value; [receiver] holds the encryption setting.
            val i = (p1 as Number).toInt()
            val encrypt = (receiver as EncryptionConfig).enabled
            // Progress maps onto 30 plus 0.4 times i, truncated: i = 50 gives 50 and i = 100 gives
            // 70.
            val action = when {
                optimize && encrypt -> "Optimizing & encrypting resources..."
                optimize -> "Optimizing resources..."
                encrypt -> "Encrypting and processing resources..."
                else -> "Processing resources..."
            }
            (callback as (Int, String) -> Any?)(30 + (i * 0.4).toInt(), action)
            // Kinds 0 to 2 return Unit, while kind 3 and the else branch return a newly built
            // object.
            Unit
        }
        1 -> {
            // [optimize] picks which pair of actions is set on p1.
            val builder = p1 as r2.j
            val context = callback as eg.c_2
            val config = receiver as j0.b0_2
            if (optimize) {
                builder.h(r2.i_2.w, r2.a_2(null, j0.n_2(config, context, 0)))
                builder.h(r2.i_2.y, r2.a_2(null, j0.n_2(config, context, 1)))
            } else {
                builder.h(r2.i_2.x, r2.a_2(null, j0.n_2(config, context, 2)))
                builder.h(r2.i_2.z, r2.a_2(null, j0.n_2(config, context, 3)))
            }
            Unit
        }
        2 -> {
            // p1 is the new Boolean value, passed on to [callback].
            val checked = p1 as Boolean
            // Haptic feedback needs optimize and SDK 27 or higher; the callback runs either way.
            if (optimize && Build.VERSION.SDK_INT >= 27) {
                (receiver as View).performHapticFeedback(1)
            }
            (callback as (Boolean) -> Any?)(checked)
            Unit
        }
        3 -> {
            // Adds a listener to [receiver] and returns a result holding both.
            val controller = callback as List<*>
            val navController = receiver as androidx.navigation.k_2
            val listener = w5.i_2(navController, controller, optimize)
            navController.y.a(listener)
            a0.r0_2(12, navController, listener)
        }
        else -> {
            // Creates the state object from the value p1.
            x0.a7_2(optimize, receiver as f3.b_2, p1 as x0.b7_2, callback as (x0.b7_2) -> Boolean)
        }
    }
}
