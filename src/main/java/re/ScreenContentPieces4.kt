package re

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

// ScreenContentLambda4's slots and field changes under this package's names; guesses noted at each.

/** What kind 9's list picker ([bf.c0_2.u]) takes first: no member is read. */
interface l2_2

/** Kind 9's list picker's pick: the picked item (guess). */
typealias r2_2 = (Any?) -> Unit

/** What kind 23 hands the extension settings: no member is read. */
interface ce_2

/** Kind 11's name (9) and description (10) changes, kind 19's name change ([of_2]): the text goes into its state. */
@Suppress("UNUSED_PARAMETER")
class h4_2(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        state.value = text
    }
}

/** Kind 19's name change. */
@Suppress("UNUSED_PARAMETER")
class of_2(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        state.value = text
    }
}

/** Kind 11's category chips: one button per category; a tap picks it. */
@Suppress("UNUSED_PARAMETER")
class w6_2(private val categories: List<*>, private val categoryState: MutableState<Any?>, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        for (category in categories) {
            TextButton(onClick = { categoryState.value = category }) { Text(category.toString()) }
        }
    }
}

/** Kind 15's sheet button label (guess: confirm). */
object wb_2 {
    @JvmField val o: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.confirm) }
}

/** Kind 18's build button label. */
object gc_2 {
    @JvmField val d: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.buildProject) }
}

/** Kind 19's name field placeholder (guess: the app name). */
object hc_2 {
    @JvmField val h: (Composer, Int) -> Unit = { _, _ -> Text(Strings.labelAppName) }
}

