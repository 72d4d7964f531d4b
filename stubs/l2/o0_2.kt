// Stand-in for Jetpack Compose ui (minified l2.o0_2 = the configuration callbacks of the composition locals): the
// stand-in keeps no configuration state, so a change has nothing to update.
package l2

import android.content.ComponentCallbacks
import android.content.res.Configuration

open class o0_2 : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {}

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {}
}
