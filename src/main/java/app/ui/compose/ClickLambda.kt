/*
 * A no-argument callback that picks its action by a stored id. Id 0 runs the stored function when
 * enabled, 1 copies enabled onto an OnBackPressedCallback, and 2 runs the function only when
 * disabled.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ClickLambda : Lambda<Unit>, () -> Unit {
    val id: Int
    val enabled: Boolean
    val param: Any?

    constructor(callback: androidx.activity.OnBackPressedCallback, enabled: Boolean) : super(0) {
        this.id = 1
        this.enabled = enabled
        this.param = callback
    }

    /**
     * check becomes the id. Any value other than 0, 1 or 2 reaches the last branch, which casts
     * param to r1.o_2 and calls b only when enabled.
     */
    constructor(enabled: Boolean, param: Any?, check: Int) : super(0) {
        this.id = check
        this.enabled = enabled
        this.param = param
    }
    
    constructor(enabled: Boolean, function: () -> Unit) : super(0) {
        this.id = 0
        this.enabled = enabled
        this.param = function
    }

    override fun invoke() {
        when(id) {
            0 -> {
                if(enabled) (param as () -> Unit).invoke()
            }
            1 -> (param as androidx.activity.OnBackPressedCallback).isEnabled = enabled
            2 -> {
                if(!enabled) (param as () -> Unit).invoke()
            }
            else -> {
                if(enabled) (param as r1.o_2).b()
            }
        }
    }
}
