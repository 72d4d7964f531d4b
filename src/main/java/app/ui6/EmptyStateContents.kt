package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The store module panel's empty-list picture ([ModuleContentLambda] variant 3): a module icon (guess). */
object EmptyStateContents {
    val moduleIcon: @Composable () -> Unit = { Box { Icon(Icons.Filled.Extension, contentDescription = Strings.storeMyModules) } }
}
