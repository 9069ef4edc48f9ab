package com.daldario.cloud.integration.core

import com.daldario.cloud.core.utils.DataStructure
import com.daldario.cloud.core.utils.NRError

/**
 * FormResults is a base class for PreChat/PostChat form results
 * @see PostchatResults
 */
open class FormResults(val formType: String, error: NRError?): DataStructure<String>(error = error) {
    /**
     * The message sent back from a form.
     */
    var submitMsg: String?
        get() = this.data
        set(value) { this.data = value }
}
