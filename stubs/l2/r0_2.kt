// Stand-in for Jetpack Compose ui (minified l2.r0_2 = the compose view as the text input host): s.a is its text input
// service, whose d() stops the input (counted in stops).
package l2

class r0_2 {
    @JvmField val s = Input()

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
