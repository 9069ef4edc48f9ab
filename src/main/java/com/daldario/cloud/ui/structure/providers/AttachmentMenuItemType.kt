/*
 * Lists the attachment menu entries. AttachmentMenuProvider uses each entry's id as the menu item
 * id, builds the title from translationKey with fallbackStringRes as fallback, and shows iconRes
 * as the icon. The provider adds entries in the order PHOTO, VIDEO, MEDIA, FILE, because its map
 * keeps insertion order, and only adds the ones whose show flag is true.
 */
package com.daldario.cloud.ui.structure.providers

import androidx.annotation.DrawableRes
import com.daldario.cloud.integration.messenger.translations.TranslationsKeys
import com.daldario.cloud.ui.R

@Deprecated("This API is deprecated.")
enum class AttachmentMenuItemType(
    val id: String,
    val translationKey: TranslationsKeys,
    @DrawableRes val iconRes: Int,
    val fallbackStringRes: Int
) {

    /**
     * Element responsible for attaching photos.
     */
    PHOTO(
        "attachPhoto",
        TranslationsKeys.attachPhoto,
        R.drawable.file_selector_icon_photo,
        R.string.attach_photo
    ),

    /**
     * Element responsible for attaching videos.
     */
    VIDEO(
        "attachVideo",
        TranslationsKeys.attachVideo,
        R.drawable.file_selector_icon_video,
        R.string.attach_video
    ),

    /**
     * Element responsible for attaching photos and/or videos.
     */
    MEDIA(
        "attachMedia",
        TranslationsKeys.attachMedia,
        R.drawable.file_selector_icon_media,
        R.string.attach_media
    ),

    /**
     * Element responsible for attaching the files.
     */
    FILE(
        "attachFile",
        TranslationsKeys.attachFile,
        R.drawable.file_selector_icon_file,
        R.string.attach_file
    );

}
