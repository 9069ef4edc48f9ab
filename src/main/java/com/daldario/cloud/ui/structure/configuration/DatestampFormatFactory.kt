/*
 * Formats a datestamp Long as display text; DatestampConfig selects the implementation.
 */
package com.daldario.cloud.ui.structure.configuration

import java.util.Date

@Deprecated("DatestampFormatFactory can only be used internally and will be removed in one of the future releases.")
interface DatestampFormatFactory {
    fun formatDate(datestamp: Long): String

    class Default : DatestampFormatFactory {
        override fun formatDate(datestamp: Long): String {

            // Date reads the value as milliseconds since the epoch, and toString uses the default
            // time zone.
            return Date(datestamp).toString()
        }
    }
}
