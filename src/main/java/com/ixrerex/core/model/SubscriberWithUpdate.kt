package com.ixrerex.core.model

/**
 * A [Subscriber] that also receives the progress updates of the task.
 */
interface SubscriberWithUpdate<in T, in U> : Subscriber<T> {
    /**
     * Declared in, so a subscriber of Any updates fits any task.
     */
    fun onUpdate(update: U)
}
