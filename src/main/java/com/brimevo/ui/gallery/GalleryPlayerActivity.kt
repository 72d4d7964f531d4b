package com.brimevo.ui.gallery

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.gallery.GalleryThemeContent
import com.brimevo.data.model.GalleryConfig
import com.brimevo.core.stats.AppStatsRepository
import com.google.gson.Gson

/** Plays a gallery app (extra `gallery_config`, its GalleryConfig as JSON) from `start_index`. */
class GalleryPlayerActivity : ComponentActivity() {
    var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = intent.getStringExtra("gallery_config")?.let { gson.fromJson(it, GalleryConfig::class.java) }
        if (config == null || config.items.isEmpty()) {
            finish()
            return
        }
        currentIndex = intent.getIntExtra("start_index", 0)
        org.koin.java.KoinJavaComponent.get<AppStatsRepository>(AppStatsRepository::class.java).trackUsage(this, intent.getLongExtra("app_id", -1L))
        setContent { GalleryThemeContent(config, this) }
    }

    fun hideSystemBars() {
        WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
    }

    companion object {
        @JvmField
        val gson = Gson()
    }
}
