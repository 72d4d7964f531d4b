// Stand-in for androidx.webkit's WebViewProviderFactory (androidx.webkit is not served by Maven Central; minified here
// as app.webviewcompat.ProviderFactoryAdapter): the boundary objects of the WebView provider.
package app.webviewcompat

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

interface ProviderFactoryAdapter {
    fun getDropDataProvider(): DropDataContentProviderBoundaryInterface
    fun getStatics(): StaticsBoundaryInterface
    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
    fun getFeatures(): Array<String>
}
