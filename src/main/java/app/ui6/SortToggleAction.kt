/*
 * Handles a click on a sortable column. When ascending is true, it flips the current order.
 * Otherwise it selects field as the sort field and starts at "desc".
 */
package app.ui6

import androidx.compose.runtime.MutableState

class SortToggleAction(
    val ascending: Boolean,
    val field: String,
    val sortOrder: MutableState<String>,
    val sortField: MutableState<String>,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        if (ascending) {
            // Toggle order
            sortOrder.value = if (sortOrder.value != "desc") "desc" else "asc"
        } else {
            sortField.value = field
            sortOrder.value = "desc"
        }
    }
}
