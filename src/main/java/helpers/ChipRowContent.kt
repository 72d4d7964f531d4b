package helpers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text

/**
 * The chip row of the search tags (kind 22): one chip per tag in [tags]; a chip is selected while its tag is in
 * [selected], and a tap adds or removes it there (guess from the two lists it is given).
 */
class ChipRowContent(private val tags: a1.g1_2, private val selected: a1.g1_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = tags.value as List<*>
        (scope as LazyListScope).items(list.size) { index ->
            val tag = list[index]
            val chosen = selected.value as List<*>
            FilterChip(selected = tag in chosen, onClick = {
                selected.value = if (tag in chosen) chosen - tag else chosen + tag
            }, label = { Text(tag.toString()) })
        }
    }
}
