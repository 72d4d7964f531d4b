// Stand-in for Jetpack Compose foundation (SelectionRegistrar's hasSelection, named app.ui.text.q0_2 by its caller):
// whether a selectable text with this id holds a selection.
package app.ui.text

object q0_2 {
    @JvmStatic
    fun a(registrar: n0_2?, selectableId: Long): Boolean = registrar?.subselections?.containsKey(selectableId) ?: false
}
