package com.cydedor.livebet.data

import android.app.Application
import android.preference.PreferenceManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.cydedor.livebet.data.service.HttpOfferProducer
import com.cydedor.livebet.data.socket.SocketOfferProducer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable
import rx.plugins.RxJavaHooks
import rx.schedulers.TestScheduler
import rx.subjects.PublishSubject

/** The live offer over the web socket: what connect opens, disconnect closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveBetOfferNotifierTest {

    @After
    fun resetSchedulers() = RxJavaHooks.reset()

    @Test
    fun disconnectingBeforeTheSocketIsOpenedLeavesItClosed() {
        val io = TestScheduler()
        RxJavaHooks.setOnIOScheduler { io }
        val context = ApplicationProvider.getApplicationContext<Application>()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("ticket_qr_promotion", false).commit()
        val transport = TransportLayerManager(context).apply { setTransport(TransportLayerManager.Layer.WSS) }
        val socket = object : SocketOfferProducer(null) {
            var open = false
            override fun connect() { open = true }
            override fun disconnect() { open = false }
        }
        val http = object : HttpOfferProducer(null, null, null) {
            override fun getOffer() = true
        }
        val notifier = LiveBetOfferNotifier(transport, http, socket)

        notifier.connect()
        notifier.disconnect()
        io.triggerActions()

        assertFalse(socket.open)
        assertFalse((socket.offerUpdates as PublishSubject<*>).hasObservers())
    }

    @Test
    fun aSocketWhoseUpdatesFailBeforeAnyDataFallsBackToHttp() {
        val io = TestScheduler()
        RxJavaHooks.setOnIOScheduler { io }
        val context = ApplicationProvider.getApplicationContext<Application>()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("ticket_qr_promotion", false).commit()
        val transport = TransportLayerManager(context).apply { setTransport(TransportLayerManager.Layer.WSS) }
        val socket = object : SocketOfferProducer(null) {
            override fun connect() {}
            override fun disconnect() {}
            override fun getOfferUpdates(): Observable<Any> = Observable.error(IllegalStateException("socket failed"))
        }
        val http = object : HttpOfferProducer(null, null, null) {
            var polling = false
            override fun getOffer() = true
            override fun httpOffer(): Observable<Boolean> { polling = true; return Observable.never() }
        }
        val notifier = LiveBetOfferNotifier(transport, http, socket)

        notifier.connect()
        io.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(TransportLayerManager.Layer.HTTP, transport.transport)
        assertTrue(http.polling)
    }
}
