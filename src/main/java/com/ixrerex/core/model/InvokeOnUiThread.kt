package com.ixrerex.core.model

/**
 * Marks a callback that its caller runs on the main thread.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class InvokeOnUiThread
