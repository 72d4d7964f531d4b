/*
 * Bundles a display label, an icon resource id and a click callback whose result may be null.
 */
package app.ui6

internal data class CreateActionItem(
    val label: String,
    val iconRes: Int,
    val onClick: () -> Any?,
)
