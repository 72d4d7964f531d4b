/*
 * Maps variant to a preset value and passes it to an untyped callback, so each receiver must cast
 * to the type it expects; any variant outside 0 to 18 passes false.
 */
package app.ui.compose3

import com.brimevo.core.i18n.RandomAppNameGenerator
import com.brimevo.data.model.AiFeature

internal class PresetAction(
    private val callback: (Any?) -> Unit,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> callback(RandomAppNameGenerator.generate())
            // Variants 1 to 4 pass the Long values -1000, -100, 100 and 1000.
            1 -> callback(1000*-1L)
            2 -> callback(100*-1L)
            3 -> callback(100L)
            4 -> callback(1000L)
            5 -> {
                // The object goes to callback first, and its J field is reassigned only
                // afterwards, from three of its own fields.
                val dataActual = k2.y0_2.W
                callback(dataActual)
                val dataW = dataActual
                dataW.J = dataW.D.a(dataW.F, dataW.H, dataW.G)
            }
            6 -> callback(AiFeature.entries.toSet())
            7 -> callback(emptySet<AiFeature>())
            8 -> callback("")
            9 -> callback(true)
            10 -> callback("builtin")
            11 -> callback("gunicorn")
            12 -> callback("uvicorn")
            13 -> callback(null)
            14 -> callback("SYSTEM_WEBVIEW")
            15 -> callback("SYSTEM_WEBVIEW")
            16 -> callback("cn")
            17 -> callback("global")
            18 -> callback("auto")
            else -> callback(false)
        }
    }
}
