package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** The compiled composables' group endings (`app.ui.screen.ComposeGroups`). */
typealias GroupEnds = app.ui.screen.ComposeGroups

/** The search field's leading icon (kind 5; the expanded and text states are passed on, not read). */
class FieldIconContent(private val expandedState: a1.g1_2, private val textState: a1.g1_2, private val kind: Int) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Icon(Icons.Filled.Search, contentDescription = null)
    }
}
