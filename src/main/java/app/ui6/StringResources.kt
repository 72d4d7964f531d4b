package app.ui6

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.CategoryIcons

/** The icon and tint of a named entry's row (ContentLambda5 variant 1). */
object StringResources {
    /** The icon of [name]: the category icon of that name. */
    fun label(name: String, composer: Composer): ImageVector = CategoryIcons.iconFor(name)

    /** The icon's tint: the theme's primary colour (packed). */
    fun description(name: String, composer: Composer): Long = ((composer as a1.r).k(x0.j1_2.a) as ColorScheme).a
}
