package app.ui6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import com.brimevo.core.i18n.Strings

/** The store's apps by category (`SetupActionHandler` variant 0): each category over its apps' names. */
@Composable
fun CategoryContent(viewModel: CloudApiClient, onBack: () -> Unit) {
    val groups = remember { mutableStateOf<Map<String, List<String>>>(emptyMap()) }
    LaunchedEffect(Unit) {
        val apps = (viewModel.fetchItems(1) as? AuthSuccess)?.value ?: emptyList()
        groups.value = apps.groupBy({ it.category.ifBlank { Strings.uncategorized } }, { it.name })
    }
    CategoryList(Strings.appCategoryFeature, groups.value, onBack)
}

/** The store's modules by category (`SetupActionHandler`'s other variants), as [CategoryContent]. */
@Composable
fun ModuleCategoryContent(viewModel: CloudApiClient, onBack: () -> Unit) {
    val groups = remember { mutableStateOf<Map<String, List<String>>>(emptyMap()) }
    LaunchedEffect(Unit) {
        val modules = (viewModel.fetchModule(1) as? AuthSuccess)?.value ?: emptyList()
        groups.value = modules.groupBy({ it.category?.ifBlank { null } ?: Strings.uncategorized }, { it.name })
    }
    CategoryList(Strings.selectModuleCategory, groups.value, onBack)
}

@Composable
private fun CategoryList(title: String, groups: Map<String, List<String>>, onBack: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxWidth().padding(padding)) {
            for ((category, names) in groups) {
                item { Text(category, modifier = Modifier.padding(16.dp)) }
                items(names.size) { index -> Text(names[index], modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp)) }
            }
        }
    }
}
