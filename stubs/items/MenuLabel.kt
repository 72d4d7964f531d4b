// Stand-in for Compose foundation's text context-menu items (TextContextMenuItems: 1 cut, 2 copy, 3 paste, 4 select
// all) as their callers build them: MenuLabel(id, mask); label() is the item's text.
package items

class MenuLabel(val id: Int, @Suppress("UNUSED_PARAMETER") mask: Int) {
    fun label(): String = when (id) {
        1 -> com.brimevo.core.i18n.Strings.cut
        2 -> com.brimevo.core.i18n.Strings.copy
        3 -> com.brimevo.core.i18n.Strings.paste
        else -> com.brimevo.core.i18n.Strings.selectAll
    }
}
