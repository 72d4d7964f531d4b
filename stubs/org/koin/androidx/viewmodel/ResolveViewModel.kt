// Stand-in for koin-android's resolveViewModel (see org/koin/android/ext/koin): the view model of [vmClass] in
// [viewModelStore], created once per store (and key) from the Koin definition in [scope].
package org.koin.androidx.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: ParametersDefinition? = null,
): T {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>, extras: CreationExtras): V =
            scope.get(vmClass, qualifier, parameters) as V
    }
    val provider = ViewModelProvider(viewModelStore, factory, extras)
    return if (key != null) provider[key, vmClass.java] else provider[vmClass.java]
}
