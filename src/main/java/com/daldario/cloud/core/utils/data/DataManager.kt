/*
 * Fetches data for HTTP requests on a coroutine scope and keeps non-null results, plus certain
 * errors, in a size-bounded LRU cache keyed by request id. Non-cacheable requests go straight to
 * NRConnection. Cacheable ones first check the cache. On a miss they add their callback to a
 * shared per-id list, and only the first caller opens a connection. A wrapping response object
 * stores the outcome in the cache and drains that list, answering each waiting callback on the
 * main dispatcher. Expired entries are swept out when the cache is next accessed, at most once per
 * cleanup period.
 */
package com.daldario.cloud.core.utils.data

import android.util.Log
import android.util.LruCache
import android.graphics.Bitmap
import com.daldario.cloud.core.utils.IOScope
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.toNRError
import com.daldario.cloud.core.utils.network.HttpRequest
import com.daldario.cloud.core.utils.network.MultipartRequest
import com.daldario.cloud.core.utils.network.NRConnection
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.core.utils.network.Response
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Filters a snapshot rather than the live cache, so entries can be removed during the loop;
 * calling isExpired also latches each entry's flag.
 */
internal fun LruCache<String, CacheableData>.clearExpired(now: Long): LruCache<String, CacheableData> {
    Log.v("DataManager", "starting clearExpired ..")

    snapshot().filter {
        it.value.isExpired(now)
    }.forEach {
        remove(it.key)
    }

    return this
}

class DataManager(val coroutineScope: CoroutineScope = IOScope()) {

    companion object {
        /**
         * Lifetime of cached errors: 120000 ms, two minutes, added to the current time when an
         * error is stored.
         */
        const val TimeTillExpires: Int = 1000 * 60 * 2
        /**
         * Cache limit of 10485760 units; sizeOf counts a bitmap by its byte count and any other
         * value as 1.
         */
        const val CacheSize: Int = 1024 * 1024 * 10
        /**
         * Minimum gap between expiry sweeps: 240000 ms, four minutes.
         */
        const val CacheCleanupPeriod = 1000 * 60 * 4
        const val TAG = "DataManager"
        /**
         * Renaming the Java getter to instance avoids a clash with the explicit getInstance
         * function below.
         */
        @get:JvmName("instance")
        val instance = DataManager()

        @JvmStatic
        fun getInstance(): DataManager = instance
    }

    private val cachedItems = object : LruCache<String, CacheableData>(CacheSize) {
        // A 1000x1000 ARGB_8888 bitmap weighs 4000000, close to 40% of the limit.
        override fun sizeOf(key: String, value: CacheableData): Int =
                (value.data as? Bitmap)?.byteCount ?: 1
    }
    /**
     * Starts at zero, so the first cache access runs a sweep.
     */
    private var lastCleanupTime = 0L

    // Pending callbacks per request id; only the first caller of a request triggers the connection.
    internal val callbacks = ConcurrentHashMap<String, CopyOnWriteArrayList<OnDataResponse<*>>>()

    /**
     * Synchronized so two callers cannot both see a stale cleanup time and sweep at once; a sweep
     * runs when more than CacheCleanupPeriod has passed, e.g. last at 0 and now 240001.
     */
    @Synchronized
    private fun getCache(): LruCache<String, CacheableData> {
        val now = System.currentTimeMillis()
        if (now - lastCleanupTime > CacheCleanupPeriod) {
            lastCleanupTime = now
            return cachedItems.clearExpired(now)
        }
        return cachedItems
    }

    /**
     * Removes an expired entry but still returns it, so callers must test isExpired themselves;
     * the entry's latched flag keeps that second test true.
     */
    internal fun getCached(requestId: String): CacheableData? {
        val cachedData = getCache().get(requestId)
        val foundMessage = cachedData?.let { ">>> got cached data for: $requestId" }
        if (cachedData != null && cachedData.isExpired(System.currentTimeMillis())) {
            Log.v("coroutines", "$foundMessage. **EXPIRED**; removing from cache")
            getCache().remove(requestId)
            return cachedData
        }
        Log.v("coroutines", foundMessage ?: "$requestId not in cache")
        return cachedData
    }

    private fun getExpirationTime() = System.currentTimeMillis() + TimeTillExpires

    /**
     * Cancels in-flight fetches but keeps the scope usable for new ones; callbacks dropped here
     * are never answered.
     */
    fun clear() {
        coroutineScope.coroutineContext.cancelChildren()
        callbacks.clear()
    }

    /**
     * Cancels the scope itself, so coroutines launched on it afterwards do not run.
     */
    fun destruct() {
        coroutineScope.cancel()
        callbacks.clear()
    }

    /**
     * Folds errors into a Response carrying the error, so one lambda receives both outcomes.
     */
    fun downloadImage(request: HttpRequest, onDownload: (Response<Bitmap>) -> Unit) =
            fetchData(request, object : OnDataResponse<Bitmap> {
                override fun getType(): Type = Bitmap::class.java
                override fun onResponse(response: Response<Bitmap>) {
                    onDownload(response)
                }

                override fun onError(error: NRError) {
                    onDownload(Response(request, error))
                }
            })

    fun upload(request: MultipartRequest, onUpload: ((Response<Unit>) -> Unit)? = null) =
            fetchData(request, object : OnDataResponse<Unit> {
                override fun getType(): Type = Unit::class.java
                override fun onError(error: NRError) {
                    onUpload?.invoke(Response(request, error))
                }

                override fun onResponse(response: Response<Unit>) {
                    onUpload?.invoke(response)
                }
            })

