package screens

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

/**
 * One choice of a grid or row (compiled item content: scope, index, composer, changed). [variant] 0: a colour of
 * [ColorOptions]: picking it sets [primary] to its hex digits and [secondary] to the colour, as the hex input does;
 * 1: an option of [RowOptions]: picking it sets [primary] to it.
 */
class ChoiceItemContent(
    private val options: List<*>,
    private val primary: MutableState<Any?>,
    private val secondary: MutableState<Any?>,
    private val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val option = options[(index as Number).toInt()].toString()
        when (variant) {
            0 -> FilterChip(
                selected = secondary.value == option,
                onClick = {
                    primary.value = option.removePrefix("#")
                    secondary.value = option
                },
                label = { Text(option) },
            )
            else -> FilterChip(
                selected = primary.value == option,
                onClick = { primary.value = option },
                label = { Text(option) },
            )
        }
        return Unit
    }
}
