/*
 * Invoked with no arguments, it sets both the search text and the selected rule to null.
 */
package app.ui6

import androidx.compose.runtime.MutableState

class ResetSearchAction(
    val searchText: MutableState<Any?>,
    val selectedRule: MutableState<Any?>
) : Function0<kotlin.Unit> {

    override fun invoke() {
        this.searchText.value = null
        this.selectedRule.value = null
    }
}
