package inputs

import kotlin.jvm.internal.Lambda

/** A number field's edit: the typed text as the int state's value; text that is no number is ignored (guess). */
class IntStateInputLambda(private val state: a1.d1_2, private val kind: Int) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {
        text.toIntOrNull()?.let { state.intValue = it }
    }
}
