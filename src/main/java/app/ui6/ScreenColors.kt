package app.ui6

import androidx.compose.ui.graphics.Color

/** The gradients the cloud panels draw their bars, badges and avatars with. */
object ScreenColors {
    val defaultGradient = listOf(Color(0xFF6366F1), Color(0xFF8B5CF6))
    val accentGradient = listOf(Color(0xFF06B6D4), Color(0xFF10B981))
    val alertGradient = listOf(Color(0xFFEF4444), Color(0xFFF97316))
}
