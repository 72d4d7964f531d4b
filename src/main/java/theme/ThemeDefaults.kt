package theme

import androidx.compose.material3.Typography

/** The app theme's fixed parts: its typography (the default text styles; `app.ui.compose3.ModuleContentLambda` 17). */
object ThemeDefaults {
    @JvmField val typography = Typography()
}
