/*
 * Looks up the connectivity system service from the given context on each call and ignores the
 * marker argument.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.net.ConnectivityManager

internal class ConnectivityManagerProvider(private val context: Context) :
    (Marker) -> ConnectivityManager? {
    override fun invoke(marker: Marker): ConnectivityManager? {
        // The as? cast yields null rather than throwing when the service is absent or is not a
        // ConnectivityManager.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }
}
