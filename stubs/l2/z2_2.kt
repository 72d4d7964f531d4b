// Stand-in for Jetpack Compose ui (minified l2.z2_2.a(context)): the system animator duration scale as a state
// flow, read from Settings.Global once (the stand-in watches no settings changes).
package l2

import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object z2_2 {
    @JvmStatic
    fun a(context: Context): StateFlow<Float> =
        MutableStateFlow(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
}
