// Stand-in for Jetpack Compose foundation (minified n0.q0_2 = the text field's state as its key handlers read it):
// a() = the handle state shown, c = the software keyboard controller (l2.h1_2) while the field has one, u = its IME
// action handler (called with the action, z2.l_2); d() = the field's layout coordinates, once laid out.
package n0

class q0_2 {
    @JvmField var handleState = h0_2.None
    @JvmField var c: Any? = null
    @JvmField var u: Function1<z2.l_2, Unit> = {}

    fun a(): h0_2 = handleState

    @JvmField var layoutCoordinates: Any? = null

    fun d(): Any? = layoutCoordinates

    /** b() = whether the field has focus; inputSession = the input service its session runs on, while it runs. */
    @JvmField var hasFocus: Boolean = false
    @JvmField var inputSession: z2.d0_2? = null

    fun b(): Boolean = hasFocus
}
