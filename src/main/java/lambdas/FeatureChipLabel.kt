package lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiFeature
import kotlin.jvm.internal.Lambda

/** An AI feature chip's label: its name, marked when the model's capability makes it a default (kind 4). */
class FeatureChipLabel(private val feature: AiFeature, private val isDefault: Boolean, private val kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(if (isDefault) "${feature.displayName} (${Strings.defaultLabel})" else feature.displayName)
    }
}
