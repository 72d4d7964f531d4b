package app.ui6

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * Content slots drawn inside a surface, in the shape of ButtonLambdaSlot: p1 is the composer, p2 the
 * changed flags. Written from its one caller, ButtonLambdaSlot's FastAPI settings card, which hands
 * pyFastapiConfigSurfaceContent to its tinted full-width surface.
 */
class SurfaceLambdaSlot(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity),
    Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val pyFastapiConfigSurfaceContent = SurfaceLambdaSlot(2, 0)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        if (((p2 as Number).toInt() and 3) == 2) {
            if ((composer as a1.r).C()) {
                composer.P()
                return Unit
            }
        }
        // The FastAPI sample's description, padded inside the surface.
        x0.y9.b(Strings.samplePythonFastapiDesc, androidx.compose.foundation.layout.a_2.k(m1.n_2.a, 12f), 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        return Unit
    }
}
