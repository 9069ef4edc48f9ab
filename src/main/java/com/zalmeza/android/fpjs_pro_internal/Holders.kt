package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.input.InputManager
import android.location.LocationManager

/**
 * Gives the resolver that [provider] returns at the moment it is read.
 */
class ResolverHolder(private val provider: () -> ContentResolver?) {
    /**
     * provider is called on every read and nothing is cached; two reads may give different
     * resolvers or null.
     */
    val contentResolver: ContentResolver?
        get() = provider()
}

class PackageManagerHolder(val packageManager: PackageManager)

class ActivityManagerHolder(val activityManager: ActivityManager?)

class InputManagerHolder(val inputManager: InputManager)

class LocationHolder(val locationManager: LocationManager?)

/**
 * The context the readers are built from.
 */
class ContextHolder(val context: Context)

/**
 * Stands for the device's network interfaces, which are read through NetworkInterface itself.
 */
class Holder

/**
 * Holds a value computed by [initializer] on demand; see [SafeInvoker].
 */
class LazyHolder(val initializer: () -> Any?)

/**
 * The time of the last update, null before the first one.
 */
class ClockState {
    /**
     * Volatile, so a time written on one thread is seen by readers on other threads.
     */
    @Volatile
    var timestamp: Long? = null
}

/**
 * The current wall-clock time in milliseconds.
 */
object TimestampSource {
    /**
     * Wall-clock time can jump when the clock is set, so it is not fit for measuring intervals.
     */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
