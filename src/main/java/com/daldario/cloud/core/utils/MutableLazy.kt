package com.daldario.cloud.core.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Generic thread safe lazy with mutable value holder
class MutableLazy<T>(val initializer: () -> T) : ReadWriteProperty<Any?, T> {

    /**
     * A private sentinel marks the unset state, so a null produced by the initializer still counts
     * as initialized.
     */
    private object Uninitialized

    private var prop: Any? = Uninitialized

    /**
     * Called when `var` declaration is by delegation
     * e.g `private var mDoe by MutableLazy { Doe() }`
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // The first check runs without a lock, and the check is repeated inside synchronized so
        // the initializer runs once per race.
        if (prop == Uninitialized) {
            return synchronized(this) {
                if (prop == Uninitialized) {
                    initializer().also { prop = it }
                } else {
                    prop
                }
            } as T
        }
        return prop as T
    }

    /**
     * A set value replaces the sentinel, so a later read never runs the initializer.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            prop = value
        }
    }
}
