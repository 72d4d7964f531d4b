/*
 * Draws a card body with a heading row, a description, a secondary button that navigates through
 * LauncherClickAction, an "or create new" divider row, and a primary button that runs
 * CreateSiteAction. Both buttons are disabled while busyState is true, and because busyState.value
 * is read during composition, the buttons recompose when it changes. The create button receives
 * the scope, context and every site form state holder, so it works with the holders themselves
 * rather than with copies of their values. tintColor ties the look together by coloring the icon,
 * the icon's background and the primary button.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import buttons.PrimaryActionButton
import buttons.SecondaryActionButton
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import wordpress.CreateSiteAction

class ImportOptionsContent(
    val tintColor: Color,
    val busyState: MutableState<Boolean>,
    val onNavigate: e.h_2,
    val scope: CoroutineScope,
    val context: Context,
    val siteNameState: MutableState<String>,
    val sitePathState: MutableState<String>,
    val phpVersionState: MutableState<String>,
    val dbState: MutableState<String>,
    val themeState: MutableState<String>,
    val siteTypeState: MutableState<String>,
    val siteUrlState: MutableState<String>,
    val errorState: MutableState<String?>,
) {
    // Body of the EnhancedElevatedCard that offers importing a project or creating a new site.
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 40dp square with 12dp rounded corners is filled with tintColor at 10% alpha
                // and centers the 22dp icon inside it.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(tintColor.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon is decorative, so its null contentDescription makes accessibility
                    // services skip it.
                    Icon(
                        imageVector = s1.i_2.g(),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = tintColor,
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = Strings.wpImportProject,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            // Spacers of 8, 12 and 16dp separate the heading, the description, the import button
            // and the divider row.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = Strings.wpImportProjectDesc,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The import button passes onNavigate and the value 14 to LauncherClickAction, and it
            // shares the busyState check with the create button.
            SecondaryActionButton(
                onClick = LauncherClickAction(onNavigate, 14),
                modifier = Modifier.fillMaxWidth(),
                enabled = !busyState.value,
                content = ImportOptionsLambdas.importButtonContent,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both dividers have weight 1f, so they split the width left after the padded
                // label equally, which keeps the label centered.
                HorizontalDivider(modifier = Modifier.weight(1f))
                Text(
                    text = Strings.wpOrCreateNew,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodySmall,
                )
                HorizontalDivider(modifier = Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(16.dp))
            // A new CreateSiteAction is built on each recomposition, and it holds the same state
            // objects shown elsewhere on the screen.
            PrimaryActionButton(
                onClick = CreateSiteAction(
                    scope,
                    context,
                    busyState,
                    siteNameState,
                    sitePathState,
                    phpVersionState,
                    dbState,
                    themeState,
                    siteTypeState,
                    siteUrlState,
                    errorState,
                ),
                modifier = Modifier.fillMaxWidth(),
                enabled = !busyState.value,
                colors = ButtonDefaults.buttonColors(containerColor = tintColor),
                content = ImportOptionsLambdas.createSiteButtonContent,
            )
            // This description sits 4dp below the create button with no Spacer between them, so it
            // reads as the button's caption.
            Text(
                text = Strings.wpCreateNewSiteDesc,
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
