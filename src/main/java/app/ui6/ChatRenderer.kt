package app.ui6

import androidx.compose.ui.graphics.vector.ImageVector

/** Holder of the image icon the publish form's add-screenshot button draws. */
object ChatRenderer {
    val imageIcon: ImageVector = ImageVector("Image")
}
