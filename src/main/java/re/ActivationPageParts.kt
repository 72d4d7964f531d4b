package re

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui6.ToggleHandler
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope

// The pieces ActivationPageContent's bodies call under their minified names in package re.

/** The API key row's menu state (kind 10): kind 2 opens the menu, kind 3 closes it. */
class s3_2(private val menuExpanded: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = kind == 2
    }
}

/** An activation switch (kind 11; mode 0 the gate, 1 the device binding): the first commit's ToggleHandler, its states as Boolean ones. */
@Suppress("UNCHECKED_CAST")
fun q6_2(
    scope: CoroutineScope, client: jd.q0_2, app: jd.o_2, config: jd.c_2, loadingState: a1.g1_2, errorState: a1.g1_2,
    configState: a1.g1_2, mode: Int,
): (Boolean) -> Unit = ToggleHandler(
    scope, client, app, config, loadingState as MutableState<Boolean>, errorState as MutableState<Boolean>,
    configState as MutableState<Boolean>, mode,
)

/**
 * The second option of kind 21's two-option selector: it becomes the selected one (the first option's callback,
 * ie.e0_2, picks 0). Guess: the scope, client and states it also gets are not read (no file tells what it loads).
 */
@Suppress("UNUSED_PARAMETER")
class m7_2(
    private val selection: a1.d1_2,
    private val second: a1.g1_2,
    private val scope: CoroutineScope,
    private val client: jd.q0_2,
    private val fourth: a1.g1_2,
    private val fifth: a1.g1_2,
    private val seventh: a1.g1_2,
) : () -> Unit {
    override fun invoke() {
        (selection as MutableIntState).intValue = 1
    }
}

/** Kind 9's top bar actions. Guess: no file tells what they are, so the row is empty. */
@Suppress("UNUSED_PARAMETER")
class s2_2(
    private val first: a1.g1_2, private val second: a1.g1_2, private val third: a1.g1_2, private val fourth: a1.g1_2,
    private val shared: a1.g1_2, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        Row {}
    }
}

/** Kind 18's top bar navigation icon (guess): a back arrow. */
@Suppress("UNUSED_PARAMETER")
class dp(private val viewModel: qe.m_2) : () -> Unit {
    override fun invoke() {
        Icon(ImageVector("ArrowBack"), Strings.back)
    }
}

/** The state kind 17's button is built over (its click's first value): no member is read. */
typealias f6_2 = Any

/** Kind 17's button content (guess): "Confirm". */
object fd {
    @JvmField
    val f0 = i1.c_2({ _: Composer, _: Int -> Text(Strings.confirm) }, false, 0)

    /** ScreenContentLambda4 kind 25's URL pattern field: Z its label, a0 its placeholder (guesses). */
    @JvmField
    val Z = i1.c_2({ _: Composer, _: Int -> Text(Strings.rules) }, false, 0)

    @JvmField
    val a0 = i1.c_2({ _: Composer, _: Int -> Text(Strings.regex) }, false, 0)
}

/** Kind 18's top bar title and kind 19's error-coloured button content (the port manager's; guess from kind 19's service). */
object hd_2 {
    @JvmField
    val a = i1.c_2({ _: Composer, _: Int -> Text(Strings.portManagerTitle) }, false, 0)

    @JvmField
    val i = i1.c_2({ _: Composer, _: Int -> Text(Strings.portManagerKillService) }, false, 0)
}

/** Kind 21's two option labels (guess, no file names them): "Activation code" and "Device bound". */
object qd_2 {
    @JvmField
    val e = i1.c_2({ _: Composer, _: Int -> Text(Strings.activationCode) }, false, 0)

    @JvmField
    val f = i1.c_2({ _: Composer, _: Int -> Text(Strings.deviceBound) }, false, 0)
}

/** Kind 7's button content (guess): "Confirm". */
object cb_2 {
    @JvmField
    val s = i1.c_2({ _: Composer, _: Int -> Text(Strings.confirm) }, false, 0)

    /** ScreenContentLambda4 kind 8's project name field label. */
    @JvmField
    val v = i1.c_2({ _: Composer, _: Int -> Text(Strings.projectName) }, false, 0)
}

/** Kind 13's button content (guess): "Confirm". */
object zb_2 {
    @JvmField
    val p = i1.c_2({ _: Composer, _: Int -> Text(Strings.confirm) }, false, 0)

    /** ScreenContentLambda4 kind 16's text sheet button label, in the error colour (guess: delete). */
    @JvmField
    val u = i1.c_2({ _: Composer, _: Int -> Text(Strings.delete) }, false, 0)
}

/** Kind 14's button content (guess): "Confirm". */
object ec {
    @JvmField
    val d = i1.c_2({ _: Composer, _: Int -> Text(Strings.confirm) }, false, 0)
}

/** The module export dialog's two cards (kind 15): to Downloads, and to a chosen place. */
object wc_2 {
    @JvmField
    val J = i1.c_2({ _: Composer, _: Int -> Text(Strings.exportToDownloads) }, false, 0)

    @JvmField
    val K = i1.c_2({ _: Composer, _: Int -> Text(Strings.exportToCustomPath) }, false, 0)

    /** ScreenContentLambda4 kind 21's four sheet rows, one per launcher (guesses: image, video, file, more). */
    @JvmField
    val l = i1.c_2({ _: Composer, _: Int -> Text(Strings.selectImage) }, false, 0)

    @JvmField
    val m = i1.c_2({ _: Composer, _: Int -> Text(Strings.video) }, false, 0)

    @JvmField
    val n = i1.c_2({ _: Composer, _: Int -> Text(Strings.selectFile) }, false, 0)

    @JvmField
    val o = i1.c_2({ _: Composer, _: Int -> Text(Strings.more) }, false, 0)
}

/** Kind 16's error-coloured button content: clearing the hosts rules. */
object zc_2 {
    @JvmField
    val p = i1.c_2({ _: Composer, _: Int -> Text(Strings.clearHostsRules) }, false, 0)
}
