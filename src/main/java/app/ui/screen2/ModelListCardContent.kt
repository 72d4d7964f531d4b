/*
 * Composes a padded column card for picking a model: a title, a spacer and a selector fed with the
 * given saved models. Mode 0 targets the session config's text model and uses the text selector;
 * any other mode targets the image model and uses ImageModelSelector. The current selection is
 * found by id in the list, and picks flow back through ModelSelectorLambda, which copies the
 * config with the new id and passes it to the content callback.
 */
package app.ui.screen2

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SavedModel
import app.ai.agent.SessionConfig

class ModelListCardContent(
    private val models: ArrayList<SavedModel>,
    private val onAdd: Function0<Unit>,
    private val state: SessionConfig,
    private val content: Function1<SessionConfig, Unit>,
    private val mode: Int,
) : Function3<g0.w_2, a1.n_2, Int, Unit> {
    override fun invoke(scope: g0.w_2, composer: a1.n_2, changed: Int) {
        // Returns early without emitting anything when the composer can skip this call.
        if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
            return
        }
        val modifier = m1.n_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
        val columnMeasurePolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
        val composerImpl = composer as a1.r
        val compositeKeyHash = composerImpl.P
        val composition = composerImpl.m()
        val materializedModifier = m1.a_2.c(composer, columnModifier)
        val constructor = k2.j.b
        // Emits the column node, then applies its measure policy, locals, key hash and modifier
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composer, columnMeasurePolicy, k2.j.f)
        a1.e_2.a0(composer, composition, k2.j.e)
        val setCompositeKeyHash = k2.j.g
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        a1.e_2.a0(composer, materializedModifier, k2.j.d)
        val title = if (mode == 0) Strings.textModel else Strings.imageModelOptional
        x0.y9.b(
            title,
            null,
            0L,
            0L,
            null,
            y2.k_2.w,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            (composerImpl.k(x0.wa_2.a) as x0.va_2).i,
            composer,
            196608,
            0,
            65502,
        )
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
        // The first model whose id matches the mode's id wins; with no match, selected stays null
        // and the selector receives no current choice.
        var selected: SavedModel? = null
        var i = 0
        val size = models.size
        while (i < size) {
            val m = models[i]
            val id = if (mode == 0) state.textModelId else state.imageModelId
            if (m.id == id) {
                selected = m
                break
            }
            i++
        }
        // Mode 0 maps to selector mode 0 (text model id) and every other mode to 1 (image model
        // id).
        val onSelect = ModelSelectorLambda(content, state, if (mode == 0) 0 else 1)
        if (mode == 0) {
            bf.c0_2.k(selected, models, onSelect, onAdd, composer, SavedModel.`$stable` or 64)
        } else {
            ImageModelSelectorKt.ImageModelSelector(selected, models, onSelect, onAdd, composer, SavedModel.`$stable` or 64)
        }
        // Ends the column node begun above, so the title, spacer and selector are its children.
        composerImpl.p(true)
    }
}
