// Stand-in for Play services' binder proxy base (minified here as app.binder.BinderProxy): the remote binder and its
// interface descriptor.
package app.binder

import android.os.IBinder

open class BinderProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String)
