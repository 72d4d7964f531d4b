// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (androidx.webkit is not served by Maven Central;
// minified here as app.reflect.BoundaryCasts): turns the WebView provider's invocation handler into a proxy of the
// boundary interface.
package app.reflect

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object BoundaryCasts {
    @JvmStatic
    fun <T> castTo(type: Class<T>, handler: InvocationHandler?): T? =
        if (handler == null) null else type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler))
}
