// Stand-in for Jetpack Compose (androidx.compose.foundation.shape): shapes are kept, not drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

import androidx.compose.ui.graphics.Shape

data class RoundedCornerShape(val topStart: Float, val topEnd: Float, val bottomEnd: Float, val bottomStart: Float) : Shape

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size.value, size.value, size.value, size.value)
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent.toFloat(), percent.toFloat(), percent.toFloat(), percent.toFloat())
fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    RoundedCornerShape(topStart.value, topEnd.value, bottomEnd.value, bottomStart.value)

val CircleShape = RoundedCornerShape(50)
