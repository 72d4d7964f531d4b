// Stand-in for a library's process-wide object over the application context (minified md.AppSingleton), made once
// by DisplayHelper.initInstance: it keeps the context it was made with.
package md

import android.content.Context

class AppSingleton(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Volatile
        var instance: AppSingleton? = null
    }
}
