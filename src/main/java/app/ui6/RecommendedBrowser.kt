/*
 * Holds the display and download details of one browser entry, with its icon and brand colour.
 */
package app.ui6

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class RecommendedBrowser(
    val name: String,
    val packageName: String,
    val description: String,
    val downloadUrl: String,
    val icon: ImageVector,
    val brandColor: Color
)
