package app.ui.compose3

import app.ui.icons.IconNames

/** The icon names an icon picker offers (each drawn with `IconNames.iconFor`). */
object IconCatalog {
    val icons: List<String> get() = IconNames.names
}
