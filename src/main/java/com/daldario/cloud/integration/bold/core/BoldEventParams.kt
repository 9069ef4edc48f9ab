/*
 * Adds event parameters on top of EventParams for a tracking key. setFieldNumber stores its value,
 * possibly null, under "fieldNumber".
 */
package com.daldario.cloud.integration.bold.core

import com.daldario.cloud.core.model.EventParams

class BoldEventParams(
    trackKey: String
): EventParams(trackKey) {

    private val queueLengthDelegate = paramsDelegate
    private val fieldNumberDelegate = paramsDelegate
    private val selectedLanguageDelegate = paramsDelegate

    fun setFieldNumber(value: String?) {
        fieldNumberDelegate["fieldNumber"] = value
    }
}
