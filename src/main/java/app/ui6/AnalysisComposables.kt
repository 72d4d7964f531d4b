package app.ui6

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** The fixed rows of the project analysis list (SwitchLambda1 kind 6): its title, the two list headers and the end. */
object AnalysisComposables {
    @JvmField
    val header: @Composable LazyItemScope.() -> Unit = {
        Text(Strings.projectAnalysis, style = MaterialTheme.typography.titleMedium)
    }

    /** Above the issues. */
    @JvmField
    val firstListHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            Strings.projectIssuesDetected,
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.titleSmall,
        )
    }

    /** Above the suggestions. */
    @JvmField
    val secondListHeader: @Composable LazyItemScope.() -> Unit = {
        Text(Strings.projectSuggestions, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)
    }

    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
