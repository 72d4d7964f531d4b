// Stand-in for Jetpack Compose ui's view tag ids (R.id of compose-ui) under an invented name: the tag a view keeps
// its composition context under. The id is in a package range no resources here use (0x7e).
package m1

object ComposeIds {
    const val androidx_compose_ui_view_composition_context: Int = 0x7e010001
}
