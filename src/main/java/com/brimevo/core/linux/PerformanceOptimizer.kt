package com.brimevo.core.linux

/** Page speed-ups applied to built apps and to pages the WebView loads. */
object PerformanceOptimizer {
    data class OptimizeConfig(val lazyLoadImages: Boolean = true)

    /** A script that defers offscreen images and iframes and decodes images off the main thread. */
    fun generatePerformanceScript(): String = """
        (function() {
            if (window.__perfOptimized) return;
            window.__perfOptimized = true;
            document.querySelectorAll('img:not([loading])').forEach(function(img) {
                img.loading = 'lazy';
                img.decoding = 'async';
            });
            document.querySelectorAll('iframe:not([loading])').forEach(function(f) { f.loading = 'lazy'; });
        })();
    """.trimIndent()
}
