// Stand-in for Jetpack Compose's rememberSaveable: the value is kept under the call's compound key in the values the
// NavHost keeps for each back stack entry (LocalSaveableValues), so it comes back when the entry shows again after a
// route above it is popped; outside a NavHost it is a plain remember.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

val LocalSaveableValues = staticCompositionLocalOf<MutableMap<Int, Any?>?> { null }

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T {
    val values = LocalSaveableValues.current
    val key = currentComposer.compoundKeyHash
    @Suppress("UNCHECKED_CAST")
    return remember(*inputs) { (values?.getOrPut(key, init) ?: init()) as T }
}
