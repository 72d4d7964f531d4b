/*
 * Renders a text label for a URL match rule. Kind 0 shows the raw pattern, and other kinds show a
 * short description built from the rule's flags.
 */
package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.extension.UrlMatchRule
import com.brimevo.core.i18n.Strings

class UrlRuleLabel(
    val rule: UrlMatchRule,
    val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                Text(
                    text = rule.pattern,
                    composer = composer
                )
            }

            else -> {
                // The regex marker and a space come first, then exactly one of the exclude or
                // include words. For example, a regex exclude rule gives Strings.regex, a space,
                // then Strings.exclude.
                val stringBuilder = StringBuilder()
                if (rule.isRegex) {
                    stringBuilder.append("${Strings.regex} ")
                }
                if (rule.exclude) {
                    stringBuilder.append(Strings.exclude)
                } else {
                    stringBuilder.append(Strings.include)
                }
                Text(
                    text = stringBuilder.toString(),
                    composer = composer
                )
            }
        }
    }
}
