package com.daldario.cloud.integration.core

import com.daldario.cloud.core.utils.NRError

/**
 * PostchatResults class is prepared to keep PostChat form results.
 */
class PostchatResults(error: NRError? = null) : FormResults("PostChatForm", error)  {
    /**
     * Transcript email collected by the form.
     */
    var transcriptEmail: String? = null

    /**
     * Transcript form flag.
     */
    var transcriptForm: Boolean = false
}
