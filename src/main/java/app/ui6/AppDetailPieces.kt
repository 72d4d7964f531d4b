package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.model.WebApp

/** The app detail sheet's handler type (AppDetailContent carries it to AppDetailSection); no member is called. */
interface DetailHandler

/**
 * AppDetailContent's sheet lambdas. Kind 4: the sheet's confirm-value-change (app, two states carried): every change
 * is confirmed. Kind 14: the sheet state's restore from a saved value. Kind 29: the sheet state's initializer
 * (initial value, density, the two callbacks). Guesses from the compiled sheet-state call they feed.
 */
class DetailLambda(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) :
    (Any?) -> Any?, () -> Any? {
    constructor(a: Any?, b: Any?, c: Any?, kind: Int) : this(a, b, c, null, kind)

    override fun invoke(value: Any?): Any? = when (kind) {
        14 -> x0.t8_2(value as x0.u8_2)
        else -> true
    }

    override fun invoke(): Any? = x0.t8_2(a as x0.u8_2)
}

/** The dialog's title slot (kind 22): the title as text. */
class DetailComposable(private val title: String, private val kind: Int, private val flag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(title)
        return Unit
    }
}

/**
 * The body of AppDetailContent: variant 0 (the app sheet) shows the app's name and URL; variant 1 (the module dialog)
 * shows the module's name and description. The other holders are carried (guess: nothing shows their use).
 */
class AppDetailSection private constructor(private val app: WebApp?, private val moduleName: String?, private val module: ExtensionModule?) :
    Function3<Any?, Any?, Any?, Any?> {

    constructor(
        s1: a1.g1_2, s2: a1.g1_2, s3: a1.g1_2, s4: a1.g1_2, s5: a1.g1_2, s6: a1.g1_2, context: Context, manager: bd.b0_2,
        screenshotService: WebsiteScreenshotService, app: WebApp, scope: eg.c_2, layout: h0.b_2, extras: Map<*, *>,
        firstList: k1.u_2, secondList: k1.u_2, onAppChange: Function1<*, *>, values: q6.h_2, module: qe.n_2, form: qe.s_2,
        source: rd.c_2, handler: DetailHandler, dialog: x0.d8_2,
    ) : this(app, null, null)

    constructor(
        s1: a1.g1_2, s2: a1.g1_2, s3: a1.g1_2, s4: a1.g1_2, s5: a1.g1_2, s6: a1.g1_2, s7: a1.g1_2, s8: a1.g1_2,
        s9: a1.g1_2, s10: a1.g1_2, s11: a1.g1_2, s12: a1.g1_2, s13: a1.g1_2, s14: a1.g1_2, s15: a1.g1_2, s16: a1.g1_2,
        context: Context, manager: ExtensionManager, module: ExtensionModule, scope: eg.c_2, moduleName: String,
        onDismiss: Function0<*>,
    ) : this(null, moduleName, module)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Column(modifier = Modifier.padding(16.dp)) {
            if (app != null) {
                Text(app.name)
                Text(app.url)
            } else {
                Text(moduleName ?: "")
                module?.description?.let { Text(it) }
            }
        }
        return Unit
    }
}
