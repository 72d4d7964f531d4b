package com.brimevo.ui.shell

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.brimevo.BrimeVoApplication
import com.brimevo.core.forcedrun.ActivityRestartTask
import com.brimevo.core.forcedrun.ForcedRunConfig
import com.brimevo.ui.webview.WebViewActivity

/**
 * The built app's start (shell mode): the app from `assets/app_config.json` is installed as this
 * app's one app and opened behind its activation gate, with its splash, music and announcement (a
 * media or gallery app then goes on to its player); a forced-run app keeps the screen on without system bars, and
 * back asks for its emergency password ([ForcedRunExitDialog]) before the app closes.
 */
class ShellActivity : WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionDelegate = ShellPermissionDelegate(this)
    }

    @Composable
    override fun Content() {
        val application = BrimeVoApplication.instance
        val appId = remember { mutableLongStateOf(0L) }
        val forcedRun = remember { mutableStateOf<ForcedRunConfig?>(null) }
        LaunchedEffect(Unit) {
            appId.longValue = application.shellModeManager.installApp(application.webAppRepository)
            if (appId.longValue == 0L) finish()
            // Forced run: the first commit's forced-run steps hide the system bars and keep the screen on.
            val forcedRunConfig = application.webAppRepository.getWebApp(appId.longValue)?.forcedRunConfig
            if (forcedRunConfig?.enabled == true) {
                ActivityRestartTask(this@ShellActivity, 0).run()
                ActivityRestartTask(this@ShellActivity, 2).run()
                forcedRun.value = forcedRunConfig
            }
        }
        // The installed app opens as the app's own page does (a server-backed app through WebViewContent, which starts its server).
        if (appId.longValue > 0) {
            intent.putExtra("app_id", appId.longValue)
            super.Content()
        }
        forcedRun.value?.let { config -> ForcedRunExitDialog(config) { finish() } }
    }
}
