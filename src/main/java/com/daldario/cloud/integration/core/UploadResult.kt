/*
 * Pairs a FileUploadInfo with an optional NRError through DataStructure; instances can only be
 * built within the module, and toString prints both values.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.utils.DataStructure
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.integration.utils.FileUploadInfo

/**
 * Upload result.
 *
 * @param uploadInfo upload information for uploaded [File].
 */
@Deprecated("")
open class UploadResult @JvmOverloads internal constructor(
    uploadInfo: FileUploadInfo,
    error: NRError? = null,
) : DataStructure<FileUploadInfo>(uploadInfo, error) {

    override fun toString(): String = "uploadInfo:$data, error:$error"
}
