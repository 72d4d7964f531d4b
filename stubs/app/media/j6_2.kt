// Stand-in for Jetpack Compose material3 (minified app.media.j6_2 = SearchBarDefaults): `a` is its instance, whose
// a(query, onQueryChange, onExpandedChange, modifier, enabled, placeholder, leadingIcon, trailingIcon, colors, composer,
// changed) is the search bar's input field: a "TextField" node with its slots (typing goes to onQueryChange).
package app.media

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runSlot

object j6_2 {
    @JvmField
    val a = j6_2

    @Suppress("UNCHECKED_CAST")
    fun a(
        query: Any?, onQueryChange: Any?, onExpandedChange: Any?, modifier: Modifier?, enabled: Boolean, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, colors: Any?, composer: Composer, changed: Int
    ) = compiledNode(composer, "TextField", modifier, {
        value = query?.toString()
        val change = onQueryChange as ((Any?) -> Any?)?
        onValueChange = { change?.invoke(it) }
    }) {
        runSlot("placeholder", placeholder, composer)
        runSlot("leadingIcon", leadingIcon, composer)
        runSlot("trailingIcon", trailingIcon, composer)
    }
}
