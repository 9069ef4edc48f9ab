package com.daldario.cloud.ui.adapter

import com.daldario.cloud.ui.structure.configuration.DatestampFormatFactory
import com.daldario.cloud.ui.utils.getDeviceLanguage
import java.text.DateFormat
import java.util.Locale

/**
 * A DatestampFormatFactory to format a datestamp in a specific locale.
 *
 * This factory is used to format a datestamp in a specific locale.
 *
 * @param locale The locale to format the datestamp in.
 */
@Deprecated("This class is deprecated and may be removed in future versions")
class LocalizedDatestampFormatFactory(private val locale: Locale = getDeviceLanguage()): DatestampFormatFactory {

    override fun formatDate(datestamp: Long): String {
        // A new DateFormat is built on every call, so changing the locale needs a new factory
        // instance; MEDIUM gives an abbreviated month form.
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(datestamp)
    }

}
