/*
 * Holds an optional enabled flag and a TimestampStyle, and merges both from another
 * TimestampConfig through applyOther.
 */
package com.daldario.cloud.ui.structure.configuration

import com.daldario.cloud.integration.core.configuration.Applyable
import com.daldario.cloud.integration.core.configuration.Enableable

@Deprecated("Configurations via Styles are removed from product. Please use com.daldario.cloud.integration.chat.configuration.styles.Styles for this functionality")
class TimestampConfig (
    override var enabled: Boolean? = null,
    var style: TimestampStyle = TimestampStyle.empty() ) : Applyable, Enableable {


    /**
     * Only non-null values are copied, and style fields are written into this config's existing
     * style object rather than replacing it. Locale is not merged, and a null or
     * non-TimestampConfig argument changes nothing.
     */
    override fun applyOther(other: Any?) {
        (other as? TimestampConfig).let{
            it?.enabled?.let { enabled = it }
            it?.style?.timePattern?.let { style.timePattern = it }
            it?.style?.color?.let { style.color = it }
            it?.style?.font?.let { style.font = it }
            it?.style?.size?.let { style.size = it }
        }
    }
}
