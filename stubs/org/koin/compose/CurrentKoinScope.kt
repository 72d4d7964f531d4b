// Stand-in for koin-compose's currentKoinScope (see org/koin/androidx/compose): the running Koin's root scope.
package org.koin.compose

import androidx.compose.runtime.Composer
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun currentKoinScope(composer: Composer?, changed: Int): Scope = GlobalContext.get().scopeRegistry.rootScope
