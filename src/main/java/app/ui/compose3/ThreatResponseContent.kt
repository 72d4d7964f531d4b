/*
 * Recomposition lambda that calls `ThreatResponsePanel` again with the captured response and
 * callback. It ignores the incoming `changed` and passes `changedFlags` with bit 1 set, run
 * through `a1.e_2.e0`.
 */
package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig
import kotlin.jvm.internal.Lambda

// 威胁响应面板的重组入口
internal class ThreatResponseContent(private val response: AppHardeningConfig.ThreatResponse, private val onChange: Function1<AppHardeningConfig.ThreatResponse, Unit>, private val changedFlags: Int) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {

    override fun invoke(composer: a1.n_2, changed: Int) {
        val flags = a1.e_2.e0(changedFlags or 1)
        ThreatResponseSection.ThreatResponsePanel(response, onChange, composer, flags)
    }

}
