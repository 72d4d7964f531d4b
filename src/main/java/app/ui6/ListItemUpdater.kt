package app.ui6

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class ListItemUpdater(
    private val listState: MutableState<List<ModContribEntry>>,
    private val index: Int,
    private val item: ModContribEntry,
    private val variant: Int
) : Lambda<Unit>(1), Function0<Unit>, (String) -> Unit
 {

    /**
     * The module contributor card's fields call it with their text (`ComposeLambda2` kind 25), so its arity is 1:
     * variant 0 is the points field (a number, else 0), any other the description.
     */
    override fun invoke(text: String) {
        val updatedList = listState.value.toMutableList()
        updatedList[index] = if (variant == 0) item.copy(points = text.trim().toIntOrNull() ?: 0) else item.copy(desc = text)
        listState.value = updatedList
    }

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
