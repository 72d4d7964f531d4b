// Stand-in for a library's context-bound service made lazily from its holder's context (DispatchLambda2 kind 18):
// it keeps the application context.
package app.storage

import android.content.Context

class ContextService(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context
}
