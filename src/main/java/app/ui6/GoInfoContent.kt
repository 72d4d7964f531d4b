/*
 * Renders one of four layouts from a title, an optional subtitle, a color and a count, selected by
 * kind. Kind 1, which the secondary constructor always sets, builds label and value rows in place:
 * title as module path, subtitle as Go version only when non-null, and dependencyCount drawn in
 * color. Every other kind hands subtitle, color and title to another composable and does not use
 * the count.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * Go 詳情內容
 */
class GoInfoContent(
    private val dependencyCount: Int,
    private val kind: Int,
    private val color: Color,
    private val subtitle: String?,
    private val title: String,
) {
    /**
     * Parameter order differs from the primary constructor. Example: (3, null, "m", c) gives kind
     * 1 with two rows, the path "m" and the count "3".
     */
    constructor(dependencyCount: Int, subtitle: String?, title: String, color: Color) :
        this(dependencyCount, 1, color, subtitle, title)

    @Composable
    operator fun invoke() {
        // Any kind outside 0..2, negatives included, falls through to the else branch.
        when (kind) {
            0 -> bf.c0_2.D(subtitle, color, title)
            1 -> Column(modifier = Modifier.padding(12.dp)) {
            // 模块路径
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Label texts take their color from x0.w3_2.z().s, while value texts keep the
                // style's color, apart from the count.
                Text(
                    text = Strings.goModulePath,
                    style = x0.w3_2.E().l,
                    color = x0.w3_2.z().s
                )
                Text(
                    text = title,
                    fontWeight = FontWeight.w,
                    fontFamily = FontFamily.c,
                    style = x0.w3_2.E().l
                )
            }

            // Go版本
            subtitle?.let {
                // The spacer sits inside the let, so a null subtitle removes both the version row
                // and its 6 dp gap.
                Spacer(modifier = Modifier.height(6.dp))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(
                        text = Strings.goVersion,
                        style = x0.w3_2.E().l,
                        color = x0.w3_2.z().s
                    )
                    Text(
                        text = it,
                        fontFamily = FontFamily.c,
                        style = x0.w3_2.E().l
                    )
                }
            }

            // 依赖数量
            Spacer(modifier = Modifier.height(6.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(
                    text = Strings.goDependencyCount,
                    style = x0.w3_2.E().l,
                    color = x0.w3_2.z().s
                )
                // The count is shown unformatted: 0 renders as "0" and a negative value keeps its
                // minus sign.
                Text(
                    text = dependencyCount.toString(),
                    fontWeight = FontWeight.x,
                    fontFamily = FontFamily.c,
                    color = color,
                    style = x0.w3_2.E().l
                )
            }
            }
            2 -> LabeledInfoContent(subtitle, color, title)
            else -> sg.m_2.H(subtitle, color, title)
        }
    }
}
