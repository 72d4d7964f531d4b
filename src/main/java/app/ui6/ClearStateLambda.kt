/*
 * Zero-argument callback that clears a Compose state by setting it to null.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ClearStateLambda(private val state: MutableState<Any?>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() { state.value = null }
}
