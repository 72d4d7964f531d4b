// Stand-in for Jetpack Compose ui (minified l2.j = ViewTreeOwners): a = the lifecycle owner of the view.
package l2

import androidx.lifecycle.LifecycleOwner

class j(@JvmField val a: LifecycleOwner)
