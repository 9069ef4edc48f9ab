/*
 * Lets code look up string resources without holding an Android Context.
 */
package com.cydedor.data.utility

import androidx.annotation.StringRes

interface ResourceProvider {
    fun getString(@StringRes resId: Int): String
}
