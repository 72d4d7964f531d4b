// Stand-in for Jetpack Compose foundation (minified l1_2, rememberScrollableState's delta lambda): hands each scroll
// delta to the latest consumer held in the state and returns the part it consumed.
package app.functional

import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class l1_2(private val consumer: State<*>, private val kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float = (consumer.value as (Float) -> Float).invoke(delta)
}
