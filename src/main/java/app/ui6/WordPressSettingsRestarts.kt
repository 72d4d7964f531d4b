package app.ui6

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// The restart lambdas of WordPressSettingsScreenKt's pieces: each composes its piece again with the
// arguments it was given (the changed flags with their lowest bit set, as the compiled form does).

/** `SettingsItem`'s restart. */
class SettingsItemRestart(
    private val siteTitle: String,
    private val onSiteTitleChange: Function1<*, *>,
    private val adminUser: String,
    private val onAdminUserChange: Function1<*, *>,
    private val accentColor: Long,
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        WordPressSettingsScreenKt.SettingsItem(siteTitle, onSiteTitleChange, adminUser, onAdminUserChange, accentColor, composer as Composer, a1.e_2.e0(changedFlags or 1))
    }
}

/** `StatusText`'s restart. */
class StatusTextRenderer(
    private val accentColor: Long,
    private val text: String?,
    private val isActive: Boolean,
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        WordPressSettingsScreenKt.StatusText(a1.e_2.e0(changedFlags or 1), accentColor, composer as Composer, text, isActive)
    }
}

/** The selectors' restart: [kind] 2 = `LanguageSelector`, 3 = `PermalinkSelector`. */
class SelectorRestartLambda(
    private val selected: String,
    private val onSelect: Function1<*, *>,
    private val accentColor: Long,
    private val changedFlags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val flags = a1.e_2.e0(changedFlags or 1)
        if (kind == 2) WordPressSettingsScreenKt.LanguageSelector(selected, onSelect, accentColor, composer as Composer, flags)
        else WordPressSettingsScreenKt.PermalinkSelector(selected, onSelect, accentColor, composer as Composer, flags)
    }
}
