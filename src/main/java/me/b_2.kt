package me

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** A sheet's list (`AccountMenuLambda` 2, kind 2): one row per item (its text); a tap hands the item to [onItemClick]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class b_2(private val kind: Int, private val items: List<*>, private val onItemClick: Function1<*, *>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items) { item -> Text(item.toString(), Modifier.clickable { (onItemClick as (Any?) -> Any?)(item) }) }
    }
}
