package app.ui.compose3

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ScreenContentLambda4's small pieces (its bodies' clicks, field changes and slots); guesses noted at each.

/** Kind 20's tab click: scrolls the pager to the tab's page in the scope. */
@Suppress("UNUSED_PARAMETER")
class c_2(private val scope: CoroutineScope, private val pager: PagerState, private val page: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { pager.animateScrollToPage(page) }
    }
}

/** Kind 8's save location option and its radio button: the option's index becomes the selected one. */
@Suppress("UNUSED_PARAMETER")
class id_2(private val index: Int, private val selected: MutableIntState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selected.intValue = index
    }
}

/** Kind 13's app card content: the app's name and a check when picked (guess). */
@Suppress("UNUSED_PARAMETER")
class i6_2(private val selected: Boolean, private val app: jd.o_2, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Text(app.name)
        if (selected) Icon(ImageVector("Check"), null)
    }
}

/** Kind 19's slots: t the text field's label, u and v the two clear buttons' icons (guesses). */
object j3_2 {
    @JvmField val t: (Composer, Int) -> Unit = { _, _ -> Text(Strings.inputPlaceholder) }
    @JvmField val u: (Composer, Int) -> Unit = { _, _ -> Icon(ImageVector("Clear"), null) }
    @JvmField val v: (Composer, Int) -> Unit = { _, _ -> Icon(ImageVector("Clear"), null) }
}

/** Kind 1's name field: o its label, p its placeholder (the category editor's). */
object m3_2 {
    @JvmField val o: (Composer, Int) -> Unit = { _, _ -> Text(Strings.categoryName) }
    @JvmField val p: (Composer, Int) -> Unit = { _, _ -> Text(Strings.categoryNamePlaceholder) }
}

/** Kind 1's icon choice: the icon becomes the selected one. */
@Suppress("UNUSED_PARAMETER")
class d2_2(private val icon: Any?, private val iconState: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        iconState.value = icon
    }
}

/** Kind 0's activation status: b whether the verifying state is on; c the status line when activated (guess). */
object w5_2 {
    @JvmStatic
    fun b(state: State<*>): Boolean = state.value as Boolean

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(status: wc.y_2, composer: Composer, changed: Int) {
        if (status.a) Text(Strings.appAlreadyActivated)
    }
}

/** Kind 0's supporting text: the error message. */
@Suppress("UNUSED_PARAMETER")
class l_2(private val error: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(error)
    }
}

/** Kind 0's code field change: the new code goes in, the error and the last result clear. */
@Suppress("UNUSED_PARAMETER")
class b1_2(
    private val codeState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(code: Any?) {
        codeState.value = code
        errorState.value = null
        resultState.value = null
    }
}

/** Kind 0's code field label: [Strings.activationCode]. */
@Suppress("UNUSED_PARAMETER")
class k4_2(private val kind: Int, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(Strings.activationCode)
    }
}

/** Kind 0's code field placeholder: [Strings.activationCodeHint]. */
object t3_2 {
    @JvmField val b: (Composer, Int) -> Unit = { _, _ -> Text(Strings.activationCodeHint) }
}

/** Kind 4's BGM item button content: d an "Edit" icon (the lyric editor). */
object h4_2 {
    @JvmField val d: (Composer, Int) -> Unit = { _, _ -> Icon(ImageVector("Edit"), null) }
}
