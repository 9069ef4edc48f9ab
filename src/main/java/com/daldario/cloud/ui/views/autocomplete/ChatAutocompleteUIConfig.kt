/*
 * Extends the autocomplete view config with icons for the media and file upload buttons and a flag
 * for whether each is shown. The context constructor loads the icons from resources, and they are
 * nullable. The copy constructor takes the icons and flags from another config.
 */
package com.daldario.cloud.ui.views.autocomplete

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.daldario.cloud.ui.R

/**
 * UI configuration for [ChatAutocompleteView]
 */
@Deprecated("")
open class ChatAutocompleteUIConfig : AutocompleteViewUIConfig {

    constructor(context: Context) : super(context) {
        mediaUploadIcon = ContextCompat.getDrawable(context, R.drawable.file_attachment_icon_image)
        fileUploadIcon = ContextCompat.getDrawable(context, R.drawable.attach_2)
    }

    constructor(uiConfig: ChatAutocompleteUIConfig) : super(uiConfig) {

        fileUploadIcon = uiConfig.fileUploadIcon
        mediaUploadIcon = uiConfig.mediaUploadIcon
        // Both show flags default to true and are taken over unchanged here.
        showMediaUploadIcon = uiConfig.showMediaUploadIcon
        showFileUploadIcon = uiConfig.showFileUploadIcon

    }

    /**
     * Whether file upload icon should be displayed
     */
    var showFileUploadIcon = true

    /**
     * Whether media upload icon should be displayed
     */
    var showMediaUploadIcon = true

    val mediaUploadIcon: Drawable?
    val fileUploadIcon: Drawable?

}
