package com.daldario.cloud.integration.core

import com.daldario.cloud.core.utils.Event

@Deprecated("")
class SubmissionResultsEvent(val submissionType: String, submissionData: Any?) :
    Event("data", submissionData) {

    /**
     * Values for submissionType, naming which form produced the submitted data.
     */
    object SubmissionType {
        const val PostChatFormSubmission = "postchatSubmission"
        const val UnavailabilityFormSubmission = "unavailabilitySubmission"
    }
}
