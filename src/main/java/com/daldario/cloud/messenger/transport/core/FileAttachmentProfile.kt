package com.daldario.cloud.messenger.transport.core

/**
 * What the deployment allows to be attached: mime types (a "*" entry allows any type not
 * blocked) and the largest size in KB.
 */
data class FileAttachmentProfile(
    val enabled: Boolean = false,
    val allowedFileTypes: List<String> = emptyList(),
    val blockedFileTypes: List<String> = emptyList(),
    val maxFileSizeKB: Long = 0,
    val hasWildCard: Boolean = false,
)
