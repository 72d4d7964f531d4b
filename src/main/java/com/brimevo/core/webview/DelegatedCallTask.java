/*
 * Holds four untyped arguments and a selector. On run(), it casts the arguments to the parameter
 * types of one of three static methods and calls that method. Kind 0 goes to
 * ManagedWebViewClient.injectScriptsIfCurrent, 1 goes to GeckoResult.c, and any other value goes
 * to GeckoSession.k.
 */
package com.brimevo.core.webview;

import android.webkit.WebView;

import com.brimevo.data.model.WebViewConfig;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class DelegatedCallTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The argument order must match the casts in run(). A wrong type only shows up as a
     * ClassCastException when the task runs, not at construction.
     */
    public DelegatedCallTask(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg1 = this.first;
        Object arg2 = this.second;
        Object arg3 = this.third;
        Object arg4 = this.fourth;
        switch (kind) {
            case 0:
                ManagedWebViewClient.injectScriptsIfCurrent((WebView) arg1, (String) arg2, (WebViewManager) arg3, (WebViewConfig) arg4);
                return;
            case 1:
                GeckoResult.c((GeckoResult) arg1, (GeckoResult) arg2, (GeckoResult.OnValueListener) arg3, (GeckoResult.OnExceptionListener) arg4);
                return;
            default:
                GeckoSession.k((GeckoSession) arg1, (GeckoSession.NavigationDelegate) arg2, (GeckoSession.NavigationDelegate.LoadRequest) arg3, (GeckoResult) arg4);
                return;
        }
    }
}
