/*
 * Clears cookies, WebView storage, WebView data directories, the app cache directory and Coil's
 * image caches, one step after another. Each step has its own try block, so a failure is logged
 * through MetricEmitter and the later steps still run.
 */
package com.cydedor.commonui.ui.utils

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import coil.Coil
import coil.ImageLoader
import com.cydedor.data.metrics.MetricEmitter
import java.io.File

fun clearWebAndImageCache(context: Context) {
    try {
        // Passing a null callback means removal finishes without notification. The flush then
        // writes the cookie store's current state to disk.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    } catch (e: Throwable) {
        MetricEmitter.log("WebView cookie store not ready / broken")
        e.printStackTrace()
    }

    try {
        WebStorage.getInstance().deleteAllData()
    } catch (e: Throwable) {
        MetricEmitter.log("WebView storage not ready / broken")
        e.printStackTrace()
    }

    try {
        // getDir with mode 0 (private) creates the "app_"-prefixed directory if it is missing, so
        // deleteRecursively always has a target.
        val webviewDir: File = context.getDir("webview", 0)
        webviewDir.deleteRecursively()
        val serviceWorkerDir: File = context.getDir("webviewServiceWorker", 0)
        serviceWorkerDir.deleteRecursively()
    } catch (e: Exception) {
        MetricEmitter.log("WebView disk cache cleanup failed!")
        e.printStackTrace()
    }

    // Android HTTP-level cache: wipe the cache directory and recreate it.
    try {
        val httpDir: File = context.cacheDir
        httpDir.deleteRecursively()
        // Recreates the directory after wiping it, so code that writes to cacheDir later still
        // finds it.
        context.cacheDir.mkdirs()
    } catch (e: Exception) {
        MetricEmitter.log("Android HTTP cache cleanup failed!")
        e.printStackTrace()
    }

    // Coil image cache. This clears both in-memory
    // and on-disk images.
    try {
        val imageLoader: ImageLoader = Coil.imageLoader(context)
        // The caches are nullable and are skipped when the loader has none configured.
        imageLoader.memoryCache?.clear()
        imageLoader.diskCache?.clear()
    } catch (e: Exception) {
        MetricEmitter.log("Coil memory and disk cache cleanup failed!")
        e.printStackTrace()
    }
}
