// Stand-in for Jetpack Compose ui (minified l2.r0_2 = the compose view as the text input host): s.a is its text input
// service, whose d() stops the input (counted in stops); t = the job of its running input session, if any.
package l2

class r0_2 {
    @JvmField val s = Input()
    @JvmField var t: kotlinx.coroutines.Job? = null

    class Input {
        @JvmField val a = Service()
    }

    class Service {
        var stops = 0

        fun d() {
            stops++
        }
    }
}
