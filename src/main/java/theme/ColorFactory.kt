package theme

import androidx.compose.ui.graphics.Color

/** The status colours the compiled rows read as [Color] values. */
object ColorFactory {
    /** A finished step: [AppColors.success]. */
    val success: Color = Color(AppColors.success)

    /** A failed step: red (guess: the Material red the error rows use). */
    val failure: Color = Color(4294198070L)
}
