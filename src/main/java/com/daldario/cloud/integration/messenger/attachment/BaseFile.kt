package com.daldario.cloud.integration.messenger.attachment

import com.daldario.cloud.integration.utils.specifyFileType

/**
 * @param fileName File name
 * @param downloadUrl Signed URL where the file contents can be downloaded from.
 * @param fileSize File size
 * @param preview File preview byte array
 * @param data File contents
 */
abstract class BaseFile(
    var fileName: String?,
    var fileSize: Long? = null,
    var downloadUrl: String? = null,
    var preview: ByteArray? = null,
    var data: ByteArray? = null
) {
    /**
     * Derived from fileName on every read, so renaming the file changes its type; a null name is
     * passed on to specifyFileType as is.
     */
    val fileType: FileType
        get() = fileName.specifyFileType()
}
