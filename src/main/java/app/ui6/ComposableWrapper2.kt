/*
 * Rebuilds a call to one of four composables from stored arguments, so a recomposition callback
 * can rerun that call with the same inputs. The private constructor holds a kind number, three
 * untyped slots, a Long passed through unchanged and the caller's change flags. The secondary
 * constructors fill these slots in the order their target expects. When invoked with a Composer,
 * the kind selects the target, the slots are cast back to that target's parameter types, and the
 * stored flags are passed on with their lowest bit set.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import app.agent.ui.AgentToolViews
import app.agent.ui.ComposeHelpers
import app.ui4.AppScreenUtils
import com.brimevo.core.linux.EnvironmentState
import com.brimevo.core.linux.InstallProgress
import kotlin.jvm.internal.Lambda

/**
 * Takes two arguments (Composer and an Int) and returns Unit, so it can be handed where a
 * two-argument composable callback is expected.
 */
class ComposableWrapper2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val bits: Long,
    private val changedFlags: Int
) : Lambda<Any>(2),
    Function2<Any?, Any?, Any> {

    /**
     * Fixes kind 2 and stores the environment state in the first slot, the progress in the second
     * and the handler in the third, matching the order EnvironmentStatusSection takes them.
     */
    constructor(
        state: EnvironmentState,
        progress: InstallProgress,
        bits: Long,
        handler: ActionHandler,
        changedFlags: Int
    ) : this(2, state, progress, handler, bits, changedFlags)

    /**
     * The caller picks the kind, so the slot types must match that kind's branch in invoke; a
     * mismatch only fails there, as a ClassCastException.
     */
    constructor(
        first: Any?,
        second: String,
        third: Any?,
        bits: Long,
        changedFlags: Int,
        kind: Int
    ) : this(kind, first, second, third, bits, changedFlags)

    // Note: the first argument is stored as "second" and the second as "first"
    constructor(
        second: String,
        first: String,
        third: (String) -> Unit,
        bits: Long,
        changedFlags: Int
    ) : this(1, first, second, third, bits, changedFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerObj: Any?, changedObj: Any?): Any {
        // Kinds 0, 1 and 2 each have a branch, and every other value falls through to InfoRow.
        when (kind) {
            1 -> {
                val composer = composerObj as Composer
                (changedObj as Number).toInt()
                // Passes second before first, which restores the order the callers of the third
                // constructor gave.
                AgentToolViews.TextSettingItem(
                    second as String,
                    first as String,
                    third as (String) -> Unit,
                    bits,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            2 -> {
                val composer = composerObj as Composer
                (changedObj as Number).toInt()
                LinuxEnvironmentScreens.EnvironmentStatusSection(
                    first as EnvironmentState,
                    second as InstallProgress,
                    bits,
                    third as ActionHandler,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            0 -> {
                val composer = composerObj as Composer
                (changedObj as Number).toInt()
                // The first slot is cast to a nullable Int, so a null value reaches IntSettingItem
                // instead of failing the cast.
                ComposeHelpers.IntSettingItem(
                    first as Int?,
                    second as String,
                    third as (String) -> Unit,
                    bits,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            else -> {
                val composer = composerObj as Composer
                (changedObj as Number).toInt()
                AppScreenUtils.InfoRow(
                    first as ImageVector,
                    second as String,
                    third as String,
                    bits,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
        // Unit is returned for every kind, since the composable calls themselves return nothing.
        return Unit
    }
}
