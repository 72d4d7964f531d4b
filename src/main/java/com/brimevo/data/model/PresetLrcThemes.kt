package com.brimevo.data.model

import com.brimevo.core.i18n.Strings

/** The lyrics themes offered by the theme picker. No file names any preset beyond a default one. */
object PresetLrcThemes {
    val themes: List<LrcTheme>
        get() = listOf(LrcTheme(id = "default", name = Strings.defaultLabel))
}
