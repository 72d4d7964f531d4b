/*
 * Composes a screen in two layers from one class. Any mode other than 0 draws an outer container
 * through x0.p8.a and places a new mode-0 instance of this class inside it. Mode 0 draws the
 * header, host content and body through x0.e6_2.a. The states are never read here; they are only
 * handed on to ScreenHeaderLambda, HostStateLambda and ScreenBodyLambda.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui6.AppInfo
import kotlinx.coroutines.CoroutineScope

class ScreenContentLambda(private val onClose: () -> Unit, private val state1: MutableState<Any?>, private val state2: MutableState<Any?>, private val state3: MutableState<Any?>, private val state4: MutableState<Any?>, private val scope: CoroutineScope, private val state5: MutableState<Any?>, private val state6: MutableState<Any?>, private val hostState: x0.d8_2, private val state7: MutableState<Any?>, private val state8: MutableState<Any?>, private val state9: MutableState<Any?>, private val state10: MutableState<Any?>, private val state11: MutableState<Any?>, private val state12: MutableState<Any?>, private val state13: MutableState<Any?>, private val state14: MutableState<Any?>, private val state15: MutableState<Any?>, private val state16: MutableState<Any?>, private val context: Context, private val state17: MutableState<Any?>, private val floatState: MutableFloatState, private val state18: MutableState<Any?>, private val state19: MutableState<Any?>, private val extraState1: a1.e1_2, private val extraState2: a1.e1_2, private val appInfo: AppInfo, private val state20: MutableState<Any?>, private val mode: Int) : (Composer, Int) -> Unit {
  @OptIn(InternalComposeApi::class)
  override fun invoke(composer: Composer, changed: Int) {
    if (this.mode == 0) {
      // Composition skips this group when the masked changed bits equal 2 and the composer allows
      // skipping.
      if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        val modifier = androidx.compose.foundation.layout.a_2.o(g0.b_2.k(Modifier), 0.0f, 0.0f, 0.0f, 64f, 7)
        // Each child lambda is wrapped by i1.d_2.d with its own fixed integer key and the
        // composer.
        val header = i1.d_2.d(-1576661158, true, ScreenHeaderLambda(onClose, state1, state2, state3, state4, scope, state5, state6), composer)
        val hostContent = i1.d_2.d(-1845826536, true, HostStateLambda(hostState, 0), composer)
        x0.e6_2.a(modifier, header, null, hostContent, null, 0, 0L, 0L, null,
          i1.d_2.d(-1790078801, true,
            ScreenBodyLambda(state6, state7, state5, state8, scope, state9, state10, state11, state12, state1, state13, state14, state15, state16,
              context, state17, state3, state2, state4, floatState, state18, state19, hostState, extraState1, extraState2, appInfo, state20), composer),
          composer, 805309488, 500)
      }
    } else {
      if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        val fill = androidx.compose.foundation.layout.c_2.c
        // Shape and color come from the composer's current x0.w6_2.a and x0.j1_2.a values, so they
        // follow what the surrounding composition provides.
        val shape = (composer.consume(x0.w6_2.a) as x0.v6_2).e
        val color = (composer.consume(x0.j1_2.a) as x0.h1_2).p
        val elevation = 6f
        x0.p8.a(fill, shape, color, 0L, elevation, 0.0f, null,
          i1.d_2.d(-1100240226, true,
            ScreenContentLambda(onClose, state1, state2, state3, state4, scope, state5, state6, hostState, state7, state8, state9, state10, state11, state12, state13, state14,
              state15, state16, context, state17, floatState, state18, state19, extraState1, extraState2, appInfo, state20, 0), composer),
          composer, 12607494, 104)
      }
    }
  }
}
