/*
 * Wraps an UploadChatStatement as a chat element starting at status 1; uploadInfo is null unless
 * the statement is an UploadChatStatement.
 */
package com.daldario.cloud.ui.views.chatelement

import com.daldario.cloud.integration.utils.FileUploadInfo
import com.daldario.cloud.ui.structure.elements.LocalChatElement

internal class UploadChatElement(uploadStatement: UploadChatStatement) : LocalChatElement(9, uploadStatement) {

    val uploadInfo: FileUploadInfo?
        get() = (chatStatement as? UploadChatStatement)?.uploadInfo

    init {
        status = 1
    }
}
