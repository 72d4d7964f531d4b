// Stand-in for a minified merged suspend lambda (p0.b_2, launched; the kind picks the body): kind 6 checks a web app's
// health again (the project's AppHealthMonitor.checkUrl for its id and URL); kind 7 is the selection container's
// touch-mode pointer block (built with its callback; the stand-in delivers no pointer input, so it never runs); kind 29
// analyzes a URL for the editor (MainViewModel.analyzePwaUrl; a guess from its caller, the analyze dialog's confirm).
// Kind 27 is launched with the cloud view model and an extension module (MultiTaskAction kind 28): no file tells what
// it does with them (the view model has no module call), so it runs nothing. Kind 8 (MultiStateCoroutine 12) loads an
// image painter's request into its state: the project's app.auth2.MultiTaskCoroutine 8 (the same kinds: 6 and 8 there
// are these), with the painter as its argument.
package p0

import app.auth2.MultiTaskCoroutine
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class b_2 private constructor(private val kind: Int, private val monitor: AppHealthMonitor?, private val app: WebApp?, private val callback: Any?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    constructor(monitor: AppHealthMonitor, app: WebApp, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) :
        this(kind, monitor, app, null)

    constructor(callback: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) : this(kind, null, null, callback)

    constructor(viewModel: MainViewModel, url: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) :
        this(kind, null, null, viewModel to url)

    constructor(viewModel: com.brimevo.ui.viewmodel.CloudViewModel, module: com.brimevo.core.extension.ExtensionModule,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) : this(kind, null, null, viewModel to module)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = when (kind) {
        6 -> (suspend { monitor!!.checkUrl(app!!.id, app.url) } as (Continuation<Any?>) -> Any?).invoke(completion as Continuation<Any?>)
        8 -> (suspend { MultiTaskCoroutine(8, null, callback).run(scope) } as (Continuation<Any?>) -> Any?).invoke(completion as Continuation<Any?>)
        27 -> Unit
        29 -> (callback as Pair<MainViewModel, String>).let { (viewModel, url) -> viewModel.analyzePwaUrl(url) }
        else -> throw UnsupportedOperationException("p0.b_2 kind $kind")
    }
}
