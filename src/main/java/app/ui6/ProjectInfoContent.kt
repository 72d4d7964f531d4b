/*
 * Renders a padded column that summarizes a detected project, in two overloads. The first reads
 * four MutableState values during composition, so Compose redraws it when they change. It shows a
 * tinted check icon with a headline chosen by projectType, then the last path segment of the
 * project, then optional framework and binary or entry-file lines. The second takes plain values
 * and lays out a package line, dependency counts, an optional enabled line, an optional port line
 * and an optional check icon.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import icons.CheckIcon

// projectType 0 shows the Go texts, any other value the njs texts.
@Composable
fun ProjectInfoContent(
    accentColor: Color,
    projectPath: MutableState<String?>,
    detectedFramework: MutableState<String?>,
    selectedBinary: MutableState<String?>,
    projectType: Int,
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and the headline text share accentColor, so the check mark and the status
            // text are always tinted alike.
            Icon(
                imageVector = CheckIcon.icon(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = accentColor
            )
            Spacer(modifier = Modifier.width(8.dp))
            if (projectType == 0) {
                Text(
                    text = Strings.goProjectReady,
                    color = accentColor,
                    style = MaterialTheme.typography.bodyMedium
                )
            } else {
                Text(
                    text = Strings.njsProjectDetected,
                    color = accentColor,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Precondition: projectPath must hold a non-null value before this is composed, because
        // the !! operator throws a NullPointerException on null.
        val readState = projectPath.value!!
        // The whole string is the fallback, so "/data/app/shop" shows "shop", a bare "shop" also
        // shows "shop", and a path ending in "/" such as "app/" shows an empty line.
        Text(
            text = readState.substringAfterLast("/", readState),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodySmall
        )
        if (projectType == 0) {
            // In the Go branch the framework line is hidden both when no framework is set and when
            // the value is "raw".
            if (detectedFramework.value != null && detectedFramework.value != "raw") {
                Text(
                    text = "${Strings.frameworkDetected}: ${detectedFramework.value}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Here selectedBinary must be non-null, because !! throws on null; an empty string
            // only hides the line.
            if (selectedBinary.value!!.length > 0) {
                Text(
                    text = "${Strings.goSelectBinary}: ${selectedBinary.value}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        } else {
            // The njs branch shows any non-null framework value, including "raw", which the Go
            // branch filters out.
            if (detectedFramework.value != null) {
                Text(
                    text = "${Strings.njsFramework}: ${detectedFramework.value}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Unlike the Go branch, a non-null but empty entry file still renders, showing just
            // the label and a colon.
            if (selectedBinary.value != null) {
                Text(
                    text = "${Strings.njsEntryFile}: ${selectedBinary.value}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * The details of [ProjectInfoCard] (its arguments in the card's order): the package line ([colorCredits] · its
 * [colorCreditsValue]), the dependency counts ([projectName] + [projectVersion] dev), the detected port
 * ([colorThirdParty]), the [colorEnabled] line once [colorEnabledValue] is not empty, and a check once the project is
 * ready ([nodeAvailable]).
 */
@Composable
fun ProjectInfoContent(
    projectName: Int,
    projectVersion: Int,
    colorCategory: Color,
    colorThirdParty: Int?,
    colorCredits: String,
    colorCreditsValue: String,
    colorEnabled: String,
    colorEnabledValue: String,
    nodeAvailable: Boolean,
) {
    Column(modifier = Modifier.padding(12.dp)) {
        // Empty parts are dropped before joining, so ("pkg", "1.2") gives "pkg · 1.2", ("pkg", "")
        // gives "pkg", and two empty strings give an empty bold line.
        Text(text = listOf(colorCredits, colorCreditsValue).filter { it.isNotEmpty() }.joinToString(" · "), fontWeight = FontWeight.Bold)
        // Both counts are printed as plain numbers, for example 12 and 3 give "label: 12 + 3";
        // zeros still show.
        Text(text = "${Strings.njsDependencies}: $projectName + $projectVersion")
        // The enabled line is placed before the port line in the column.
        if (colorEnabledValue.isNotEmpty()) Text(text = "$colorEnabled: $colorEnabledValue")
        // Only a null port hides this line; a port of 0 is still printed.
        colorThirdParty?.let { Text(text = "${Strings.njsDetectedPort}: $it") }
        // The check icon is tinted with colorCategory and carries no content description.
        if (nodeAvailable) Icon(imageVector = CheckIcon.icon(), contentDescription = null, tint = colorCategory)
    }
}
