package app.ui.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A list of entries, one line each (compiled form; `app.ui.screen.StringListItemLambda` case 2 recomposes it). */
@Composable
fun ModuleList(items: List<Any>, composer: Composer?, changed: Int) {
    Column { items.forEach { Text(it.toString()) } }
}
