/*
 * Runs one of many small state updates, chosen by the actionId fixed at construction, on two
 * untyped Compose MutableState holders. What the holders carry depends on the branch: some read
 * playerState as a MediaPlayer and flagState as a Boolean playing flag, branch 10 reads them the
 * other way round, and the rest write Booleans, null, an empty string or SPINNER_SPEEDS. Each cast
 * assumes the caller created the states with matching value types; a mismatch, or a null read as
 * Boolean, throws. Because the values live in MutableState, each write lets Compose recompose
 * their readers.
 */
package app.ui.compose3

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class MediaPlayerActionLambda(
    val playerState: MutableState<Any?>,
    val flagState: MutableState<Any?>,
    val actionId: Int
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            // Branches 0, 1, 2 and 11 share this reset of playerState to false and flagState to
            // null; branches 6, 13 and 16 set both to null instead.
            0 -> {
                playerState.value = false
                flagState.value = null
            }

            1 -> {
                playerState.value = false
                flagState.value = null
            }

            2 -> {
                playerState.value = false
                flagState.value = null
            }

            // Play/pause toggle driven by the stored flag. The cast allows null, and with no
            // player nothing changes, not even the flag. Example: flag true pauses and flips it to
            // false; flag false starts and flips it to true. Branches 7, 8 and 9 repeat this
            // exactly.
            3 -> {
                val value = playerState.value as MediaPlayer?
                if (value != null) {
                    if (flagState.value as Boolean) {
                        value.pause()
                    } else {
                        value.start()
                    }
                    flagState.value = !(flagState.value as Boolean)
                }
            }

            // Branches 4 and 18 put an empty string in flagState, so that holder carries a String
            // here; branch 4 nulls playerState, while branch 18 sets it to false.
            4 -> {
                playerState.value = null
                flagState.value = ""
            }

            5 -> {
                playerState.value = false
                flagState.value = false
            }

            6 -> {
                playerState.value = null
                flagState.value = null
            }

            7 -> {
                val value = playerState.value as MediaPlayer?
                if (value != null) {
                    if ((flagState.value as Boolean)) {
                        value.pause()
                    } else {
                        value.start()
                    }
                    flagState.value = !(flagState.value as Boolean)
                }
            }

            8 -> {
                val value2 = playerState.value as MediaPlayer?
                if (value2 != null) {
                    if ((flagState.value as Boolean)) {
                        value2.pause()
                    } else {
                        value2.start()
                    }
                    flagState.value = !(flagState.value as Boolean)
                }
            }

            9 -> {
                val value3 = playerState.value as MediaPlayer?
                if (value3 != null) {
                    if ((flagState.value as Boolean)) {
                        value3.pause()
                    } else {
                        value3.start()
                    }
                    flagState.value = !(flagState.value as Boolean)
                }
            }

            // Here playerState holds the Boolean playing flag and flagState the optional player.
            // The flag flips even when the player is null, because ?. only skips the pause or
            // start call.
            10 -> {
                if ((playerState.value as Boolean)) {
                    (flagState.value as MediaPlayer?)?.pause()
                    playerState.value = false
                } else {
                    (flagState.value as MediaPlayer?)?.start()
                    playerState.value = true
                }
            }

            11 -> {
                playerState.value = false
                flagState.value = null
            }

            // Asks the player itself through isPlaying instead of trusting a stored flag, then
            // writes the matching flag: isPlaying true pauses and stores false. With a null
            // player, flagState is left untouched.
            12 -> {
                val value4 = playerState.value as MediaPlayer?
                if (value4 != null) {
                    if (value4.isPlaying) {
                        value4.pause()
                        flagState.value = false
                    } else {
                        value4.start()
                        flagState.value = true
                    }
                }
            }

            13 -> {
                playerState.value = null
                flagState.value = null
            }

            // Flips playerState first, then reads the new value: going from true to false also
            // stores SPINNER_SPEEDS in flagState, while going from false to true leaves flagState
            // as it was.
            14 -> {
                playerState.value = !(playerState.value as Boolean)
                if (!(playerState.value as Boolean)) {
                    flagState.value = SPINNER_SPEEDS
                }
            }

            15 -> {
                playerState.value = null
                flagState.value = false
            }

            16 -> {
                playerState.value = null
                flagState.value = null
            }

            // Clears flagState only while playerState is false; branches 25 to 28 and every
            // unlisted actionId do the same, and when playerState is true nothing is written.
            17 -> {
                if (!(playerState.value as Boolean)) {
                    flagState.value = false
                }
            }

            18 -> {
                playerState.value = false
                flagState.value = ""
            }

            // Branches 19 through 24 all set playerState to false and flagState to true.
            19 -> {
                playerState.value = false
                flagState.value = true
            }

            20 -> {
                playerState.value = false
                flagState.value = true
            }

            21 -> {
                playerState.value = false
                flagState.value = true
            }

            22 -> {
                playerState.value = false
                flagState.value = true
            }

            23 -> {
                playerState.value = false
                flagState.value = true
            }

            24 -> {
                playerState.value = false
                flagState.value = true
            }

            25 -> {
                if (!(playerState.value as Boolean)) {
                    flagState.value = false
                }
            }

            26 -> {
                if (!(playerState.value as Boolean)) {
                    flagState.value = false
                }
            }

            27 -> {
                if (!(playerState.value as Boolean)) {
                    flagState.value = false
                }
            }

            28 -> {
                if (!(playerState.value as Boolean)) {
                    flagState.value = false
                }
            }

            else -> {
                if (!(playerState.value as Boolean)) {
                    flagState.value = false
                }
            }
        }
    }
}
