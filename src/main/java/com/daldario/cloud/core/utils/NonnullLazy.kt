package com.daldario.cloud.core.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// lazy holder
// can allow null values
@Deprecated(message = "Declaring and usage has no benefits for SDK implementation, likely to be removed in upcoming releases.")
class NonnullLazy<T>(val initializer: () -> T?) : ReadOnlyProperty<Any?, T?> {

    private object Uninitialized

    private var prop: Any? = Uninitialized

    /**
     * Called when `val` declaration is by delegation
     * e.g `private val mName by NonnullLazy { "name" }`
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = prop?.takeIf { it !== Uninitialized }?.let { it as? T }
        ?: synchronized(this) {
            if (prop === Uninitialized) {
                // A null result returns early and leaves the sentinel, so the initializer runs
                // again on the next read.
                prop = initializer() ?: return null
            }
            prop as? T
        }

}
