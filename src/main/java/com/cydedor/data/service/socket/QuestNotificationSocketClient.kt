/*
 * Opens a STOMP connection over OkHttp and republishes each raw message string through a shared
 * flow. startConnection builds a fresh OkHttpClient and connection provider. It subscribes to
 * messages on the RxJava io scheduler and emits each one into payloadDataFlow from a coroutine on
 * Dispatchers.IO. observeData exposes that flow. disconnect tears down the subscriptions, the
 * provider and the client's threads and connections, then nulls them. startConnection calls it
 * whenever a client already exists, so a repeated start replaces the previous connection.
 */
package com.cydedor.data.service.socket

import com.cydedor.data.repository.quest.notification.QuestNotificationParams
import com.cydedor.data.support.BackendUrl

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

import okhttp3.OkHttpClient

import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.provider.OkHttpConnectionProvider

class QuestNotificationSocketClient {
    private var okhttpProvider: OkHttpConnectionProvider? = null
    private val coroutineContext: CoroutineContext = Dispatchers.IO
    /**
     * SupervisorJob keeps one failed emit coroutine from cancelling the scope and later emissions.
     */
    private val scope = CoroutineScope(SupervisorJob(null) + coroutineContext)
    /**
     * With no replay or buffer, emit waits for current collectors, and a message sent while nobody
     * collects is dropped.
     */
    private val payloadDataFlow = MutableSharedFlow<String>()
    private var compositeDisposable: CompositeDisposable? = null
    private var client: OkHttpClient? = null

    fun disconnect() {
        compositeDisposable?.clear()
        // A disposed composite cannot take new disposables, which is why startConnection creates a
        // new one.
        compositeDisposable?.dispose()
        compositeDisposable = null
        okhttpProvider?.disconnect()
        // Cancels queued and in-flight calls, stops the dispatcher's executor and evicts pooled
        // sockets, so the dropped client keeps no threads or connections.
        client?.dispatcher?.queuedCalls()?.forEach {
            it.cancel()
        }
        client?.dispatcher?.runningCalls()?.forEach {
            it.cancel()
        }
        client?.dispatcher?.executorService?.shutdown()
        client?.connectionPool?.evictAll()
        okhttpProvider = null
        client = null
    }

    /**
     * Returns the same shared flow, typed read-only so callers cannot emit.
     */
    fun observeData(): Flow<String> {
        return payloadDataFlow
    }

    fun startConnection(params: QuestNotificationParams) {
        // Without a session key it returns at once, leaving any existing connection untouched.
        val sessionKey = params.omegaSessionKey ?: return
        if (client != null) {
            disconnect()
        }
        compositeDisposable = CompositeDisposable()
        client = OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).addInterceptor(BackendUrl.INTERCEPTOR).build()
        val finalUrl = "${params.url}?sessionKey=$sessionKey"
        okhttpProvider =
            OkHttpConnectionProvider(finalUrl, null, client)

        // Lifecycle events are observed but not acted upon
        okhttpProvider?.lifecycle()
            ?.subscribe({ lifecycleEvent: LifecycleEvent ->
                when (lifecycleEvent.type) {
                    LifecycleEvent.Type.OPENED -> {

                    }

                    LifecycleEvent.Type.CLOSED -> {

                    }

                    LifecycleEvent.Type.ERROR -> {

                    }

                    LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT -> {

                    }
                }
            }, { error: Throwable -> error.printStackTrace() })

        // Always true here, since the composite was just created empty.
        if (compositeDisposable?.size() == 0) {
            val disposable: Disposable? =
                okhttpProvider?.messages()
                    ?.subscribeOn(Schedulers.io())
                    ?.subscribe({ it ->
                        scope.launch {
                            payloadDataFlow.emit(it)
                        }
                    }, { error: Throwable -> error.printStackTrace() })
            if (disposable != null) {
                compositeDisposable?.add(disposable)
            }
        }
    }
}
