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

        /**
         * The submission type for results of a form of [formType] ("PostChatForm",
         * "UnavailabilityForm"); any other form type is passed on as it is.
         */
        fun fromFormType(formType: String?): String = when (formType) {
            "PostChatForm" -> PostChatFormSubmission
            "UnavailabilityForm" -> UnavailabilityFormSubmission
            else -> formType ?: ""
        }
    }
}
