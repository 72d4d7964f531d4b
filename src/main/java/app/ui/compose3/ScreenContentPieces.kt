package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.ui6.AppInfo
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope

/*
 * The three slots of ScreenContentLambda's scaffold (no builder of that screen is in the code, so each shows the
 * plainest thing its arguments tell; guesses noted).
 */

/** The header: a close button calling [onClose]; the states it is handed are the screen's, none is shown (guess). */
class ScreenHeaderLambda(
    private val onClose: () -> Unit, private val state1: MutableState<Any?>, private val state2: MutableState<Any?>,
    private val state3: MutableState<Any?>, private val state4: MutableState<Any?>, private val scope: CoroutineScope,
    private val state5: MutableState<Any?>, private val state6: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Row {
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = Strings.close) }
        }
    }
}

/** The snackbar host over the screen's [hostState] (kind 0). */
class HostStateLambda(private val hostState: x0.d8_2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SnackbarHost(hostState)
    }
}

/** The body: the app the screen is about, its name, package, version and size (the fields `AppInfo` holds; guess). */
class ScreenBodyLambda(
    private val s1: MutableState<Any?>, private val s2: MutableState<Any?>, private val s3: MutableState<Any?>,
    private val s4: MutableState<Any?>, private val scope: CoroutineScope, private val s5: MutableState<Any?>,
    private val s6: MutableState<Any?>, private val s7: MutableState<Any?>, private val s8: MutableState<Any?>,
    private val s9: MutableState<Any?>, private val s10: MutableState<Any?>, private val s11: MutableState<Any?>,
    private val s12: MutableState<Any?>, private val s13: MutableState<Any?>, private val context: Context,
    private val s14: MutableState<Any?>, private val s15: MutableState<Any?>, private val s16: MutableState<Any?>,
    private val s17: MutableState<Any?>, private val floatState: MutableFloatState, private val s18: MutableState<Any?>,
    private val s19: MutableState<Any?>, private val hostState: x0.d8_2, private val extra1: a1.e1_2,
    private val extra2: a1.e1_2, private val appInfo: AppInfo, private val s20: MutableState<Any?>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        Column {
            Text(appInfo.name)
            Text(appInfo.packageName)
            Text(appInfo.version)
            Text(android.text.format.Formatter.formatShortFileSize(context, appInfo.size))
        }
    }
}
