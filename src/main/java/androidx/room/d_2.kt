// Not a Room class: the build's merged suspend block that the compiled code keeps under this minified name
// (`apk.builder.ProjectImportCoroutine` variant 0 starts it with kind 2). Kind 2: the template APK the build starts from.
// Kind 3 (`app.events.CoroutineBlock` case 21, on the IO dispatcher): the shared list state's current value (guess: the
// first commit shows no more of it).
package androidx.room

import apk.builder.ApkBuilder
import com.brimevo.util.SharedStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class d_2(
    private val builder: ApkBuilder?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(@Suppress("UNUSED_PARAMETER") holder: SharedStateHolder, completion: Continuation<*>?, kind: Int) : this(null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = if (kind == 3) SharedStateHolder.state.value else builder!!.getTemplateApk()
}
