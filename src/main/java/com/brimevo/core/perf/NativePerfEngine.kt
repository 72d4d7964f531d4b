package com.brimevo.core.perf

import android.webkit.WebView
import perf.InjectionTime

/**
 * Page speed-ups injected into the WebView, and a quick URL scheme check for request filtering.
 */
object NativePerfEngine {

    /** Touch and wheel listeners default to passive, so scrolling never waits for them. */
    private const val PASSIVE_LISTENERS_JS = """(function(){if(window.__perfPassive)return;window.__perfPassive=1;
var add=EventTarget.prototype.addEventListener;var passive={touchstart:1,touchmove:1,wheel:1,mousewheel:1};
EventTarget.prototype.addEventListener=function(t,l,o){if(passive[t]&&(o===undefined||typeof o==='boolean')){
o={capture:!!o,passive:true};}return add.call(this,t,l,o);};})();"""

    /** Images and frames without a loading attribute load lazily. */
    private const val LAZY_LOAD_JS = """(function(){document.querySelectorAll('img:not([loading]),iframe:not([loading])')
.forEach(function(e){e.setAttribute('loading','lazy');});})();"""

    @JvmStatic
    fun injectPerfOptimizations(view: WebView, time: InjectionTime) {
        val script = when (time) {
            InjectionTime.DOCUMENT_START -> PASSIVE_LISTENERS_JS
            InjectionTime.DOCUMENT_END -> LAZY_LOAD_JS
        }
        view.evaluateJavascript(script, null)
    }

    /** 1 for http/https, 2 for ws/wss, 0 for every other scheme. */
    @JvmStatic
    fun checkUrlScheme(url: String): Int {
        val scheme = url.substringBefore(':', "").lowercase()
        return when (scheme) {
            "http", "https" -> 1
            "ws", "wss" -> 2
            else -> 0
        }
    }
}
