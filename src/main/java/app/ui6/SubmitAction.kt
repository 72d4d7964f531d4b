/*
 * Adapts a callback into a zero-argument action whose behavior is fixed by the constructor used.
 * The form taking a two-argument callback marks busy and forwards two strings. The form taking a
 * four-argument callback forwards a name, a fixed string, a Uri and a framework. Each form reads
 * its three states only when invoked, so it always sees their latest values.
 */
package app.ui6

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.project.FrontendFramework
import com.brimevo.data.model.WebApp
import kotlin.jvm.internal.Lambda

class SubmitAction : Lambda<Unit>, Function0<Unit> {
    val variant: Int
    val callback: Lambda<*>
    val busyState: MutableState<*>
    val inputState: MutableState<*>
    val extraState: MutableState<*>

    /**
     * Sets variant 1. The callback must be a Lambda instance, or the cast throws
     * ClassCastException.
     */
    constructor(
        callback: Function4<*, *, *, *, *>,
        busyState: MutableState<*>,
        inputState: MutableState<*>,
        extraState: MutableState<*>
    ) : super(0) {
        this.variant = 1
        this.callback = callback as Lambda<*>
        this.busyState = busyState
        this.inputState = inputState
        this.extraState = extraState
    }

    /**
     * Sets variant 0, with the same Lambda requirement on the callback.
     */
    constructor(
        callback: Function2<*, *, *>,
        busyState: MutableState<*>,
        inputState: MutableState<*>,
        extraState: MutableState<*>
    ) : super(0) {
        this.variant = 0
        this.callback = callback as Lambda<*>
        this.busyState = busyState
        this.inputState = inputState
        this.extraState = extraState
    }

    override fun invoke(): Unit {
        when (this.variant) {
            // busyState is set to true before the callback runs; nothing in this class sets it
            // back.
            0 -> {
                (this.busyState as MutableState<Boolean>).value = true
                val str = this.inputState.value as String?
                val str2 = this.extraState.value as String
                // A blank second value is passed on as null
                (this.callback as Function2<String?, String?, Any?>).invoke(
                    str,
                    if (str2.isBlank()) null else str2
                )
                return
            }

            else -> {
                val frameworkType = FrontendFramework.UNKNOWN
                // In this form the first state is read as a nullable String and passed as the
                // name, and the framework is always UNKNOWN.
                val name = this.busyState.value as String?
                val uri = this.inputState.value as Uri?
                val webApp = this.extraState.value as WebApp?
                (this.callback as Function4<String?, String, Uri?, FrontendFramework, Any?>).invoke(
                    name,
                    "",
                    uri,
                    frameworkType
                )
                return
            }
        }
    }
}
