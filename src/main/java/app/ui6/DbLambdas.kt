package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Terminal
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/**
 * The six toolbar icon contents that [DbPropertyDefs] wraps, in letter order; the first five are the
 * icons of the five toolbar buttons of ActivationScreenLambda index 0 (app type, theme mode, files, codes,
 * input), the sixth a "more" icon.
 */
object DbLambdas {
    @JvmField val s = { _: Composer, _: Int -> Icon(Icons.Filled.Tune, contentDescription = null) }
    @JvmField val t = { _: Composer, _: Int -> Icon(Icons.Filled.DarkMode, contentDescription = null) }
    @JvmField val u = { _: Composer, _: Int -> Icon(Icons.Filled.Folder, contentDescription = null) }
    @JvmField val v = { _: Composer, _: Int -> Icon(Icons.Filled.Terminal, contentDescription = null) }
    @JvmField val w = { _: Composer, _: Int -> Icon(Icons.Filled.Edit, contentDescription = null) }
    @JvmField val x = { _: Composer, _: Int -> Icon(Icons.Filled.MoreVert, contentDescription = null) }
}
