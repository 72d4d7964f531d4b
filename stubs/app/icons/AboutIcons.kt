// Stand-in for Jetpack Compose material icons (getters of the About screen's icons): rateReviewIcon =
// Icons.Outlined.RateReview, arrowIconPainter = Icons.AutoMirrored.Filled.ArrowForward.
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

fun rateReviewIcon(): ImageVector = ImageVector("RateReview")

fun arrowIconPainter(): ImageVector = ImageVector("ArrowForward")
