/*
 * Two composable holders for the cloud screen, built from the same NavController and
 * CloudViewModel. CloudScreenContent2 draws the screen's top app bar. The bar's back button pops
 * the controller's back stack, and its trailing actions come from CloudTopBarActions given the
 * same view model. CloudScreenHost renders CloudScreens.CloudScreen itself, handing it the view
 * model and a NavAction2 built around the controller.
 */
package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CloudViewModel
import app.cloud.CloudScreens
import app.navigation.NavAction2

/**
 * TopAppBar is an experimental Material 3 API, so the class must opt in to use it.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class CloudScreenContent2(
    private val navController: NavController,
    private val viewModel: CloudViewModel
) {
    @Composable
    operator fun invoke() {
        // The container color is the theme's surface color, so the bar sits on the same background
        // as surface content.
        TopAppBar(
            title = { Text(text = Strings.cloudTitle) },
            navigationIcon = {
                IconButton(onClick = { navController.popBackStack() }) {
                    // The null content description means the icon has no spoken label of its own.
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = { CloudTopBarActions(viewModel = viewModel) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface)
        )
    }

}

/**
 * Thin composable wrapper. It passes the view model and controller to CloudScreen in the same
 * order they are held (the controller's back step as the route gives it).
 */
internal class CloudScreenHost(
    private val viewModel: CloudViewModel,
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        CloudScreens.CloudScreen(viewModel, NavAction2(navController, 1))
    }

}
