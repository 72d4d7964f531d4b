// Stand-in for a minified Compose runtime suspend lambda (a1.x1_2), kind 0: the recomposer's run loop
// (runRecomposeAndApplyChanges). The stand-in composer recomposes on its own, so the loop only lasts until it is
// cancelled, as the real one does. Kind 21 (ScreenContentLambda4's report launch): sends the report with the
// reason through the cloud client's signed `cloud.ReportCall` while [busy] is set, and shows the outcome in the
// snackbar (the reported target's id is `jd.n1_2.id`; guess).
package a1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

class x1_2(
    @JvmField val recomposer: a2_2?,
    @JvmField val recompose: z1_2?,
    @JvmField val frameClock: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    private var client: jd.q0_2? = null
    private var report: jd.n1_2? = null
    private var reason: String = ""
    private var host: androidx.compose.material3.SnackbarHostState? = null
    private var busy: androidx.compose.runtime.MutableState<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    constructor(
        client: jd.q0_2, report: jd.n1_2, reason: String, host: androidx.compose.material3.SnackbarHostState,
        busy: g1_2, completion: Continuation<*>?, kind: Int
    ) : this(null, null, null, completion, kind) {
        this.client = client
        this.report = report
        this.reason = reason
        this.host = host
        this.busy = busy as androidx.compose.runtime.MutableState<Any?>
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 21) {
            val api = client!!
            busy!!.value = true
            try {
                val result = api.withAuth(cloud.ReportCall(api, report!!.id, reason, "", null))
                host!!.showSnackbar(
                    if (result is app.net.ApiResult.Error) result.message
                    else com.brimevo.core.i18n.Strings.success
                )
            } finally {
                busy!!.value = false
            }
            return
        }
        awaitCancellation()
    }
}
