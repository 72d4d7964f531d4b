package app.ui6

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class ListItemUpdater(
    private val listState: MutableState<List<ModContribEntry>>,
    private val index: Int,
    private val item: ModContribEntry,
    private val variant: Int
) : Lambda<Unit>(0), Function0<Unit>
 {

    override fun invoke() {
        // A copy is edited and reassigned because changing the old list in place would not set a
        // new value on listState. index must be in range, or this throws.
        val updatedList = listState.value.toMutableList()

        when (variant) {
            0 -> updatedList[index] = item.copy(role = "lead")
            else -> updatedList[index] = item.copy(role = "member")
        }

        listState.value = updatedList
    }
}
