// Stand-in for Jetpack Compose (minified v_2 = DialogWrapper, the platform dialog a compose Dialog shows in):
// u = the dismiss request, v = its DialogProperties (a = dismissOnBackPress), as the back callback reads them.
package app.ui.compose2

import android.app.Dialog
import android.content.Context

class v_2(context: Context, @JvmField var u: () -> Any?, @JvmField var v: Properties) : Dialog(context) {
    class Properties(@JvmField val a: Boolean = true, @JvmField val b: Boolean = true)
}
