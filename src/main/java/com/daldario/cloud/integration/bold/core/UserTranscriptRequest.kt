package com.daldario.cloud.integration.bold.core

import com.daldario.cloud.core.utils.DataStructure
import com.daldario.cloud.core.utils.NRError

/**
 * Transcript request holder class
 * @param emailForm the form with the data used for requesting the transcript
 * @param error possible error occurred during the operation
 */
class UserTranscriptRequest(

    emailForm: EmailData? = null,
    error: NRError? = null

): DataStructure<EmailData>(emailForm, error)
