package com.brimevo.ui.splash

import android.content.Intent
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import java.io.File
import java.time.Duration
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A cloned app's video splash plays from its start time and hands over to the app at its end time. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SplashLauncherActivityTest {
    private fun surfaceIn(view: View): SurfaceView? = when (view) {
        is SurfaceView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { surfaceIn(view.getChildAt(it)) }
        else -> null
    }

    /** Opens a video splash that plays its 10 s clip from 1 s to 3 s. */
    private fun startVideoSplash(): SplashLauncherActivity {
        val context = RuntimeEnvironment.getApplication()
        val video = File(context.filesDir, "splash.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.absolutePath), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val intent = Intent(context, SplashLauncherActivity::class.java)
            .putExtra("target_package", "com.example.clone")
            .putExtra("splash_type", "VIDEO")
            .putExtra("splash_path", video.absolutePath)
            .putExtra("video_start_ms", 1_000L)
            .putExtra("video_end_ms", 3_000L)
        return Robolectric.buildActivity(SplashLauncherActivity::class.java, intent).setup().get()
    }

    @Test
    fun videoSplashEndsAtItsEndTime() {
        val activity = startVideoSplash()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val surface = surfaceIn(activity.window.decorView)!!
        shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }

        looper.idleFor(Duration.ofMillis(1_500))
        assertFalse("the clip plays from 1 s to 3 s", activity.isFinishing)
        looper.idleFor(Duration.ofMillis(1_000))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun videoSplashWhoseSurfaceIsMadeAgainStillEndsAtItsEndTime() {
        // A released player throws when asked anything, as on a phone.
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        val activity = startVideoSplash()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val surface = surfaceIn(activity.window.decorView)!!
        val callbacks = shadowOf(surface).fakeSurfaceHolder.callbacks.toList()
        callbacks.forEach { it.surfaceCreated(surface.holder) }
        looper.idleFor(Duration.ofMillis(1_000))

        // The app goes to the background and comes back: the surface and its player are made again.
        callbacks.forEach { it.surfaceDestroyed(surface.holder) }
        looper.idleFor(Duration.ofMillis(1_000))
        callbacks.forEach { it.surfaceCreated(surface.holder) }
        looper.idleFor(Duration.ofMillis(1_500))
        assertFalse("the new player plays from 1 s again", activity.isFinishing)
        looper.idleFor(Duration.ofMillis(1_000))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun announcementDetailsOpenItsLinkAndUnderstoodStartsTheApp() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, SplashLauncherActivity::class.java)
            .putExtra("target_package", "com.example.clone")
            .putExtra("announcement_enabled", true)
            .putExtra("announcement_title", "New version")
            .putExtra("announcement_content", "Update today")
            .putExtra("announcement_link", "https://clone.example/news")
        val activity = Robolectric.buildActivity(SplashLauncherActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Screen.text().contains("Update today"))

        Screen.click(Strings.viewDetails)
        assertEquals("https://clone.example/news", shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(activity.isFinishing)
        Screen.click(Strings.iUnderstand)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
