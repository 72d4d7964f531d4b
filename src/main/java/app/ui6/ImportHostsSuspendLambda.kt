/*
 * Imports a hosts file from a content Uri into the ad blocker and reports the result in a
 * snackbar, while the shared importing flag marks the work as running.
 */
package app.ui6

import android.content.Context
import android.net.Uri

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.i18n.Strings

import java.util.Locale

suspend fun importHostsSuspendLambda(
    blocker: AdBlocker,
    context: Context,
    uri: Uri,
    importing: MutableState<Boolean>,
    snackbarHost: SnackbarHostState,
    ruleCount: MutableIntState
) {
    importing.value = true
    val result =
        blocker.importHostsFromFile(context, uri)
    // On a failed Result it shows the error, clears the flag and returns early, so the rule count
    // is not updated and nothing is saved.
    result.exceptionOrNull()?.let { throwable ->
        snackbarHost.showSnackbar(
            Strings.importHostsFailed + ": " + throwable.message
        )
        importing.value = false
        return
    }
    val value = result.getOrThrow()
    ruleCount.intValue = blocker.hostsFileRuleCount
    blocker.saveHostsRules(context)
    // showSnackbar suspends until the message goes away, so importing stays true until then.
    snackbarHost.showSnackbar(
        String.format(
            Locale.getDefault(),
            Strings.importHostsSuccess,
            value
        )
    )
    importing.value = false
}
