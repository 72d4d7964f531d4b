package uiactions

import kotlin.jvm.internal.Lambda

/** The code field's edit: the typed code replaces the state and the error under the field is cleared (kind 5). */
class CodeChangeAction(private val codeState: a1.g1_2, private val errorState: a1.g1_2, private val kind: Int) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {
        codeState.value = text
        errorState.value = null
    }
}

/** The cross-fade's spec for every segment of its transition: the spec it was given (kind 10). */
class AnimationSpecSelector(private val spec: a0.b2_2<*>, private val kind: Int) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = spec
}
