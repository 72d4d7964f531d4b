package theme

import graphics.Color2

/** The app's look; the built-in theme is the only one. */
enum class ThemeType { KIMI_NO_NAWA }

/** How screens move between states. */
enum class AnimationStyle { SNAPPY }

/** How pressed elements answer. */
enum class InteractionStyle { SCALE }

/** The theme's gradients: primary, secondary, background and accent fills, and the shimmer over them. */
data class ThemeGradients(
    val primary: List<Color2>,
    val secondary: List<Color2>,
    val background: List<Color2>,
    val accent: List<Color2>,
    val shimmer: List<Color2>,
)
