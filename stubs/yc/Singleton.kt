// Stand-in for a minified process-wide service (yc.t0_2) that yc.t_2 creates once from its context (SwitchLambda
// kind 21: c = the creation lock, d = the instance, a(instance, context) = its set-up, keeping the application
// context; its owner yc.t_2 is in t_2.kt). Guess: nothing else shows what the service does.
package yc

import android.content.Context

class t0_2 {
    var context: Context? = null

    companion object {
        @JvmField val c = Any()
        @JvmField @Volatile var d: t0_2? = null

        @JvmStatic
        fun a(instance: t0_2, context: Context) {
            instance.context = context.applicationContext ?: context
        }
    }
}
