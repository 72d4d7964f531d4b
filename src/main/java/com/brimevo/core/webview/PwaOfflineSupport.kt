package com.brimevo.core.webview

import android.net.Uri
import android.webkit.WebResourceResponse
import android.webkit.WebView
import org.json.JSONObject

/**
 * Offline support for web apps: a service worker that caches what the site loads, with the
 * chosen strategy. The worker script is served by the WebView's service-worker client.
 */
object PwaOfflineSupport {

    enum class CacheStrategy { NETWORK_FIRST, CACHE_FIRST, STALE_WHILE_REVALIDATE }

    data class OfflineConfig(
        val enabled: Boolean = false,
        val cacheStrategy: CacheStrategy = CacheStrategy.NETWORK_FIRST
    )

    const val WORKER_PATH = "/__offline_sw__.js"

    fun injectServiceWorker(view: WebView, config: OfflineConfig) {
        if (!config.enabled) return
        val url = JSONObject.quote("$WORKER_PATH?strategy=${config.cacheStrategy.name}")
        view.evaluateJavascript(
            "if('serviceWorker' in navigator&&location.protocol==='https:'){" +
                "navigator.serviceWorker.register($url,{scope:'/'}).catch(function(e){console.warn(e)});}",
            null
        )
    }

    /** The worker script when [url] asks for it, else null. */
    fun serveWorkerScript(url: Uri): WebResourceResponse? {
        if (url.path != WORKER_PATH) return null
        val strategy = runCatching { CacheStrategy.valueOf(url.getQueryParameter("strategy") ?: "") }
            .getOrDefault(CacheStrategy.NETWORK_FIRST)
        val headers = mapOf("Service-Worker-Allowed" to "/", "Cache-Control" to "no-cache")
        return WebResourceResponse("application/javascript", "UTF-8", 200, "OK", headers,
            workerScript(strategy).byteInputStream())
    }

    private fun workerScript(strategy: CacheStrategy): String = """
const CACHE='offline-v1';
self.addEventListener('install',e=>self.skipWaiting());
self.addEventListener('activate',e=>e.waitUntil(self.clients.claim()));
function save(req,res){if(res&&res.ok){const copy=res.clone();caches.open(CACHE).then(c=>c.put(req,copy));}return res;}
self.addEventListener('fetch',e=>{
  if(e.request.method!=='GET')return;
  const strategy='${strategy.name}';
  const net=()=>fetch(e.request).then(r=>save(e.request,r));
  if(strategy==='NETWORK_FIRST'){e.respondWith(net().catch(()=>caches.match(e.request)));}
  else if(strategy==='CACHE_FIRST'){e.respondWith(caches.match(e.request).then(c=>c||net()));}
  else{e.respondWith(caches.match(e.request).then(c=>{const n=net().catch(()=>c);return c||n;}));}
});
"""
}
