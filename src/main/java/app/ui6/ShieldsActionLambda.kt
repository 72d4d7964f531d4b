/*
 * Defers one call of callback with payload until invoke runs. The constructor casts callback to
 * Lambda, so a Function1 that does not extend Lambda fails when the object is built rather than
 * when it is invoked.
 */
package app.ui6

import app.ai.agent.CodeLibraryItem
import kotlin.jvm.internal.Lambda

/** Passes [payload] to [callback]; every [actionIndex] behaves the same. */
class ShieldsActionLambda : Lambda<Any?>, Function0<Any?> {
    val actionIndex: Int
    val callback: Lambda<*>
    val payload: CodeLibraryItem

    /**
     * Arity 0 is passed to super because invoke takes no arguments. Every index, including
     * negative ones, reaches a branch that stores the same two values.
     */
    constructor(callback: Function1<*, *>, payload: CodeLibraryItem, actionIndex: Int) : super(0) {
        this.actionIndex = actionIndex
        when (actionIndex) {
            1 -> {
                this.callback = callback as Lambda<*>
                this.payload = payload
            }
            2 -> {
                this.callback = callback as Lambda<*>
                this.payload = payload
            }
            3 -> {
                this.callback = callback as Lambda<*>
                this.payload = payload
            }
            else -> {
                this.callback = callback as Lambda<*>
                this.payload = payload
            }
        }
    }

    /**
     * callback's return value is dropped and Unit is returned whatever the index, so callers get
     * nothing back from the action.
     */
    override fun invoke(): Any? {
        return when (actionIndex) {
            0 -> {
                (callback as Function1<Any?, *>).invoke(payload)
                Unit
            }
            1 -> {
                (callback as Function1<Any?, *>).invoke(payload)
                Unit
            }
            2 -> {
                (callback as Function1<Any?, *>).invoke(payload)
                Unit
            }
            else -> {
                (callback as Function1<Any?, *>).invoke(payload)
                Unit
            }
        }
    }
}
