// Stand-in for Jetpack Compose material icons (the disclaimer card's icon getter): Icons.Outlined.Gavel.
package app.symbols

import androidx.compose.ui.graphics.vector.ImageVector

fun disclaimerIcon(): ImageVector = ImageVector("Gavel")
