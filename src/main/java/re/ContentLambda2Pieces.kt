package re

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.i18n.Strings

// Pieces of app.ui.compose3.ComposeContentLambda2 under their minified names. Nothing builds that class, so each shape
// comes from its calls only (guesses).

/** A labelled value line (kind 22): id [a] (bold while it is the selected one), value [b], label [c]. */
class v6_2(@JvmField val a: String?, @JvmField val b: String, @JvmField val c: String)

/** A titled choice (kind 23): id [a] (bold while selected), title [b], subtitle [c]. */
class z6_2(@JvmField val a: String?, @JvmField val b: String, @JvmField val c: String)

/** Kind 24's pick button: the captured item becomes the state's value. */
class s5_2(private val item: jd.o_2, private val state: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = item
    }
}

/** Kind 25's pick button (a provider item): the captured item becomes the state's value. */
class i7_2(private val item: jd.n1_2, private val state: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = item
    }
}

/** Kind 21's button: hands the source page's handler to [target]. */
class i6_2(private val handler: jd.l_2, private val target: jd.h_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        target.a(handler)
    }
}

/** Kind 15's tab label: the section's title. */
class i2_2(private val section: zc.o0_2, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(section.a)
        return Unit
    }
}

/** Kind 10's text button content (an available action): "Retry" (guess). */
object xa_2 {
    @JvmField
    val C = i1.c_2({ _: Composer, _: Int -> Text(Strings.retry) }, false, 0)
}

/** Kinds 12/13's button contents: a "More" icon (a), a "Close" text (m) (guesses). */
object bb_2 {
    @JvmField
    val a = i1.c_2({ _: Composer, _: Int -> Icon(ImageVector("MoreVert"), null) }, false, 0)
    @JvmField
    val m = i1.c_2({ _: Composer, _: Int -> Text(Strings.close) }, false, 0)
}

/** Kind 17's icon button content: an "Edit" icon (guess). */
object eb_2 {
    @JvmField
    val a = i1.c_2({ _: Composer, _: Int -> Icon(ImageVector("Edit"), null) }, false, 0)
}

/** Kind 18's key page button content: [Strings.getApiKey] (the button opens the provider's key page). */
object gb_2 {
    @JvmField
    val w = i1.c_2({ _: Composer, _: Int -> Text(Strings.getApiKey) }, false, 0)

    /** The API key row's test button (ActivationPageContent kind 10): "Test". */
    @JvmField
    val e = i1.c_2({ _: Composer, _: Int -> Text(Strings.test) }, false, 0)

    /** The API key row's menu button: a "MoreVert" icon. */
    @JvmField
    val f = i1.c_2({ _: Composer, _: Int -> Icon(ImageVector("MoreVert"), Strings.more) }, false, 0)
}

/** The main screen's toolbar (kind 27; guess): the title, and the host's row of actions is not known. [a]:
 *  ScreenContentLambda4 kind 17's editor: a button running its action (the image pick; guess), the rest carried. */
object oe {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(host: xe.q_2, first: ee_2, second: ee_2, action: app.ui.compose3.t1_2, onChange: (Any?) -> Unit, composer: Composer, changed: Int) {
        androidx.compose.material3.TextButton(onClick = { action() }) { Text(Strings.selectImage) }
    }


    @JvmStatic
    fun c(viewModel: com.brimevo.ui.viewmodel.MainViewModel, host: xe.q_2, composer: Composer, changed: Int) {
        Row { Text(Strings.tabHome) }
    }
}
