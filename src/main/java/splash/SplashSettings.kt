package splash

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** The splash settings a splash card reads are the app editor's state (`SplashContentLambda` passes its `EditState`). */
typealias SplashSettings = app.community3.EditState

/** Splash cards (`compose.ComposeContent` kind 22, restart form through `play_billing.a0_2.a`). */
object SplashCards {
    /** The splash switch (its change goes to [onChange] with the new value) and the pick-media button ([onPick]). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SplashSettingsCard(settings: SplashSettings?, onChange: Function1<*, *>?, onPick: Function0<*>?, composer: Composer, changed: Int) {
        Column {
            Text(Strings.splashScreen)
            Switch(checked = settings?.splashEnabled == true, onCheckedChange = { (onChange as ((Any?) -> Any?)?)?.invoke(it) })
            TextButton(onClick = { onPick?.invoke() }) { Text(Strings.selectFile) }
        }
    }
}
