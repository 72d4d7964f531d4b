// Stand-in for Jetpack Compose foundation (minified k0.f_2 = the bring-into-view responder node), as
// app.config.MultiStepLambda kind 21 reads it: E = its requester (M its placed size, C0(rect, size) the offset to bring
// the rect into view: none, as the stand-in does not scroll); y0(node, coordinates, bounds) = the rect to bring into
// view: the bounds' own (the stand-in places nothing, so there is no offset to add).
package k0

open class f_2 {
    @JvmField var E: Requester = Requester()

    class Requester {
        @JvmField var M: Long = 0L

        @Suppress("UNUSED_PARAMETER")
        fun C0(rect: s1.f_2, size: Long): Long = 0L
    }

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun y0(node: f_2, coordinates: k2.y0_2, bounds: Function0<Any?>): s1.f_2? = bounds.invoke() as s1.f_2?
    }
}
