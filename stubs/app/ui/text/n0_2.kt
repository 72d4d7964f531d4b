// Stand-in for Jetpack Compose foundation (SelectionRegistrar, named app.ui.text.n0_2 by its caller): the
// selections of the selectable texts by their ids.
package app.ui.text

interface n0_2 {
    val subselections: Map<Long, Any?>
}
