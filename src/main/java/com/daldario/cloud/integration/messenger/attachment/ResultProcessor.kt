package com.daldario.cloud.integration.messenger.attachment

/**
 * Contract to define operations when some async operation finishes
 */
@Deprecated(
    message = "Attachment fetching inside message model instance is not needed anymore. " +
        "This should be removed once the old architecture's ConversationManager is removed."
)
/**
 * R is the success result type and F the failure type handed to the two callbacks.
 */
internal interface ResultProcessor<R, F> {
    val onSuccess: (R) -> Unit
    val onFailure: (F) -> Unit
}
