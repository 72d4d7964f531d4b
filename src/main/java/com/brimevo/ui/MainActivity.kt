package com.brimevo.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.functional.ContentLambda
import app.ui.host.OverlayState
import com.brimevo.BrimeVoApplication
import com.brimevo.ui.shell.ShellActivity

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
        setContent {
            MaterialTheme {
                ContentLambda(OverlayState(), this, state, 1).invoke(currentComposer, 0)
            }
        }
    }
}
