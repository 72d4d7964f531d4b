/*
 * Builds animated states: a adapts Dp values and b adapts Float values, and both feed c, which
 * does the work. c keeps a result MutableState, an e_2, an sg.m_2.d object and two actions in the
 * composer. Each of these is created and passed to f0 only when L returns the a1.m_2.a marker or a
 * tracked input has changed. Every call hands a case 0 g_2 holding the current value to a1.e_2.j
 * and an i_2 block to a1.e_2.f keyed on the sg.m_2.d object. The mask arguments select defaults,
 * and the flags bits are shifted into the layout c reads.
 */
package a0

abstract class j {
    companion object {
        /**
         * Default spec for b: when b receives this exact instance, it switches to a remembered
         * c1_2 built with the 0.01f threshold.
         */
        @JvmField
        val a: c1_2 = f_2.q(0.0f, 0.0f, null, 7)

        init {
            // Kept for their class-initialisation side effects
            o2_2.a
            androidx.compose.ui.unit.Dp(0.1f)
            s1.k_2.a(0.5f, 0.5f)
            s1.e_2.a(0.5f, 0.5f)
        }

        @JvmStatic
        fun a(value: Float, spec: o_2, composer: a1.n_2, flags: Int, mask: Int): androidx.compose.runtime.State<Any?> {
            // Mask bit 4 picks the label; flags bits 4-6 move to bits 7-9 and bits 7-9 move to
            // 13-15, so flags 0x70 becomes 0x380, and mask 8 makes c ignore the threshold.
            val label = if ((mask and 4) != 0) "DpAnimation" else "tabOffset"
            return c(
                androidx.compose.ui.unit.Dp(value), d2_2.c, spec, null, label, null, composer,
                ((flags shl 3) and 0x380) or ((flags shl 6) and 0xe000), 8
            )
        }

        @JvmStatic
        fun b(
            value: Float,
            spec: o_2,
            label: String,
            listener: ((Any?) -> Any?)?,
            composer: a1.n_2,
            flags: Int,
            mask: Int,
        ): androidx.compose.runtime.State<Any?> {
            val defaultSpec = j.a
            var requestedSpec = spec
            // Mask bit 2 replaces spec with j.a, bit 8 replaces the label with FloatAnimation, and
            // bit 0x10 drops the listener.
            if ((mask and 2) != 0) {
                requestedSpec = defaultSpec
            }
            val finalLabel = if ((mask and 8) != 0) "FloatAnimation" else label
            val finalListener = if ((mask and 0x10) != 0) null else listener
            val effectiveSpec: o_2
            // Identity check: only the j.a instance itself takes this branch, not an equal spec.
            if (requestedSpec === defaultSpec) {
                val composerImpl = composer as a1.r
                composerImpl.V(1125598679)
                val changed = composerImpl.c(0.01f)
                var remembered = composerImpl.L()
                // Rebuilt when composerImpl.c(0.01f) reports a change or when nothing has been
                // stored yet; V and p bracket each branch under its own key.
                if (changed || remembered === a1.m_2.a) {
                    remembered = f_2.q(0.0f, 0.0f, 0.01f, 3)
                    composerImpl.f0(remembered)
                }
                val spring = remembered as c1_2
                composerImpl.p(false)
                effectiveSpec = spring
            } else {
                val composerImpl = composer as a1.r
                composerImpl.V(1125708605)
                composerImpl.p(false)
                effectiveSpec = requestedSpec
            }
            return c(
                value, d2_2.a, effectiveSpec, 0.01f, finalLabel, finalListener, composer,
                (flags shl 3) and 0x7e000, 0
            )
        }

        @JvmStatic
        fun c(
            value: Any?,
            converter: c2_2,
            spec: o_2,
            threshold: Float?,
            label: String,
            listener: ((Any?) -> Any?)?,
            composer: a1.n_2,
            flags: Int,
            mask: Int,
        ): androidx.compose.runtime.State<Any?> {
            val limit = if ((mask and 8) != 0) null else threshold
            val composerImpl = composer as a1.r
            val empty = a1.m_2.a
            var remembered = composerImpl.L()
            if (remembered === empty) {
                remembered = a1.e_2.Q(null, a1.y0_2.w)
                composerImpl.f0(remembered)
            }
            val resultState = remembered as androidx.compose.runtime.MutableState<Any?>
            var rememberedAnimatable = composerImpl.L()
            if (rememberedAnimatable === empty) {
                // Created only on the first pass, from the value given then.
                rememberedAnimatable = e_2(value, converter, limit)
                composerImpl.f0(rememberedAnimatable)
            }
            val animatable = rememberedAnimatable as e_2
            val listenerState = a1.e_2.W(listener, composerImpl)
            var effectiveSpec = spec
            // A c1_2 whose c differs from limit is copied with limit in place of c, so the
            // threshold overrides the one in spec.
            if (limit != null && effectiveSpec is c1_2) {
                if (effectiveSpec.c != limit) {
                    effectiveSpec = c1_2(effectiveSpec.a, effectiveSpec.b, limit)
                }
            }
            val specState = a1.e_2.W(effectiveSpec, composerImpl)
            var rememberedChannel = composerImpl.L()
            if (rememberedChannel === empty) {
                rememberedChannel = sg.m_2.d(-1, 6, null)
                composerImpl.f0(rememberedChannel)
            }
            val channel = rememberedChannel as bg.l_2<Any?>
            // The low bits of flags say whether value is known to have changed
            val changed = composerImpl.h(channel) or
                ((((flags and 0xe) xor 6) > 4 && composerImpl.h(value)) || (flags and 6) == 4)
            // A new case 0 g_2 holding the current value is stored when changed is true: flags 0
            // defers to h(value), flags 4 forces a change, and flags 2 or 6 leave the decision to
            // h(channel) alone.
            var sendEffect = composerImpl.L()
            if (changed || sendEffect === empty) {
                sendEffect = g_2(0, channel, value)
                composerImpl.f0(sendEffect)
            }
            a1.e_2.j(sendEffect as () -> Unit, composerImpl)
            val changed1 = composerImpl.h(channel) or composerImpl.h(animatable) or
                composerImpl.f(specState) or composerImpl.f(listenerState)
            var launchBlock = composerImpl.L()
            // Recreated when the channel, the animatable, the spec state or the listener state
            // changes.
            if (changed1 || launchBlock === empty) {
                val block = i_2(channel, animatable, specState, listenerState, null, 0)
                composerImpl.f0(block)
                launchBlock = block
            }
            a1.e_2.f(composerImpl, channel, launchBlock as Function2<Any?, Any?, Any?>)
            // Returns animatable.c while the result state still holds its initial null.
            val current = resultState.value as androidx.compose.runtime.State<Any?>?
            return current ?: animatable.c
        }
    }
}
