/*
 * Renders one entry of a message version list: it takes versions[itemIndex] and passes it to
 * MessageVersionItem with select and dismiss callbacks. The entry is flagged when lastIndex equals
 * the index counted from the end of allVersions.
 */
package app.ui6

import app.ai.agent.MessageVersion
import androidx.compose.runtime.Composer
import app.ui.screen2.DefaultSettingsHolder

class TabItemComposable(
    val versions: List<MessageVersion>,
    val allVersions: List<*>,
    val lastIndex: Int,
    val onSelect: (MessageVersion) -> Unit,
    val onDismiss: (MessageVersion) -> Unit
) : kotlin.jvm.functions.Function4<h0.b_2, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: h0.b_2, itemIndex: Int, composer: Composer, changed: Int) {
        // Fold the change state of the item scope and the index into the changed flags
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as a1.r).d(itemIndex)) 32 else 16)
        }
        // 146 is 2 + 16 + 128: both parameter checks gave their false bit and bit 128 is set, and
        // only then, with C() true, is P() called in place of drawing.
        if ((dirty and 0x93) == 146 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val version = versions[itemIndex]
            val composerImpl = composer as a1.r
            composerImpl.V(1672942916)
            // Counts from the end: with 5 entries, itemIndex 0 gives realIndex 4 and itemIndex 4
            // gives 0.
            val realIndex = allVersions.size - 1 - itemIndex
            DefaultSettingsHolder.MessageVersionItem(
                version,
                realIndex == lastIndex,
                StringCallbackAction(onSelect, version, 0),
                StringCallbackAction(onDismiss, version, 1),
                null,
                composerImpl,
                8
            )
            composerImpl.p(false)
        }
    }
}
