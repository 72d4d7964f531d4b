package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui6.ComposableContentLambda
import kotlin.jvm.internal.Lambda

/**
 * The admin card of the WordPress settings screen (`WordPressSettingsScreenKt.SettingsItem`): the admin
 * user and the admin e-mail, each a field that hands its edits to its callback. Guess: the labels are
 * the screen's own `ComposableContentLambda.wpAdminUser`/`wpAdminEmail` (the one caller,
 * ThemedBackgroundContent, passes those two states); the accent colour is not drawn.
 */
class SettingsSectionContent(
    private val adminUser: String,
    private val onAdminUserChange: Function1<*, *>,
    private val adminEmail: String,
    private val onAdminEmailChange: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") accentColor: Long,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedTextField(
                value = adminUser, onValueChange = { (onAdminUserChange as (String) -> Unit).invoke(it) },
                label = { ComposableContentLambda.wpAdminUser(composer as Composer, 0) }, singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = adminEmail, onValueChange = { (onAdminEmailChange as (String) -> Unit).invoke(it) },
                label = { ComposableContentLambda.wpAdminEmail(composer as Composer, 0) }, singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
