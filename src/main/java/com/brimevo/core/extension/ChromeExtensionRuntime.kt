package com.brimevo.core.extension

import android.webkit.WebView
import com.google.gson.Gson

/**
 * The `chrome.*` APIs content scripts of Chrome extensions use, as a script run in the page
 * before them, and the calls the native side makes into it (each posted to the WebView's thread
 * as a [ChromeExtensionRunnable]).
 */
object ChromeExtensionRuntime {

    /** Defines `chrome.runtime`, `chrome.storage.local` and `chrome.webRequest` once per page. */
    val POLYFILL: String = """
(function() {
    if (window.__chromeExt) return;
    var listeners = { message: [], storage: [] }, callbacks = {}, nextId = 1;
    var rt = window.__chromeExt = {
        dispatchMessage: function(msg) {
            listeners.message.forEach(function(l) { l(msg.message, msg.sender || {}, function(r) { rt.dispatchResponse({ id: msg.id, response: r }); }); });
        },
        dispatchResponse: function(r) { var cb = callbacks[r.id]; delete callbacks[r.id]; if (cb) cb(r.response); },
        dispatchEvent: function(e) { document.dispatchEvent(new CustomEvent(e.type, { detail: e.detail })); },
        dispatchStorageChange: function(changes) { listeners.storage.forEach(function(l) { l(changes, 'local'); }); },
        resolveCallback: function(r) { rt.dispatchResponse(r); }
    };
    function store() { try { return JSON.parse(localStorage.getItem('__chrome_storage') || '{}'); } catch (e) { return {}; } }
    window.chrome = window.chrome || {};
    chrome.runtime = chrome.runtime || {
        id: 'local',
        onMessage: { addListener: function(l) { listeners.message.push(l); } },
        sendMessage: function(message, callback) {
            var id = nextId++; if (typeof callback === 'function') callbacks[id] = callback;
            setTimeout(function() { rt.dispatchMessage({ id: id, message: message }); }, 0);
        }
    };
    chrome.storage = chrome.storage || {
        onChanged: { addListener: function(l) { listeners.storage.push(l); } },
        local: {
            get: function(keys, callback) {
                var all = store(), out = {};
                if (keys == null) out = all;
                else if (typeof keys === 'string') { if (keys in all) out[keys] = all[keys]; }
                else if (Array.isArray(keys)) keys.forEach(function(k) { if (k in all) out[k] = all[k]; });
                else Object.keys(keys).forEach(function(k) { out[k] = k in all ? all[k] : keys[k]; });
                if (callback) callback(out); return Promise.resolve(out);
            },
            set: function(items, callback) {
                var all = store(), changes = {};
                Object.keys(items).forEach(function(k) { changes[k] = { oldValue: all[k], newValue: items[k] }; all[k] = items[k]; });
                localStorage.setItem('__chrome_storage', JSON.stringify(all));
                rt.dispatchStorageChange(changes);
                if (callback) callback(); return Promise.resolve();
            }
        }
    };
    chrome.webRequest = chrome.webRequest || { onBeforeRequest: { addListener: function(l, filter, extra) {
        if (extra && extra.indexOf('blocking') >= 0 && window.WebRequestBridge) WebRequestBridge.addBlockingFilter(JSON.stringify(filter || {}));
    } } };
})();
"""

    private val gson = Gson()

    private fun call(webView: WebView, function: String, json: String) =
        webView.evaluateJavascript("window.__chromeExt && window.__chromeExt.$function($json);", null)

    @JvmStatic
    fun evaluateScript(webView: WebView, script: String) = webView.evaluateJavascript(script, null)

    /** [json]: `{"id": n, "message": ..., "sender": ...}` */
    @JvmStatic
    fun dispatchMessage(webView: WebView, json: String) = call(webView, "dispatchMessage", json)

    /** [json]: `{"id": n, "response": ...}` */
    @JvmStatic
    fun dispatchResponse(webView: WebView, json: String) = call(webView, "dispatchResponse", json)

    /** [json]: `{"type": name, "detail": ...}` */
    @JvmStatic
    fun dispatchEvent(webView: WebView, json: String) = call(webView, "dispatchEvent", json)

    /** [json]: `{key: {"oldValue": ..., "newValue": ...}}` */
    @JvmStatic
    fun dispatchStorageChange(webView: WebView, json: String) = call(webView, "dispatchStorageChange", json)

    @JvmStatic
    fun resolveCallback(webView: WebView, json: String) = call(webView, "resolveCallback", json)

    /** Runs a content script with the `chrome.*` APIs defined before it. */
    @JvmStatic
    fun injectContentScript(webView: WebView, script: String) =
        webView.evaluateJavascript(POLYFILL + "\ntry {\n" + script + "\n} catch (e) { console.error(" + gson.toJson("[Extension]") + ", e); }", null)
}
