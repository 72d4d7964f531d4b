/*
 * Stores its argument into one MutableState, with index choosing the type p1 is cast to: Boolean,
 * String, Uri, ModuleCategory, one of the config classes, or, for 22, a point computed from layout
 * coordinates. A cast that fails throws ClassCastException and leaves the state unchanged.
 */
package app.ui6

import android.net.Uri
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.isolation.IsolationConfig
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.AppHardeningConfig
import com.brimevo.data.model.BackgroundRunExportConfig
import kotlin.jvm.internal.Lambda

class StateSetterLambda(private val state: androidx.compose.runtime.MutableState<Any?>, private val index: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> state.value = p1 as Boolean
            1 -> state.value = p1 as String
            2 -> state.value = p1 as String
            3 -> state.value = p1 as String
            4 -> {
                // A null Uri is ignored, so the state keeps its previous value; index 13 does the
                // same.
                val uri = p1 as Uri?
                if (uri != null) {
                    state.value = uri
                }
            }
            5 -> state.value = p1 as String
            6 -> state.value = p1 as String
            7 -> state.value = p1 as String
            8 -> state.value = p1 as Boolean
            9 -> state.value = p1 as String
            10 -> state.value = p1 as String
            11 -> state.value = p1 as String
            12 -> state.value = p1 as String
            13 -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    state.value = uri
                }
            }
            14 -> state.value = p1 as String
            // Unlike the Uri cases, a null ModuleCategory is written into the state.
            15 -> state.value = p1 as ModuleCategory?
            16 -> state.value = p1 as ApkEncryptionConfig
            17 -> state.value = p1 as AppHardeningConfig
            18 -> state.value = p1 as IsolationConfig
            19 -> state.value = p1 as Boolean
            20 -> state.value = p1 as BackgroundRunExportConfig
            21 -> state.value = p1 as String
            22 -> {
                // center of the layout's bounding box within the root
                val coords = p1 as i2.r
                val cp = i2.a1_2.f(coords).e(coords, true)
                val left = cp.a
                // width and height hold half the box sizes: with cp.a 10, cp.e() 100, cp.b 20 and
                // cp.d() 40, the values passed to s1.e_2.a are 10 + 50 and 20 + 20, that is 60 and
                // 40.
                val width = cp.e() / 2f
                val top = cp.b
                val height = cp.d() / 2f
                val offset = s1.e_2.a(left + width, top + height)
                state.value = s1.d_2(offset)
            }
            23 -> state.value = p1 as String
            24 -> state.value = p1 as String
            25 -> state.value = p1 as String
            26 -> state.value = p1 as String
            27 -> state.value = p1 as Boolean
            // Every index not listed, including negative ones, reaches the else branch and must
            // receive a Boolean.
            28 -> state.value = p1 as String
            else -> state.value = p1 as Boolean
        }
    }
}
