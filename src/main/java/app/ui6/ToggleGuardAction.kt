/*
 * Pairs a shared state with a callback and picks one of three behaviours by the integer variant
 * given at construction. Variants 0 and 9 form a guard that runs the callback only while the state
 * holds false. Variant 1 runs the callback when the state is null, and otherwise clears the value
 * instead. Every other value sets the state to false and then runs the callback.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** Depending on the variant, clears the given state and/or runs the action. */
class ToggleGuardAction(
    val onAction: () -> Unit,
    val flagState: MutableState<Any?>,
    val generated_source: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (this.generated_source != 7) {
            if (this.generated_source != 6) {
                if (this.generated_source != 5) {
                    if (this.generated_source != 4) {
                        if (this.generated_source != 3) {
                            if (this.generated_source != 2) {
                                if (this.generated_source != 1) {
                                    // This point is reached for 0, 8, 9 and any value outside 1 to
                                    // 7. Only 0 and 9 take the guard branch, so 8 behaves like 2
                                    // to 7.
                                    if (this.generated_source != 0 && this.generated_source != 9) {
                                        this.flagState.value = false
                                        onAction.invoke()
                                    } else {
                                        // The value must be a Boolean here, and any other type,
                                        // null included, makes the cast throw.
                                        if (!(this.flagState.value as Boolean)) {
                                            onAction.invoke()
                                        }
                                    }
                                } else {
                                    // Example: a value of "abc" is cleared to null without running
                                    // the callback, and the next invoke then sees null and runs
                                    // it.
                                    if (this.flagState.value as String? == null) {
                                        onAction.invoke()
                                    } else {
                                        this.flagState.value = null
                                    }
                                }
                            } else {
                                this.flagState.value = false
                                onAction.invoke()
                            }
                        } else {
                            this.flagState.value = false
                            onAction.invoke()
                        }
                    } else {
                        this.flagState.value = false
                        onAction.invoke()
                    }
                } else {
                    this.flagState.value = false
                    onAction.invoke()
                }
            } else {
                this.flagState.value = false
                onAction.invoke()
            }
        } else {
            this.flagState.value = false
            onAction.invoke()
        }
    }
}
