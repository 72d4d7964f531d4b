package app.ui.tokens

import androidx.compose.material3.Typography

/** Typography tokens: the label style a button's text takes (Material's labelLarge). */
object TypographyKeys {
    @JvmField val labelStyleKey = Typography().labelLarge
}
