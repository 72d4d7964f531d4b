// Stand-in for lifecycle-viewmodel-compose (minified t5.b_2 = LocalViewModelStoreOwner): a(composer) is the current
// owner, the activity the composition runs in (null when it has none).
package t5

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner

object b_2 {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? {
        var context: Context? = (composer as a1.r).k(LocalContext) as Context
        while (context != null && context !is ViewModelStoreOwner) context = (context as? ContextWrapper)?.baseContext
        return context as ViewModelStoreOwner?
    }
}
