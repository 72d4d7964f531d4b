/*
 * Performs a cleanup or check chosen by actionId on one untyped MutableState and then, in most
 * branches, calls onDone. Branches either release a MediaPlayer held in playerState, write a
 * Boolean into it, or only gate onDone on its Boolean value, so the state's contents must match
 * the type the chosen branch casts to. In every branch that writes the state, onDone runs after
 * the write, so code it triggers sees the updated value.
 */
package app.ui.compose3

import app.ui.screen2.DefaultSettingsHolder
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class MediaPlayerCallbackLambda(
    val onDone: () -> Unit,
    val playerState: MutableState<Any?>,
    val actionId: Int
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            // Release happens before the reference is cleared so the player is freed while it is
            // still reachable; branches 1, 2 and 5 to 8 repeat this exact sequence. A null state
            // skips release but still clears the state and calls onDone.
            0 -> {
                val value = playerState.value as MediaPlayer?
                value?.release()

                playerState.value = null
                onDone()
            }

            1 -> {
                val value2 = playerState.value as MediaPlayer?
                value2?.release()

                playerState.value = null
                onDone()
            }

            2 -> {
                val value3 = playerState.value as MediaPlayer?
                value3?.release()

                playerState.value = null
                onDone()
            }

            3 -> {
                // Branches 3, 12, 13, 26 and 27 set playerState to false and then call onDone.
                playerState.value = false
                onDone()
            }

            4 -> {
                // onDone runs only when playerState is false; branch 11 and any actionId not
                // listed behave the same way.
                if (!(playerState.value as Boolean)) {
                    onDone()
                }
            }

            5 -> {
                val value4 = playerState.value as MediaPlayer?
                value4?.release()

                playerState.value = null
                onDone()
            }

            6 -> {
                val value5 = playerState.value as MediaPlayer?
                value5?.release()

                playerState.value = null
                onDone()
            }

            7 -> {
                val value6 = playerState.value as MediaPlayer?
                value6?.release()

                playerState.value = null
                onDone()
            }

            8 -> {
                val value7 = playerState.value as MediaPlayer?
                value7?.release()

                playerState.value = null
                onDone()
            }

            9 -> {
                // Branches 9 and 10 release the player but leave playerState holding it, so later
                // readers still get that same object.
                val value8 = playerState.value as MediaPlayer?
                value8?.release()

                onDone()
            }

            10 -> {
                val value9 = playerState.value as MediaPlayer?
                value9?.release()

                onDone()
            }

            11 -> {
                if (!(playerState.value as Boolean)) {
                    onDone()
                }
            }

            12 -> {
                playerState.value = false
                onDone()
            }

            13 -> {
                playerState.value = false
                onDone()
            }

            14 -> {
                // Toggles first, so onDone runs after the new value is visible: true becomes
                // false, and false becomes true.
                playerState.value = !(playerState.value as Boolean)
                onDone()
            }

            15 -> {
                // Branches 15 to 23 are the opposite gate: onDone runs only while playerState is
                // true, and nothing is written.
                if ((playerState.value as Boolean)) {
                    onDone()
                }
            }

            16 -> {
                if ((playerState.value as Boolean)) {
                    onDone()
                }
            }

            17 -> {
                if ((playerState.value as Boolean)) {
                    onDone()
                }
            }

            18 -> {
                if ((playerState.value as Boolean)) {
                    onDone()
                }
            }

            19 -> {
                if ((playerState.value as Boolean)) {
                    onDone()
                }
            }

            20 -> {
                if ((playerState.value as Boolean)) {
                    onDone()
                }
            }

            21 -> {
                if ((playerState.value as Boolean)) {
                    onDone()
                }
            }

            22 -> {
                if ((playerState.value as Boolean)) {
                    onDone()
                }
            }

            23 -> {
                if ((playerState.value as Boolean)) {
                    onDone()
                }
            }

            24 -> {
                // DefaultSettingsHolder.defaults is read here and in branch 25 and kept only in a
                // local; apart from that read, both branches set playerState to false and call
                // onDone.
                val emptyValue = DefaultSettingsHolder.defaults
                playerState.value = false
                onDone()
            }

            25 -> {
                val emptyList = DefaultSettingsHolder.defaults
                playerState.value = false
                onDone()
            }

            26 -> {
                playerState.value = false
                onDone()
            }

            27 -> {
                playerState.value = false
                onDone()
            }

            else -> {
                if (!(playerState.value as Boolean)) {
                    onDone()
                }
            }
        }
    }
}
