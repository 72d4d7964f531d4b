// Stand-in for koin-androidx-compose's defaultExtras (koin-compose needs the real Compose runtime, which the Compose
// stand-in replaces): the owner's default creation extras, or none.
package org.koin.androidx.compose

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun defaultExtras(viewModelStoreOwner: ViewModelStoreOwner, composer: Composer?, changed: Int): CreationExtras =
    (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
