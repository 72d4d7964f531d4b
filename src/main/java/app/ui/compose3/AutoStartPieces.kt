package app.ui.compose3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.launch
import ui.AutoStartManager

/**
 * An auto-start switch's change: the new value into its own state and into [manager] (kind 0: boot start, 1: scheduled
 * start). Guess: [otherState], [stateU] and [stateV] are only read by the screen, so they are left as they are.
 */
@Suppress("UNCHECKED_CAST")
class AutoStartToggleHandler(
    private val ownState: MutableState<*>, private val manager: AutoStartManager, private val otherState: MutableState<*>,
    private val stateU: MutableState<*>, private val stateV: MutableState<*>, private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        (ownState as MutableState<Boolean>).value = enabled
        if (kind == 0) manager.setBootStart(enabled) else manager.setScheduledStart(enabled)
    }
}

/** A warning card's tap: kind 0 opens the exact-alarm permission screen, 1 the app's details settings page. */
class OpenSystemSettingsAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val action = if (kind == 0) "android.settings.REQUEST_SCHEDULE_EXACT_ALARM" else Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val intent = Intent(action, Uri.parse("package:" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/** The auto-start section's card bodies (guess: each a Text of the section's Strings key). */
object AutoStartCards {
    @JvmField val exactAlarmWarning = CardText { Strings.scheduledAutoStartHint }
    @JvmField val permissionWarning = CardText { Strings.autoStartSettings }
    @JvmField val infoNote = CardText { Strings.bootAutoStartHint }
}

/** A card's content slot: a Text of [text]. */
class CardText(private val text: () -> String) : Function3<Any?, Any?, Any?, Unit>, Function2<Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = Text(text())
    override fun invoke(composer: Any?, changed: Any?) = Text(text())
}

/**
 * The scheduled start's content, shown while scheduled start is on: the hint and the time held in [timeState]
 * (guess: the time picker itself is in no file; the time is shown as text).
 */
class ScheduledTimeContent(
    private val timeState: MutableState<*>, private val stateU: MutableState<*>, private val stateV: MutableState<*>,
    private val bootEnabled: MutableState<*>, private val scheduledEnabled: MutableState<*>,
    private val manager: AutoStartManager, private val secondary: MutableState<*>
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column {
            Text(Strings.scheduledAutoStartHint)
            Text(timeState.value?.toString() ?: "")
        }
    }
}

/** The threat-response row's panel: the first commit's [HardeningConfigPanel] (response, delay, honeypot, self-destruct). */
class ThreatResponsePanel(
    private val config: com.brimevo.data.model.AppHardeningConfig,
    private val onChange: (com.brimevo.data.model.AppHardeningConfig) -> Unit
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = HardeningConfigPanel(config, onChange).invoke(scope, composer, changed)
}

/**
 * A detail screen's like button (the green toggle with a count): sends the like toggle of the store app in [item] (its
 * state, ApiCallLambda kind 16) or of the module [item] (kind 17) while [stateU] (busy) is off, then shows the answer's
 * liked state and count in [toggled] and [countState]; a refusal (e.g. not signed in) shows in the snackbar [hostState].
 */
@Suppress("UNCHECKED_CAST")
class ActionClickHandler(
    private val scope: Any?, private val stateU: MutableState<*>, private val repository: Any?, private val item: Any?,
    private val hostState: Any?, private val toggled: MutableState<*>, private val countState: a1.d1_2
) : () -> Unit {
    constructor(scope: Any?, stateU: MutableState<*>, repository: Any?, hostState: x0.d8_2, stateV: MutableState<*>,
                toggled: MutableState<*>, countState: a1.d1_2) : this(scope, stateU, repository, stateV, hostState, toggled, countState)

    override fun invoke() {
        if (stateU.value == true) return
        val client = repository as app.community2.CloudApiClient
        val (id, kind) = if (item is MutableState<*>) (item.value as app.community2.AppStoreItem).id to 16 else (item as app.community2.CommunityItem).id to 17
        (stateU as MutableState<Boolean>).value = true
        (scope as kotlinx.coroutines.CoroutineScope).launch {
            when (val result = client.runInIo(app.community2.ApiCallLambda(id, client, null, kind))) {
                is app.auth.AuthSuccess -> {
                    val state = result.value as app.community2.PostLikeState
                    (toggled as MutableState<Boolean>).value = state.isLiked
                    countState.intValue = state.likeCount
                }
                is app.auth.AuthError -> launch { (hostState as x0.d8_2).showSnackbar(result.message) }
            }
            (stateU as MutableState<Boolean>).value = false
        }
    }
}