    /**
     * Returns the launched Job; cacheable requests answer from a fresh cache entry or join the
     * callback list for their requestId, while others always open their own connection.
     */
    fun <T> fetchData(request: HttpRequest, responseCallback: OnDataResponse<T>) = coroutineScope.launch {
        try {
            Log.v("coroutines", "[${Thread.currentThread()}]: fetchData: ${request.url}")
            if (!request.isCacheable) {
                if (isActive) {
                    NRConnection.connect(request, responseCallback)
                }
            } else {
                // Cacheable requests are keyed by their requestId in both the cache and the
                // callback list.
                val requestId = request.requestId!!
                val cachedData = getCached(requestId)
                // getCached returns expired entries after removing them, so expiry is checked
                // again here.
                if (cachedData == null || cachedData.isExpired(System.currentTimeMillis())) {
                    // The list is looked up, checked and joined under one lock, so only one of
                    // several concurrent first calls sees an empty list.
                    // The first caller for a request id opens the connection; later callers only
                    // join the list and are answered when that response or error arrives.
                    val isFirstCall = synchronized(callbacks) {
                        val callbackList = callbacks.getOrPut(requestId) { CopyOnWriteArrayList() }
                        val first = callbackList.isEmpty()
                        callbackList.add(responseCallback)
                        first
                    }
                    if (isFirstCall && isActive) {
                        // The wrapper caches the outcome and answers every callback queued under
                        // this id, including this one.
                        NRConnection.connect(request, CacheableDataResponse(responseCallback))
                    }
                } else {
                    // Cache hits are answered on the main dispatcher; a cached NRError is replayed
                    // as onError.
                    launch(Dispatchers.Main) {
                        val data: Any? = cachedData.data
                        try {
                            if (data is NRError) {
                                responseCallback.onError(data)
                            } else {
                                responseCallback.onResponse(Response(request, data as T))
                            }
                        } catch (ex: ClassCastException) {
                            ex.printStackTrace()
                            responseCallback.onError(ex.toNRError())
                        }
                    }
                }
            }
        } catch (cancelled: CancellationException) {
            // Cancellation is caught and reported to the callback as an error instead of being
            // rethrown.
            Log.e(TAG, "[${Thread.currentThread()}]: >>> got CancellationException on ${request.logId()}")
            responseCallback.onError(NRError("exception_error", "Canceled", "fetch operation was canceled"))
        }
    }

    /**
     * Reads the cache without an expiry check; entries that are not bitmaps yield null.
     */
    fun getImageById(imageId: String) = getCache().get(imageId)?.run {
        data as? Bitmap
    }

    /**
     * Handed to the connection in place of the first caller's callback; it stores the outcome and
     * fans it out to all callbacks waiting on the same request id.
     */
    private inner class CacheableDataResponse<T>(private val callback: OnDataResponse<T>) : OnDataResponse.Defaults<T>() {
        override fun getType(): Type = callback.getType()

        override fun onError(error: NRError) {
            // Caching runs in the background and does not hold back delivery of the error.
            coroutineScope.launch {
                cacheError(error)
            }
            // The request id travels in error.data; without it, only the wrapped callback can be
            // told.
            val requestId = error.data as String?
            if (requestId == null) {
                coroutineScope.launch(Dispatchers.Main) {
                    callback.onError(error)
                }
            } else {
                // A predicate that always returns true empties the list while launching one
                // delivery per callback; the empty list stays in the map, so the next caller for
                // this id counts as first again.
                callbacks[requestId]?.removeAll {
                    Log.v("DataManager", "callback.onError  = $requestId, $it")
                    coroutineScope.launch(Dispatchers.Main) {
                        (it as OnDataResponse<T>).onError(error)
                    }
                    true
                }
            }
        }

        override fun onResponse(response: Response<T>) {
            val data = response.data
            val requestId = response.requestId()
            if (data != null) {
                // Successful data is stored with expiration -1, so it never expires and leaves
                // only by LRU eviction; a null result is not cached.
                getCache().put(requestId!!, CacheableData(requestId, -1, data))
            }
            callbacks[requestId]?.removeAll {
                Log.v("DataManager", "callback.onResponse  = $requestId, $it")
                coroutineScope.launch(Dispatchers.Main) {
                    (it as OnDataResponse<T>).onResponse(response)
                }
                true
            }
        }
    }

    /**
     * Stores selected errors for TimeTillExpires, so repeated requests within that window replay
     * the error instead of reconnecting.
     */
    internal fun cacheError(error: NRError) {
        val requestId = error.data as String? ?: return
        val cachedItem = getCached(requestId)
        // A fresh cached entry is kept rather than overwritten by the error.
        if (cachedItem != null && !cachedItem.isExpired(System.currentTimeMillis())) return
        // Only these codes are cached; any other error leaves the cache untouched, so the next
        // call tries the network again.
        when (error.errorCode) {
            "server_error", "empty_response_error", "client_error", "Connection_exception" -> {
                getCache().put(requestId, CacheableData(requestId, getExpirationTime(), error))
                Log.e(TAG, ">>> caching error ${error.errorCode} for $requestId")
            }
            else -> Log.w(TAG, ">>> NOT caching error ${error.errorCode}, for $requestId")
        }
    }

}
