/*
 * Reports connectivity changes to one listener by registering a callback for the default network
 * with the system ConnectivityManager, and offers a one-off check of the active network. register
 * stores the listener and adds the callback at most once. unregister removes the callback and
 * resets the flag, so a later register can add it again.
 */
package com.daldario.cloud.core.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

class ConnectivityReceiver {

    interface ConnectivityListener {
        fun connectionChanged(isConnected: Boolean)
    }
    private var listener: ConnectivityListener? = null
    private var isRegistered = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Availability and loss of the default network become true and false for the listener.
        override fun onAvailable(network: Network) {
            listener?.connectionChanged(true);
        }
        override fun onLost(network: Network) {
            listener?.connectionChanged(false);
        }
    }

    private fun locateConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Returns false when no active network exists.
     */
    fun hasNetworkConnection(context: Context): Boolean {
        val connectivityManager = locateConnectivityManager(context)
        return connectivityManager?.run {
            activeNetworkInfo?.run {
                isConnected
            } ?: false
        } ?: false
    }

    /**
     * A later call replaces the stored listener; the callback object stays registered only once.
     */
    fun register(context: Context, listener: ConnectivityListener) {
        this.listener = listener
        if (isRegistered) return
        locateConnectivityManager(context)?.let {
            it.registerDefaultNetworkCallback(networkCallback)
            isRegistered = true
        }
    }

    /**
     * The listener stays stored, but no events arrive until register is called again.
     */
    fun unregister(context: Context) {
        locateConnectivityManager(context)?.let {
            it.unregisterNetworkCallback(networkCallback)
            isRegistered = false
        }
    }
}
