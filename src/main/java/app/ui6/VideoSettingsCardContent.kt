/*
 * Renders one of two Compose screens, chosen by an integer kind fixed at construction. Two public
 * constructors pack their arguments into the same seven untyped slots of the private constructor,
 * so each slot means something different for each kind. The composable invoke casts those slots
 * back to the types that kind stored. Kind 0 draws a settings card whose switches write straight
 * into states the caller owns; any other kind draws a scrolling column with an install status card
 * and an optional environment details card. An instance can also be called as a three-argument
 * function, which passes the call on to the composable invoke.
 */
package app.ui6

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.linux.EnvironmentState
import com.brimevo.core.linux.InstallProgress
import com.brimevo.core.linux.LinuxEnvironmentManager
import com.brimevo.data.model.AppType
import components.SettingsToggleRow
import kotlinx.coroutines.CoroutineScope

/**
 * Shared content holder: kind 0 draws the display settings card,
 * kind 1 draws the Linux environment screen body.
 */
@Suppress("UNCHECKED_CAST")
class VideoSettingsCardContent private constructor(
    private val kind: Int,
    private val color: Color,
    private val environmentState: MutableState<*>,
    private val landscapeState: MutableState<*>,
    private val mediaLockState: MutableState<*>,
    private val appType: Any?,
    private val installProgress: State<*>,
    private val installer: Any?,
    private val manager: Any?,
) : (Any, androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Builds kind 0. fillScreenState goes into the environmentState slot and appTypeState into
     * appType. The audio, loop and autoplay states go into installProgress, installer and manager,
     * and invoke reads them back from those same slots.
     */
    constructor(
        color: Color,
        fillScreenState: MutableState<*>,
        landscapeState: MutableState<*>,
        mediaLockState: MutableState<*>,
        appTypeState: MutableState<*>,
        enableAudioState: MutableState<*>,
        loopPlayState: MutableState<*>,
        autoPlayState: MutableState<*>,
    ) : this(
        0,
        color,
        fillScreenState,
        landscapeState,
        mediaLockState,
        appTypeState,
        enableAudioState,
        loopPlayState,
        autoPlayState,
    )

    /**
     * Builds kind 1. scrollState lands in the appType slot, environmentInfoState in
     * landscapeState, detailsState in mediaLockState and scope in installer. If these arguments
     * are reordered without matching the casts in invoke, drawing can fail with ClassCastException
     * or bind the wrong state.
     */
    constructor(
        scrollState: ScrollState,
        color: Color,
        environmentState: MutableState<*>,
        installProgress: State<*>,
        scope: CoroutineScope,
        manager: LinuxEnvironmentManager,
        environmentInfoState: MutableState<*>,
        detailsState: MutableState<*>,
    ) : this(
        1,
        color,
        environmentState,
        environmentInfoState,
        detailsState,
        scrollState,
        installProgress,
        scope,
        manager,
    )

    /** As a card's compiled content (kind 0 in the media form). */
    override fun invoke(scope: Any, composer: androidx.compose.runtime.Composer, changed: Int) = invoke(scope)

    /**
     * Picks the layout by kind: 0 gives the display card and every other value gives the
     * environment body. The scope argument is never read.
     */
    @Composable
    operator fun invoke(scope: Any) {
        if (this.kind == 0) {
            val strings = Strings
            // These generic casts check only the State or MutableState interface at runtime. A
            // wrong element type surfaces later, when .value is used as AppType or Boolean.
            val appTypeState = appType as State<AppType>
            val enableAudioState = installProgress as MutableState<Boolean>
            val loopPlayState = installer as MutableState<Boolean>
            val autoPlayState = manager as MutableState<Boolean>
            Column(modifier = Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A 40dp rounded tile filled with the accent colour at 10% alpha holds a 22dp
                    // icon tinted with the full colour.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(color.copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Default.Settings,
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = color,
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = strings.labelDisplaySettings,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                // Each Switch is bound to its state both ways: checked reads the value, and
                // toggling writes it. The write recomposes this card, so the switch shows its new
                // position.
                SettingsToggleRow(strings.fillScreen, strings.fillScreenHint) {
                    val fillScreenState = environmentState as MutableState<Boolean>
                    Switch(checked = fillScreenState.value, onCheckedChange = { fillScreenState.value = it })
                }
                SettingsToggleRow(strings.landscapeMode, strings.landscapeModeHint) {
                    val landscapeEnabled = landscapeState as MutableState<Boolean>
                    Switch(checked = landscapeEnabled.value, onCheckedChange = { landscapeEnabled.value = it })
                }
                // This divider and the one in the video group use the outline colour at 30% alpha.
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 4.dp),
                    color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f),
                )
                SettingsToggleRow(strings.mediaScreenLock, strings.mediaScreenLockHint) {
                    val mediaLockEnabled = mediaLockState as MutableState<Boolean>
                    Switch(checked = mediaLockEnabled.value, onCheckedChange = { mediaLockEnabled.value = it })
                }
                // Audio and playback options only apply to video apps
                if (appTypeState.value == AppType.VIDEO) {
                    // When the app type is not VIDEO, this divider and the three rows below leave
                    // composition. Their states are only hidden, not reset, because nothing here
                    // writes them while the rows are absent.
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 4.dp),
                        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f),
                    )
                    SettingsToggleRow(strings.enableAudio, strings.enableAudioHint) {
                        Switch(checked = enableAudioState.value, onCheckedChange = { enableAudioState.value = it })
                    }
                    SettingsToggleRow(strings.loopPlay, strings.loopPlayHint) {
                        Switch(checked = loopPlayState.value, onCheckedChange = { loopPlayState.value = it })
                    }
                    SettingsToggleRow(strings.autoPlay, strings.autoPlayHint) {
                        Switch(checked = autoPlayState.value, onCheckedChange = { autoPlayState.value = it })
                    }
                }
            }
        } else {
            // The scroll position comes from the caller's ScrollState, held in the appType slot,
            // so it survives recomposition of this body.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(appType as ScrollState)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Reading both values here subscribes the column to them, so any change recomposes
                // it and refreshes the status card.
                val state = environmentState.value as EnvironmentState
                val progress = installProgress.value as InstallProgress
                // ActionHandler gets the coroutine scope, the manager and the environment info
                // state, the same state that decides below whether the info card shows.
                InstallStatusCard(
                    state,
                    progress,
                    color,
                    ActionHandler(
                        installer as CoroutineScope,
                        manager as LinuxEnvironmentManager,
                        landscapeState,
                    ),
                )
                // For example, null info makes shouldShow false and the card stays hidden; once a
                // non-null EnvironmentInfo is stored, the card animates in. Inside, the value is
                // read again and null-checked, so if it turns null during the exit animation the
                // content draws nothing instead of failing.
                val shouldShow = (landscapeState.value as EnvironmentInfo?) != null
                AnimatedVisibility(visible = shouldShow) {
                    (landscapeState.value as EnvironmentInfo?)?.let { info ->
                        EnvironmentInfoCard(info, color, mediaLockState)
                    }
                }
                // spacedBy adds 16dp before this spacer, so the space after the last card is 16 +
                // 32 = 48dp.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}
