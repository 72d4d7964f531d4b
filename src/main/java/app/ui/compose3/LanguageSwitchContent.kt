/*
 * Function over a composer and a change value that calls LanguageSwitchItem with the captured
 * language, enabled flag, content and second flag, forwarding the composer.
 */
package app.ui.compose3

import com.brimevo.core.i18n.AppLanguage

class LanguageSwitchContent(val language: AppLanguage, val enabled: Boolean, val content: () -> Unit, val secondFlag: Boolean, flags: Int) : (a1.n_2?, Int) -> Unit {
    override fun invoke(composer: a1.n_2?, changed: Int) { LanguageSwitchKt.LanguageSwitchItem(language, enabled, content, secondFlag, composer, a1.e_2.e0(1)) }
}
