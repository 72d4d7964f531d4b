/*
 * Composable content that shows the first label text when mode is 0 and the second for any other
 * mode, returning early when the composer can skip the call.
 */
package app.ui.screen2

import app.ai.agent.LabelTexts

class LabelContent(
    private val labels: LabelTexts,
    private val mode: Int
) : Function2<a1.n_2, Int, Unit> {

    override fun invoke(composer: a1.n_2, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
            return
        }
        val labelText = when (mode) {
            0 -> labels.first
            else -> labels.second
        }
        x0.y9.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
}
