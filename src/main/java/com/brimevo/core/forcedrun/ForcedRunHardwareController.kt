package com.brimevo.core.forcedrun

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The forced-run mode's hold on the device: the music volume it keeps (a volume lock puts the stream back whenever it
 * changes; a mute keeps it at 0), and the window steps its activity tasks run (`ActivityRestartTask`,
 * `VolumeReceiverTask`): system bars hidden or shown, screen kept on or not, the activity brought back to the front.
 */
class ForcedRunHardwareController(context: Context) {
    internal val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** The music volume the lock holds; -1 while no lock is on. */
    @JvmField
    var lockedVolume: Int = -1

    companion object {
        /** Starts holding the music volume at its current level. */
        @JvmStatic
        fun enforceVolumeLock(controller: ForcedRunHardwareController) {
            controller.lockedVolume = controller.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }

        /** Stops holding the volume. */
        @JvmStatic
        fun releaseVolumeLock(controller: ForcedRunHardwareController) {
            controller.lockedVolume = -1
        }

        /** Puts the music volume back to the held level after a change (the volume receiver's step). */
        @JvmStatic
        fun reapplyVolume(controller: ForcedRunHardwareController) {
            val locked = controller.lockedVolume
            if (locked >= 0 && controller.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != locked) {
                controller.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, locked, 0)
            }
        }

        /** Sets the music volume back to 0 (the mute receiver's step). */
        @JvmStatic
        fun reapplyMute(controller: ForcedRunHardwareController) {
            controller.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        }

        @JvmStatic
        fun hideSystemBars(activity: Activity) =
            WindowCompat.getInsetsController(activity.window, activity.window.decorView).hide(WindowInsetsCompat.Type.systemBars())

        @JvmStatic
        fun showSystemBars(activity: Activity) =
            WindowCompat.getInsetsController(activity.window, activity.window.decorView).show(WindowInsetsCompat.Type.systemBars())

        @JvmStatic
        fun applyKeepScreenOn(activity: Activity) = activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        @JvmStatic
        fun clearKeepScreenOn(activity: Activity) = activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        /** Brings the activity's task back in front of whatever covers it. */
        @JvmStatic
        fun bringToFront(activity: Activity) =
            activity.startActivity(Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }
}
