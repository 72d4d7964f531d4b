/*
 * One class serves as two three-argument composable lambdas, picking its body by kind, and in both
 * the second argument is the Composer. Each body wraps every callback in a replace group with its
 * own fixed key. It caches the callback through rememberedValue and builds it only when the slot
 * holds Composer.Empty, so the callback keeps its identity on recomposition. The list body also
 * reads two of the stored states directly on each call.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import handlers.StateAction
import kotlin.jvm.internal.Lambda
import panels.ListPanels

// kind 0: top app bar actions; any other kind: content of the animated list panel
class TopBarContent3(
    val index: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val selectedState: MutableState<Any?>,
    val backAction: MutableState<Any?>,
    val kind: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The changed mask is tested against 0x51, and the group is skipped only when the
                // masked bits equal 16 and the composer is skipping. For example, changed 16 masks
                // to 16 and skips, while changed 17 masks to 17 and recomposes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // All four buttons follow one pattern: a group, a remembered StateSetter bound
                    // to one state with its own number, then that callback and a TopBarIcons icon
                    // passed to x0.w3_2.j with the fixed values 196614 and 30.
                    composer.startReplaceGroup(-1799478355)
                    var first = composer.rememberedValue()
                    // Composer.Empty marks a slot not yet written, so the setter is built on first
                    // composition only and reused afterwards.
                    if (first === Composer.Empty) {
                        first = StateSetter(index, 16)
                        composer.updateRememberedValue(first)
                    }
                    val onFirst = first as Function0<*>
                    composer.endReplaceGroup()
                    x0.w3_2.j(onFirst, null, false, null, TopBarIcons.firstIcon, composer, 196614, 30)
                    composer.startReplaceGroup(-1799471943)
                    var second = composer.rememberedValue()
                    if (second === Composer.Empty) {
                        second = StateSetter(titleState, 17)
                        composer.updateRememberedValue(second)
                    }
                    val onSecond = second as Function0<*>
                    composer.endReplaceGroup()
                    x0.w3_2.j(onSecond, null, false, null, TopBarIcons.secondIcon, composer, 196614, 30)
                    composer.startReplaceGroup(-1799465336)
                    var third = composer.rememberedValue()
                    if (third === Composer.Empty) {
                        third = StateSetter(selectedState, 18)
                        composer.updateRememberedValue(third)
                    }
                    val onThird = third as Function0<*>
                    composer.endReplaceGroup()
                    x0.w3_2.j(onThird, null, false, null, TopBarIcons.thirdIcon, composer, 196614, 30)
                    composer.startReplaceGroup(-1799458998)
                    var fourth = composer.rememberedValue()
                    if (fourth === Composer.Empty) {
                        fourth = StateSetter(backAction, 19)
                        composer.updateRememberedValue(fourth)
                    }
                    val onFourth = fourth as Function0<*>
                    composer.endReplaceGroup()
                    x0.w3_2.j(onFourth, null, false, null, TopBarIcons.fourthIcon, composer, 196614, 30)
                }
            }
            else -> {
                // p1 and p3 are not read in this body, and there is no skip check.
                val composer = p2 as Composer
                // index must hold a List and titleState a Boolean; a null or any other value makes
                // these casts throw.
                val value = index.value as List<*>
                val booleanValue = titleState.value as Boolean
                // titleState, index and backAction each get a StateAction with a distinct number,
                // while selection gets a SelectionUpdater over both selectedState and index.
                composer.startReplaceGroup(1895071369)
                var toggle = composer.rememberedValue()
                if (toggle === Composer.Empty) {
                    toggle = StateAction(titleState, 19)
                    composer.updateRememberedValue(toggle)
                }
                val onToggle = toggle as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1895073984)
                var clear = composer.rememberedValue()
                if (clear === Composer.Empty) {
                    clear = StateAction(index, 20)
                    composer.updateRememberedValue(clear)
                }
                val onClear = clear as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1895077022)
                var select = composer.rememberedValue()
                if (select === Composer.Empty) {
                    select = SelectionUpdater(selectedState, index, 7)
                    composer.updateRememberedValue(select)
                }
                // This callback alone is cast to Function1, since it takes one argument.
                val onSelect = select as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1895097142)
                var back = composer.rememberedValue()
                if (back === Composer.Empty) {
                    back = StateAction(backAction, 21)
                    composer.updateRememberedValue(back)
                }
                val onBack = back as Function0<*>
                composer.endReplaceGroup()
                // The list and flag read above go to SelectionList together with the four
                // remembered callbacks.
                ListPanels.SelectionList(value, booleanValue, onToggle, onClear, onSelect, onBack, composer, 224648)
            }
        }
    }
}
