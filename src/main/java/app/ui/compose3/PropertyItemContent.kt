package app.ui.compose3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of the property list (`MultiScreenLambda` 2; item content: scope, index, composer, flags): the item at its
 * index as text. The index, selection and timing states the list hands on are kept for its callers.
 */
class PropertyItemContent(
    private val items: List<*>,
    private val firstIndex: a1.d1_2,
    private val selected: MutableState<*>,
    private val secondIndex: a1.d1_2,
    private val itemsState: MutableState<*>,
    private val target: MutableState<*>,
    private val time: a1.e1_2,
    private val previous: MutableState<*>,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?) {
        Text(items[(index as Number).toInt()].toString())
    }
}

/** The property list's shared layout values (`MultiScreenLambda` 2): its rows' padding. */
object PropertyListDefaults {
    @JvmField val shared: PaddingValues = PaddingValues(0.dp)
}

/** The property list's end space (`MultiScreenLambda` 2). */
object PropertyListSingletons {
    @JvmField val footer = i1.c_2({ _: Any?, _: Any?, _: Any? -> Spacer(Modifier.height(16.dp)) }, false, 0)
}
