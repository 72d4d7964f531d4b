package com.brimevo.ui.splash

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.splash.SplashPlayerContent
import java.io.File

/**
 * The start of a cloned app's shortcut (extra `target_package`): its splash, activation gate (the
 * comma-joined `activation_codes`) and announcement, then the cloned app itself. A video splash (`splash_type` VIDEO)
 * plays from `video_start_ms` and ends at `video_end_ms` or at the clip's end.
 */
class SplashLauncherActivity : ComponentActivity() {
    /** The launch screen's end ([title]: the target package): the cloned app starts and this launcher closes. */
    fun handleSplashAction(title: String) {
        packageManager.getLaunchIntentForPackage(title)?.let { startActivity(it) }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent
        val splashPath = extras.getStringExtra("splash_path")
        val codes = extras.getStringExtra("activation_codes").orEmpty().split(",").filter { it.isNotBlank() }
        // The announcement shows when it is on and titled (as the shortcut's maker decides it is needed).
        val announcementTitle = extras.getStringExtra("announcement_title").orEmpty()
            .takeIf { extras.getBooleanExtra("announcement_enabled", false) }.orEmpty()
        setContent {
            SplashPlayerContent(
                extras.getStringExtra("target_package").orEmpty(), splashPath != null && File(splashPath).exists(),
                extras.getStringExtra("splash_type").orEmpty(), splashPath.orEmpty(),
                extras.getIntExtra("splash_duration", 3), extras.getBooleanExtra("splash_click_skip", true),
                extras.getLongExtra("video_start_ms", 0L), extras.getLongExtra("video_end_ms", 0L),
                extras.getBooleanExtra("splash_landscape", false), extras.getBooleanExtra("splash_fill_screen", true),
                extras.getBooleanExtra("splash_enable_audio", true), extras.getBooleanExtra("activation_enabled", false),
                codes, extras.getBooleanExtra("activation_require_every_time", false),
                announcementTitle, extras.getStringExtra("announcement_content").orEmpty(),
                extras.getStringExtra("announcement_link").orEmpty(),
                this
            )
        }
    }
}
