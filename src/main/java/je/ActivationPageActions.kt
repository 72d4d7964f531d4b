package je

import android.content.Context
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.ApiCallLambda
import app.ui.actions.ShortcutCoroutine
import app.ui6.PortManager
import app.ui6.refreshPorts
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The click actions and slots ActivationPageContent's bodies call under their minified names in package je. Kinds whose
// job no file tells throw, as the merged classes' unwritten kinds do.

/**
 * A button's click over a value and six states, by [kind]: 14 hands the second state's value to [first] (a one-argument
 * callback, a0.a_2). Kinds 0 (ActivationPageContent kind 1) and 16 (kind 17, a form of two texts): no file tells
 * their job.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun h_2(
    first: Any?, second: a1.g1_2, third: a1.g1_2, fourth: a1.g1_2, fifth: a1.g1_2, sixth: a1.g1_2, seventh: a1.g1_2,
    kind: Int,
): () -> Unit = {
    when (kind) {
        14 -> (first as (Any?) -> Any?).invoke(second.value)
        else -> throw UnsupportedOperationException("je.h_2 kind $kind")
    }
}

/**
 * An activation code row's button (ActivationPageContent kind 12, [kind] 7; guess: a refresh, its icon re.rb_2.W0):
 * the app's activation settings and codes are read again (client call kind 6) into [configState], [loadingState]
 * true meanwhile, a failure's text in [errorState].
 */
@Suppress("UNUSED_PARAMETER")
fun h_2(
    scope: CoroutineScope, client: jd.q0_2, app: jd.o_2, code: jd.a_2, loadingState: a1.g1_2, errorState: a1.g1_2,
    configState: a1.g1_2, kind: Int,
): () -> Unit = {
    loadingState.value = true
    errorState.value = null
    scope.launch {
        when (val result = client.runInIo(ApiCallLambda(app.id, client, null, 6))) {
            is AuthSuccess -> configState.value = result.value
            is AuthError -> errorState.value = result.message
        }
        loadingState.value = false
    }
}

/** ActivationPageContent kind 2's button (a chosen file's Uri, a busy flag, [importer]): no file tells its job. */
@Suppress("UNUSED_PARAMETER")
fun h_2(
    scope: CoroutineScope, uriState: a1.g1_2, second: a1.g1_2, busyState: a1.g1_2, importer: z0_2, context: Context,
    seventh: a1.g1_2,
): () -> Unit = { throw UnsupportedOperationException("je.h_2 (uri import)") }

/**
 * The port manager's stop button (ActivationPageContent kind 19): the service's port is freed, the shown service
 * ([selected]) closes and [ports] is read again ([loading] meanwhile); a failure shows in the snackbar, as the port
 * manager screen's own stop does.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun h_2(
    service: ae.f_2, selected: a1.g1_2, scope: CoroutineScope, snackbarHostState: SnackbarHostState, context: Context,
    ports: a1.g1_2, loading: a1.g1_2,
): () -> Unit = {
    selected.value = null
    scope.launch {
        val stopped = withContext(Dispatchers.IO) { PortManager.killPort(service.port) }
        refreshPorts(ports as MutableState<Any?>, loading as MutableState<Any?>)
        if (!stopped) snackbarHostState.showSnackbar(Strings.portManagerKillFailed)
    }
}

/** ActivationPageContent kind 13's button (enabled once the input is not empty): no file tells its job. */
@Suppress("UNUSED_PARAMETER")
fun h_2(
    scope: CoroutineScope, first: a1.g1_2, context: Context, third: bd.y0_2, inputState: a1.g1_2, fifth: a1.g1_2,
    seventh: a1.g1_2,
): () -> Unit = { throw UnsupportedOperationException("je.h_2 (input submit)") }

/**
 * The ad blocker's "clear hosts rules" button (ActivationPageContent kind 16): the first commit's clear job
 * (ShortcutCoroutine kind 18: rules cleared and saved, the count, sources and dialog states reset, a snackbar).
 */
fun h_2(
    scope: CoroutineScope, adBlocker: AdBlocker, context: Context, snackbarHostState: SnackbarHostState,
    ruleCount: a1.d1_2, sources: a1.g1_2, dialogShown: a1.g1_2,
): () -> Unit = {
    scope.launch {
        ShortcutCoroutine(adBlocker, context, snackbarHostState, ruleCount, sources, dialogShown, null, 18).invoke(this)
    }
}

/** The API key row's menu (ActivationPageContent kind 10): edit and delete, each closing the menu first. */
class u_2(
    private val edit: () -> Unit,
    private val delete: () -> Unit,
    private val menuExpanded: a1.g1_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        DropdownMenuItem(text = { Text(Strings.edit) }, onClick = {
            menuExpanded.value = false
            edit()
        })
        DropdownMenuItem(text = { Text(Strings.delete) }, onClick = {
            menuExpanded.value = false
            delete()
        })
    }
}

/** Kind 9's top bar navigation icon ([kind] 17; guess): a close button clearing [shared]. */
@Suppress("UNUSED_PARAMETER")
class vg(private val kind: Int, private val viewModel: qe.m_2, private val shared: a1.g1_2) : () -> Unit {
    override fun invoke() {
        IconButton(onClick = { shared.value = null }) { Icon(ImageVector("Close"), Strings.close) }
    }
}

/** Kind 1's button content (guess): "Confirm". */
object e3_2 {
    @JvmField
    val l = i1.c_2({ _: Composer, _: Int -> Text(Strings.confirm) }, false, 0)
}

// Values ActivationPageContent kinds 2 and 20 hand on under their minified names: no file tells their types or
// members, so any value.
typealias z0_2 = Any
typealias z5_2 = Any
