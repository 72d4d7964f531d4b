// Stand-in for Jetpack Compose's MutableInteractionSource.emit in the compiled call form (explicit continuation).
package f0

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun MutableInteractionSource.emit(interaction: Interaction, continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { emit(interaction) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}
