// Stand-in for Jetpack Compose ui (minified l2.p0_2 = the resource-cache callbacks of the composition locals): the
// stand-in keeps no image-vector cache, so a change or low memory has nothing to clear.
package l2

import android.content.ComponentCallbacks
import android.content.res.Configuration

open class p0_2 : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {}

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {}
}
