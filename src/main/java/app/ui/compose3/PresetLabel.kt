package app.ui.compose3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.extension.ModulePreset

/** A preset chip's label: the preset's name. */
class PresetLabel(val preset: ModulePreset, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Text(preset.name)
}
