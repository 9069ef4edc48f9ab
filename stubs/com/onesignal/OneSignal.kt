// Stand-in for OneSignal's push SDK (com.onesignal:OneSignal 5.x, not served; 4.8.12 is served but lacks the
// 5.x members, and one class can't be both). Push is a plain stand-in: nothing initialises it here, so it
// reports itself not initialised and sends nothing anywhere. The 4.x calls of the older versions' files
// (setAppId, initWithContext, disablePush, setExternalUserId, removeExternalUserId) are accepted the same way.
package com.onesignal

object OneSignal {
    /**
     * Always false here; OneSignal reports true once initialised.
     */
    val isInitialized: Boolean
        get() = false

    fun login(externalId: String) {
    }

    @JvmStatic
    fun setAppId(appId: String?) {
    }

    @JvmStatic
    fun initWithContext(context: android.content.Context) {
    }

    @JvmStatic
    fun disablePush(disable: Boolean) {
    }

    @JvmStatic
    fun setExternalUserId(externalId: String?) {
    }

    @JvmStatic
    fun removeExternalUserId() {
    }
}
