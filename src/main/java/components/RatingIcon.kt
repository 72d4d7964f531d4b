package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** The star shown beside a rating (the store's stats row). */
fun ratingIcon(): ImageVector = Icons.Filled.Star
