/*
 * Keeps a websocket to the Lucky Six draw feed and turns each raw text message into a LuckyDraw.
 * startConnection builds an OkHttp-backed STOMP connection provider and subscribes to its message
 * stream on the IO scheduler. It pushes every message into a shared flow from a coroutine on the
 * default dispatcher. observeData maps that flow through the parser. The parser first tries a JSON
 * array of draws, then a single draw keyed by its status field, and returns an empty LuckyDraw
 * when parsing fails. The composite disposable's size shows whether a subscription is live, and
 * both disconnect and stream errors clear it so the next start rebuilds the provider.
 */
package com.cydedor.common_data.network.lucky

import com.fasterxml.jackson.core.type.TypeReference
import com.cydedor.data.parser.ObjectParser
import com.cydedor.data.support.BackendUrl
import com.cydedor.models.lucky.JackpotLuckyDraw
import com.cydedor.models.lucky.LuckyDraw
import com.cydedor.models.lucky.LuckyDrawStatus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import ua.naiksoftware.stomp.provider.OkHttpConnectionProvider

class MLS6SocketClient {
    private var okhttpProvider: OkHttpConnectionProvider? = null
    private var savedUrl: String? = null

    private val compositeDisposable = CompositeDisposable()
    private val coroutineContext = Dispatchers.Default

    private val scope = CoroutineScope(coroutineContext + Job())

    /**
     * One shared client with a five-second connect timeout and the BackendUrl interceptor serves
     * every provider.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .addInterceptor(BackendUrl.INTERCEPTOR)
        .build()

    /**
     * A shared flow with no replay: messages emitted while nothing collects are dropped.
     */
    internal val payloadDataFlow = MutableSharedFlow<String>()

    private val objectParser = ObjectParser()

    internal fun parseStringPayloadToLuckyDraw(data: String): LuckyDraw {
        var luckyDraw = LuckyDraw()
        try {
            val list = tryToMapToValidListOfJackpots(data)
            if (list != null) return list
            val status =
                LuckyDrawStatus.valueOf(JSONObject(data).optString("status"))
            if (LuckyDrawStatus.JACKPOT == status) {
                val jackpot = objectParser.deserialize(data, JackpotLuckyDraw::class.java)
                if (jackpot != null) {
                    luckyDraw = LuckyDraw().apply {
                        this.status = status
                        jackpotData = jackpot.data
                        duration = jackpot.duration
                    }
                    return luckyDraw
                }
            }
            // If deserialization returns null, the blank draw goes back without a status.
            luckyDraw = objectParser.deserialize(data, LuckyDraw::class.java)
                ?: return luckyDraw
            luckyDraw.status = status
            return luckyDraw
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return luckyDraw
    }

    private fun tryToMapToValidListOfJackpots(data: String): LuckyDraw? {
        try {
            // Any failure here, such as a payload that is a JSON object rather than an array,
            // returns null so the caller parses it as a single draw.
            val list = objectParser.deserialize<List<LuckyDraw>>(
                data,
                object : TypeReference<List<LuckyDraw>>() {})

            if (list != null && list.isNotEmpty()) {
                when {
                    list.size == 1 -> {
                        return list[0]
                    }

                    list.size > 1 -> {
                        // get the one that is drawn
                        for (i in list.indices) {
                            if (list[i].drawn) {
                                return list[i]
                            }
                        }
                        // if no one is drawn, then get the one with the least ID
                        val sortedList = list.sortedWith { o1: LuckyDraw, o2: LuckyDraw ->
                            o1.jackpot?.id?.let {
                                o2.jackpot?.id?.let { id2 -> it.compareTo(id2) }
                            } ?: 0
                        }
                        return sortedList[0]

                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun disconnect() {
        // Clearing disposes the subscription but leaves the container usable, and its size drops
        // to zero, so startConnection will build a new provider.
        compositeDisposable.clear()
        // disconnect() is a lazy Completable; the socket only closes once it is subscribed.
        if (okhttpProvider != null)
            okhttpProvider!!.disconnect().subscribe()
    }

    fun observeData(): Flow<LuckyDraw> {
        return payloadDataFlow.map { parseStringPayloadToLuckyDraw(it) }
    }

    fun startConnection(url: String) {
        // Moving to a different URL drops the old subscription and provider first. The same URL
        // keeps a provider that is still subscribed.
        if (savedUrl != url && okhttpProvider != null) disconnect()
        savedUrl = url
        // A new provider is created only when no subscription is live, so repeated calls for the
        // same URL reuse the running one.
        if (compositeDisposable.size() == 0) okhttpProvider = OkHttpConnectionProvider(url, null, client)

        if (compositeDisposable.size() != 0) return

        compositeDisposable.add(
            okhttpProvider!!.messages()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Bridges the Rx callback to the suspending emit. Each message gets its own
                    // coroutine, so emission order across messages is not guaranteed.
                    scope.launch {
                        payloadDataFlow.emit(it)
                    }
                }, {
                    it.printStackTrace()
                    // After a stream error, clearing lets the next startConnection create a fresh
                    // provider and subscription.
                    compositeDisposable.clear()
                })
        )
    }
}
