package com.brimevo.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope

/** The view model of [type] kept by the hosting activity, made from its Koin definition (as the route table's destinations do). */
@Composable
fun <T : ViewModel> activityViewModel(type: KClass<T>): T {
    val composer = currentComposer
    val owner = LocalContext.current as ViewModelStoreOwner
    return resolveViewModel(type, owner.viewModelStore, null, defaultExtras(owner, composer, 0), null, currentKoinScope(composer, 0), null)
}
