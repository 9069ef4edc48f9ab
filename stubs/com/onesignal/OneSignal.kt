// Stand-in for OneSignal's push SDK (com.onesignal:OneSignal 5.x, not served). Push is a plain stand-in:
// nothing initialises it here, so it reports itself not initialised and sends nothing anywhere.
package com.onesignal

object OneSignal {
    val isInitialized: Boolean
        get() = false

    fun login(externalId: String) {
    }
}
