package org.mozilla.geckoview;

/**
 * Stand-in for GeckoView's GeckoSession (GeckoView can't be had here): only the navigation delegate
 * step the callers use.
 */
public class GeckoSession {
    public interface NavigationDelegate {
        /** A page asks to load a URI; a null answer lets the load go on. */
        default GeckoResult<AllowOrDeny> onLoadRequest(GeckoSession session, LoadRequest request) {
            return null;
        }

        class LoadRequest {
            public final String uri;

            public LoadRequest(String uri) {
                this.uri = uri;
            }
        }
    }

    /** Asks the delegate about a load request and completes result with its answer. */
    public static void k(GeckoSession session, NavigationDelegate delegate, NavigationDelegate.LoadRequest request,
            GeckoResult<AllowOrDeny> result) {
        result.completeFrom(delegate.onLoadRequest(session, request));
    }
}
