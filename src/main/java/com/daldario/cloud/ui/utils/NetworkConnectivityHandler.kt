/*
 * Listens for connectivity changes through a ConnectivityReceiver, caches the latest state and
 * forwards each change to a controller held only weakly. setController registers the receiver with
 * the controller's context and seeds the cached state. clear unregisters it, so these two calls
 * bracket the listening period.
 */
package com.daldario.cloud.ui.utils

import android.content.Context
import android.util.Log
import com.daldario.cloud.core.utils.network.ConnectivityReceiver
import com.daldario.cloud.core.utils.weakRef
import java.lang.ref.WeakReference

@Deprecated("Candidate for deprecation in future release")
class NetworkConnectivityHandler(
        controller: ConnectivityController? = null,
        private val connectivityReceiver: ConnectivityReceiver = ConnectivityReceiver()
        ): ConnectivityReceiver.ConnectivityListener {

    private var controller: WeakReference<ConnectivityController>? = controller?.weakRef()
    private var isConnected = false

    /**
     * The property initializer only stores the weak reference; this call also registers the
     * receiver for a controller passed to the constructor.
     */
    init {
        setController(controller)
    }

    interface ConnectivityController : ConnectivityReceiver.ConnectivityListener {
        val context: Context?
    }

    fun setController(controller: ConnectivityController?) {
        this.controller = controller?.also { ctrl ->
            ctrl.context?.let { ctx ->
                connectivityReceiver.register(ctx, this)
                isConnected = connectivityReceiver.hasNetworkConnection(ctx)
            }
        }?.weakRef()
    }

    /**
     * If the controller has already been collected, the receiver cannot be unregistered from here,
     * so only a warning is logged.
     */
    fun clear() {
        controller?.get()?.context?.let { ctx ->
            connectivityReceiver.unregister(ctx)
        } ?: Log.w("NetworkConnectivity", "clear: ConnectivityController holds no reference")
        controller?.clear()
    }

    fun isConnected() = isConnected

    override fun connectionChanged(isConnected: Boolean) {
        this.isConnected = isConnected
        controller?.get()?.connectionChanged(isConnected)
    }
}
