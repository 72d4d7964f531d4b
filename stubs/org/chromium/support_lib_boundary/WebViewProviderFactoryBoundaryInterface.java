package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

/**
 * Stand-in for androidx.webkit's WebViewProviderFactoryBoundaryInterface (not served by Maven Central): the WebView
 * provider's boundary objects, as invocation handlers, and its supported features.
 */
public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler getDropDataProvider();
    InvocationHandler getStatics();
    InvocationHandler getWebkitToCompatConverter();
    String[] getSupportedFeatures();
}
