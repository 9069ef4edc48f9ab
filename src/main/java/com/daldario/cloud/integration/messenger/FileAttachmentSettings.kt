/*
 * Holds file attachment rules and, at construction, sorts the allowed types into image, video and
 * other sets; the has* checks read those sets to decide between file upload and media upload.
 */
package com.daldario.cloud.integration.messenger

import com.daldario.cloud.messenger.transport.core.FileAttachmentProfile

class FileAttachmentSettings(
    val enabled: Boolean = false,
    val allowedFileTypes: List<String> = emptyList(),
    val blockedFileTypes: List<String> = emptyList(),
    val maxFileSizeKB: Long = 0,
    val hasWildCard: Boolean = false
) {
    /**
     * Copies each field from a transport-level profile one to one.
     */
    internal constructor(fileAttachmentProfile: FileAttachmentProfile) : this(
        enabled = fileAttachmentProfile.enabled,
        allowedFileTypes = fileAttachmentProfile.allowedFileTypes,
        blockedFileTypes = fileAttachmentProfile.blockedFileTypes,
        maxFileSizeKB = fileAttachmentProfile.maxFileSizeKB,
        hasWildCard = fileAttachmentProfile.hasWildCard
    )

    val imageFileTypes: Set<String>
    val videoFileTypes: Set<String>
    val commonFileTypes: Set<String>

    init {
        val imageTypes = mutableSetOf<String>()
        val videoTypes = mutableSetOf<String>()
        val commonTypes = mutableSetOf<String>()

        allowedFileTypes.forEach { type ->
            when {
                type.startsWith(IMAGE_MIME_TYPE_PREFIX, true) -> imageTypes.add(type)
                type.startsWith(VIDEO_MIME_TYPE_PREFIX, true) -> videoTypes.add(type)
                else -> commonTypes.add(type)
            }
        }
        // Read-only copies; duplicates in allowedFileTypes collapse to one entry.
        imageFileTypes = imageTypes.toSet()
        videoFileTypes = videoTypes.toSet()
        commonFileTypes = commonTypes.toSet()
    }

    fun hasCommonFileType(): Boolean {
        return commonFileTypes.isNotEmpty()
    }

    fun hasImageFileType(): Boolean {
        return imageFileTypes.isNotEmpty()
    }

    fun hasVideoFileType(): Boolean {
        return videoFileTypes.isNotEmpty()
    }

    fun hasUploadFileEnabled(): Boolean {
        return enabled && allowedFileTypes.isNotEmpty() && commonFileTypes.isNotEmpty()
    }

    /**
     * Exclusive with hasUploadFileEnabled: with allowed types [image/png, video/mp4] this is true
     * and file upload is false; adding application/pdf flips both.
     */
    fun hasUploadMediaEnabled(): Boolean {
        return enabled && allowedFileTypes.isNotEmpty() && commonFileTypes.isEmpty()
    }

    companion object {
        private const val IMAGE_MIME_TYPE_PREFIX = "image/"
        private const val VIDEO_MIME_TYPE_PREFIX = "video/"
    }
}
