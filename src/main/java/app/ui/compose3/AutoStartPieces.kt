package app.ui.compose3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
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

/** The threat-response row's panel: the response list over [config]'s threat response; a pick goes to [onChange]. */
class ThreatResponsePanel(
    private val config: com.brimevo.data.model.AppHardeningConfig,
    private val onChange: (com.brimevo.data.model.AppHardeningConfig) -> Unit
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        ThreatResponseList(config.threatResponse) { onChange(config.copy(threatResponse = it)) }
}

/**
 * A detail screen's like button (guess: like/favourite, the green toggle with a count): flips [toggled] and moves
 * [countState] by one. No like call is in the API client, so the change stays on screen.
 */
@Suppress("UNCHECKED_CAST")
class ActionClickHandler(
    private val scope: Any?, private val stateU: MutableState<*>, private val repository: Any?, private val item: Any?,
    private val hostState: Any?, private val toggled: MutableState<*>, private val countState: a1.d1_2
) : () -> Unit {
    constructor(scope: Any?, stateU: MutableState<*>, repository: Any?, hostState: x0.d8_2, stateV: MutableState<*>,
                toggled: MutableState<*>, countState: a1.d1_2) : this(scope, stateU, repository, stateV, hostState, toggled, countState)

    override fun invoke() {
        val on = !(toggled.value as Boolean)
        (toggled as MutableState<Boolean>).value = on
        countState.intValue = countState.intValue + if (on) 1 else -1
    }
}
