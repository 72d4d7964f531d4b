/*
 * Packs a WebView, a string and an integer selector into one Runnable, so that any of nine WebView
 * actions can run later through a single class. run() uses the selector to pick the target. Values
 * 0 to 6 go to ChromeExtensionRuntime methods, 7 goes to ManagedWebViewClient.reloadFailedUrl, and
 * every other value goes to ManagedWebViewClient.injectPerformanceScript.
 */
package com.brimevo.core.extension;

import android.webkit.WebView;

import com.brimevo.core.webview.ManagedWebViewClient;

public final class ChromeExtensionRunnable implements Runnable {
    public final int kind;
    public final WebView webView;
    public final String script;

    /**
     * The string is kept as script and is passed unchanged as the second argument to whichever
     * target run() selects.
     */
    public ChromeExtensionRunnable(WebView webView, String str, int kind) {
        this.kind = kind;
        this.webView = webView;
        this.script = str;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String str = this.script;
        WebView webView = this.webView;
        switch (kind) {
            case 0:
                ChromeExtensionRuntime.evaluateScript(webView, str);
                return;
            case 1:
                ChromeExtensionRuntime.dispatchMessage(webView, str);
                return;
            case 2:
                ChromeExtensionRuntime.dispatchResponse(webView, str);
                return;
            case 3:
                ChromeExtensionRuntime.dispatchEvent(webView, str);
                return;
            case 4:
                ChromeExtensionRuntime.dispatchStorageChange(webView, str);
                return;
            case 5:
                ChromeExtensionRuntime.resolveCallback(webView, str);
                return;
            case 6:
                ChromeExtensionRuntime.injectContentScript(webView, str);
                return;
            case 7:
                ManagedWebViewClient.reloadFailedUrl(webView, str);
                return;
            // Any selector outside 0 to 7, negatives included, lands here. An unexpected kind
            // therefore injects the performance script rather than throwing.
            default:
                ManagedWebViewClient.injectPerformanceScript(webView, str);
                return;
        }
    }
}
