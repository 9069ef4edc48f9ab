package com.daldario.cloud.ui.views

@Deprecated("This view construct will be removed soon.")
data class ChatBottomButtonViewData
    /**
     * Both fields are mutable, so the button text and click action can change after creation.
     */
    constructor(
    /**
     * The text to display on the button
     */
    var buttonText: String,

    /**
     * Lambda function to run on click
     */
    var onButtonClicked: () -> Unit
)
