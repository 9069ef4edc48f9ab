package com.ixrerex.analytics

/**
 * Collects analytics events until the SDK host takes them to send.
 */
object Analytics {

    private val events = ArrayList<MobileEvent>()

    @JvmStatic
    @Synchronized
    fun add(event: MobileEvent) {
        events.add(event)
    }

    /**
     * The events collected so far; they are removed from the queue.
     */
    @JvmStatic
    @Synchronized
    fun take(): List<MobileEvent> {
        // Copies then clears under the same lock, so no event added meanwhile is lost.
        val taken = ArrayList(events)
        events.clear()
        return taken
    }
}
