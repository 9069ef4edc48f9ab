/*
 * Formats datestamps with a single SimpleDateFormat built from a pattern in the device language.
 */
package com.daldario.cloud.ui.adapter

import com.daldario.cloud.ui.structure.configuration.DatestampFormatFactory
import com.daldario.cloud.ui.utils.getDeviceLanguage
import java.text.SimpleDateFormat

@Deprecated("This class is deprecated and may be removed in future versions")
open class SimpleDatestampFormatFactory : DatestampFormatFactory {

    protected var dateFormatPattern = "EEE, d MMM, yyyy"
        set(value) {
            // Assigning a pattern rebuilds the formatter, so subclasses only need to set the
            // pattern.
            field = value
            datestampDateFormat = SimpleDateFormat(field, getDeviceLanguage())
        }

    /**
     * Declared after the pattern so its initializer sees it. The initial assignment of the pattern
     * does not run the setter.
     */
    protected var datestampDateFormat = SimpleDateFormat(dateFormatPattern, getDeviceLanguage())

    override fun formatDate(datestamp: Long): String {
        return datestampDateFormat.format(datestamp)
    }

}
