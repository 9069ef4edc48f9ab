/*
 * Datestamp settings: a nullable enable flag that defers to callers' defaults, and the date
 * formatting factory.
 */
package com.daldario.cloud.ui.structure.configuration

import com.daldario.cloud.integration.core.configuration.Enableable

@Deprecated("DatestampConfig can only be used internally and will be removed in one of the future releases.")
class DatestampConfig(
    override var enabled: Boolean? = null,
    var datestampFormatFactory: DatestampFormatFactory = DatestampFormatFactory.Default()
) : Enableable
