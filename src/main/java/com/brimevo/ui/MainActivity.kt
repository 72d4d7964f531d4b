package com.brimevo.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import app.functional.ContentLambda
import app.theme.LocalIsDarkTheme
import app.ui.host.OverlayState
import com.brimevo.BrimeVoApplication
import com.brimevo.ui.shell.ShellActivity
import theme.DefaultThemes
import theme.OnRevealFinished
import theme.ThemeMode

/**
 * The launcher activity. An APK built by the app carries its app's config (shell mode): it then starts as that app
 * (ShellActivity); otherwise it shows the root content (`ContentLambda` variant 1: the app's navigation under the
 * activity's overlays).
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BrimeVoApplication.instance.shellModeManager.isShellMode()) {
            startActivity(Intent(this, ShellActivity::class.java))
            finish()
            return
        }
        val state = mutableStateOf<Any?>(null)
        // The theme follows the stored theme mode (the More tab's theme choice); SYSTEM follows the night mode.
        val themeMode = OnRevealFinished(this).themeMode
        val systemDark = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        setContent {
            val mode by themeMode.collectAsState(ThemeMode.SYSTEM)
            val dark = if (mode == ThemeMode.SYSTEM) systemDark else mode == ThemeMode.DARK
            val theme = DefaultThemes.defaultTheme
            CompositionLocalProvider(LocalIsDarkTheme provides dark) {
                MaterialTheme(colorScheme = if (dark) theme.darkColors else theme.lightColors) {
                    ContentLambda(OverlayState(), this, state, 1).invoke(currentComposer, 0)
                }
            }
        }
    }
}
