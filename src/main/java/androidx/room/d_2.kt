// Not a Room class: the build's merged suspend block that the compiled code keeps under this minified name
// (`apk.builder.ProjectImportCoroutine` variant 0 starts it with kind 2). Kind 2: the template APK the build starts from.
package androidx.room

import apk.builder.ApkBuilder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class d_2(
    private val builder: ApkBuilder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = builder.getTemplateApk()
}
