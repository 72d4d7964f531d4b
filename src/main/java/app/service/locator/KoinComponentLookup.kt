/*
 * Resolves one dependency from the Koin scope of the given ComponentCallbacks each time it is
 * invoked: index 0 gives AppHealthMonitor and every other index WebsiteScreenshotService, with no
 * qualifier or parameters.
 */
package app.service.locator

import android.content.ComponentCallbacks

import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.WebsiteScreenshotService

import org.koin.android.ext.android.getKoinScope

class KoinComponentLookup(
    private val callbacks: ComponentCallbacks,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> callbacks.getKoinScope().get<Any>(AppHealthMonitor::class, null, null)
            else -> callbacks.getKoinScope().get<Any>(WebsiteScreenshotService::class, null, null)
        }
    }
}
