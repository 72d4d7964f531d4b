package app.community.ui4

import androidx.compose.runtime.MutableIntState as IntValueHolder
import kotlin.jvm.internal.Lambda

/**
 * caseIndex is stored but never read, so all instances behave the same.
 */
class IntegerCallbackAction(
    val callback: Function1<Any?, Any?>,
    val valueHolder: IntValueHolder,
    val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Every case hands the held value to the callback
        callback.invoke(valueHolder.value)
        return Unit
    }
}
