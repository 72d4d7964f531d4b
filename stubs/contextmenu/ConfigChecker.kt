// Stand-in for Compose foundation's context-menu scope (ContextMenuScope.item, compiled as a static addItem): the menu
// being built collects its items (label, enabled, action) in order.
package contextmenu

import items.MenuLabel

class ConfigChecker {
    class Item(val label: MenuLabel, val enabled: Boolean, val onClick: () -> Unit)

    val items = ArrayList<Item>()

    companion object {
        @JvmStatic
        fun addItem(scope: ConfigChecker, label: MenuLabel, enabled: Boolean, onClick: () -> Unit) {
            scope.items.add(Item(label, enabled, onClick))
        }
    }
}
