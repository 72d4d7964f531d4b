package com.brimevo.core.kernel

import android.webkit.WebView

/**
 * Browser kernel shims injected before the page's own scripts: APIs some WebView versions lack.
 */
object BrowserKernel {

    private const val KERNEL_JS = """(function(){if(!window.requestIdleCallback){
window.requestIdleCallback=function(cb){var s=Date.now();return setTimeout(function(){
cb({didTimeout:false,timeRemaining:function(){return Math.max(0,50-(Date.now()-s));}});},1);};
window.cancelIdleCallback=function(id){clearTimeout(id);};}})();"""

    @JvmStatic
    fun injectKernelJs(view: WebView) {
        view.evaluateJavascript(KERNEL_JS, null)
    }
}
